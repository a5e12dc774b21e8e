/*
 * Supplies an ExpertScoresActivity with its ExpertScoresPresenter: the constructor or create
 * captures a provider, and each injectMembers call takes one presenter from it and hands it, with
 * the activity, to MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertScoresPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertScoresActivity_MembersInjector implements MembersInjector<ExpertScoresActivity> {
    private final Provider<ExpertScoresPresenter> mPresenterProvider;

    public ExpertScoresActivity_MembersInjector(Provider<ExpertScoresPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpertScoresActivity> create(Provider<ExpertScoresPresenter> mPresenterProvider) {
        return new ExpertScoresActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpertScoresActivity instance) {
        // A fresh get per call; whether it returns a new or shared presenter depends on the
        // provider.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
