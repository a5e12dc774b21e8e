/*
 * Injects a CloudReportPresenter from the supplied provider into the presenter field that
 * CloudReportActivity inherits from MVPBaseActivity.
 */
package com.wellero.dqxt.ui.cloud;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.cloud.presenster.CloudReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudReportActivity_MembersInjector implements MembersInjector<CloudReportActivity> {
    private final Provider<CloudReportPresenter> mPresenterProvider;

    public CloudReportActivity_MembersInjector(Provider<CloudReportPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CloudReportActivity> create(Provider<CloudReportPresenter> mPresenterProvider) {
        return new CloudReportActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CloudReportActivity instance) {
        // One presenter is taken from the provider per call and passed to the shared
        // MVPBaseActivity injector, which sets the field.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
