/*
 * Sets the presenter on a MediaLearnActivity. create wraps a Provider of MediaLearnPresenter, and
 * each injectMembers call takes one presenter from it and passes it, with the activity, to the
 * base activity's injectMPresenter.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.MediaLearnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaLearnActivity_MembersInjector implements MembersInjector<MediaLearnActivity> {
  private final Provider<MediaLearnPresenter> mPresenterProvider;

  public MediaLearnActivity_MembersInjector(Provider<MediaLearnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MediaLearnActivity> create(
      Provider<MediaLearnPresenter> mPresenterProvider) {
    return new MediaLearnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MediaLearnActivity instance) {
    // Whether get returns a fresh or a shared presenter depends on the Provider passed in.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
