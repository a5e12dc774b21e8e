/*
 * Dagger members injector for the preparation screen. It keeps a presenter provider, and each
 * injectMembers call takes a presenter from it and passes it to the base activity's injector,
 * which sets the presenter field.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.train.presenter.TrainPreparationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainPreparationActivity_MembersInjector implements MembersInjector<TrainPreparationActivity> {
  private final Provider<TrainPreparationPresenter> mPresenterProvider;

  public TrainPreparationActivity_MembersInjector(
      Provider<TrainPreparationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrainPreparationActivity> create(
      Provider<TrainPreparationPresenter> mPresenterProvider) {
    return new TrainPreparationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrainPreparationActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
