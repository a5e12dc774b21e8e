/*
 * Dagger members injector for the summary-submit screen. It keeps a presenter provider, and each
 * injectMembers call gets a presenter from it and passes it to the base activity's injector, which
 * sets the presenter field.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.train.presenter.TrainO2OSubSummarizePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainO2OSubSummarizeActivity_MembersInjector implements MembersInjector<TrainO2OSubSummarizeActivity> {
  private final Provider<TrainO2OSubSummarizePresenter> mPresenterProvider;

  public TrainO2OSubSummarizeActivity_MembersInjector(
      Provider<TrainO2OSubSummarizePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrainO2OSubSummarizeActivity> create(
      Provider<TrainO2OSubSummarizePresenter> mPresenterProvider) {
    return new TrainO2OSubSummarizeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrainO2OSubSummarizeActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
