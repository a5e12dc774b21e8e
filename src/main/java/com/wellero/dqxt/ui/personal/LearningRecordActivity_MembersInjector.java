/*
 * Dagger members injector for the learning record screen: it holds a provider of the presenter
 * and, on each injection, passes a presenter to the activity through the shared base-activity
 * injector.
 */
package com.wellero.dqxt.ui.personal;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.personal.presenter.LearningRecordPrensenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearningRecordActivity_MembersInjector
    implements MembersInjector<LearningRecordActivity> {
  private final Provider<LearningRecordPrensenter> mPresenterProvider;

  public LearningRecordActivity_MembersInjector(
      Provider<LearningRecordPrensenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LearningRecordActivity> create(
      Provider<LearningRecordPrensenter> mPresenterProvider) {
    return new LearningRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LearningRecordActivity instance) {
    // A presenter is requested from the provider on every injection, not once at construction.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
