/*
 * A Dagger members injector that fills the presenter field of TrainO2ODetailActivity from a
 * provider, delegating the field write to the base activity's injector.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.train.presenter.TrainO2ODetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainO2ODetailActivity_MembersInjector
        implements MembersInjector<TrainO2ODetailActivity> {
    private final Provider<TrainO2ODetailPresenter> mPresenterProvider;

    public TrainO2ODetailActivity_MembersInjector(
            Provider<TrainO2ODetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Factory used by the generated component to build this injector.
     */
    public static MembersInjector<TrainO2ODetailActivity> create(
            Provider<TrainO2ODetailPresenter> mPresenterProvider) {
        return new TrainO2ODetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TrainO2ODetailActivity instance) {
        // The provider is queried on every injection, so whether activities share a presenter
        // depends on its scope.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
