/*
 * A Dagger members injector that sets the presenter of TrainO2ODetailSubGradeActivity by passing
 * the provider's value to the base activity injector's static helper.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.train.presenter.TrainO2ODetailSubGradePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainO2ODetailSubGradeActivity_MembersInjector
        implements MembersInjector<TrainO2ODetailSubGradeActivity> {
    /**
     * Supplies the presenter each time injectMembers runs.
     */
    private final Provider<TrainO2ODetailSubGradePresenter> mPresenterProvider;

    public TrainO2ODetailSubGradeActivity_MembersInjector(
            Provider<TrainO2ODetailSubGradePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that builds the injector around a given provider.
     */
    public static MembersInjector<TrainO2ODetailSubGradeActivity> create(
            Provider<TrainO2ODetailSubGradePresenter> mPresenterProvider) {
        return new TrainO2ODetailSubGradeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TrainO2ODetailSubGradeActivity instance) {
        // Calls get() on every injection, so each activity receives whatever instance the
        // provider's scope yields.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
