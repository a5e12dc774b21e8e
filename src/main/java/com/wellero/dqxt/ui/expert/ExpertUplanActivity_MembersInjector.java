/*
 * Injects an ExpertUplanActivity: on every injectMembers call the provider captured at
 * construction is asked for one ExpertUplanPresenter, and
 * MVPBaseActivity_MembersInjector.injectMPresenter receives both the activity and that presenter.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertUplanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertUplanActivity_MembersInjector implements MembersInjector<ExpertUplanActivity> {
    private final Provider<ExpertUplanPresenter> mPresenterProvider;

    public ExpertUplanActivity_MembersInjector(Provider<ExpertUplanPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpertUplanActivity> create(Provider<ExpertUplanPresenter> mPresenterProvider) {
        return new ExpertUplanActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpertUplanActivity instance) {
        // Calling injectMembers twice queries the provider twice; whether the result is shared is
        // up to the provider.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
