/*
 * Dagger members injector for the fragment. Its injectMembers takes one presenter from the
 * provider and passes it to the base fragment's injector, which sets the presenter field. create
 * only wraps the given provider.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.train.presenter.TrainO2OFragPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainO2OFragment_MembersInjector implements MembersInjector<TrainO2OFragment> {
  private final Provider<TrainO2OFragPresenter> mPresenterProvider;

  public TrainO2OFragment_MembersInjector(Provider<TrainO2OFragPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrainO2OFragment> create(
      Provider<TrainO2OFragPresenter> mPresenterProvider) {
    return new TrainO2OFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrainO2OFragment instance) {
    // Calls get() once per injection; whether that yields a new presenter depends on the
    // provider's scope.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
