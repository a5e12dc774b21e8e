/*
 * Dagger members injector for the summary screen. It holds a presenter provider, and each
 * injectMembers call takes a presenter from it and hands it to the base activity's injector, which
 * sets the presenter field.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.train.presenter.TrainO2OGetSummaryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainO2OGetSummaryActivity_MembersInjector implements MembersInjector<TrainO2OGetSummaryActivity> {
  private final Provider<TrainO2OGetSummaryPresenter> mPresenterProvider;

  public TrainO2OGetSummaryActivity_MembersInjector(
      Provider<TrainO2OGetSummaryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrainO2OGetSummaryActivity> create(
      Provider<TrainO2OGetSummaryPresenter> mPresenterProvider) {
    return new TrainO2OGetSummaryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrainO2OGetSummaryActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
