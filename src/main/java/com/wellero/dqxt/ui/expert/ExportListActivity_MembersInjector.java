/*
 * Gives an ExportListActivity its ExpertListPresenter: each injectMembers call draws one presenter
 * from the provider passed to create or the constructor and passes it, with the activity, to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExportListActivity_MembersInjector implements MembersInjector<ExportListActivity> {
    private final Provider<ExpertListPresenter> mPresenterProvider;

    public ExportListActivity_MembersInjector(Provider<ExpertListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExportListActivity> create(Provider<ExpertListPresenter> mPresenterProvider) {
        return new ExportListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExportListActivity instance) {
        // No caching here; every call asks the provider again.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
