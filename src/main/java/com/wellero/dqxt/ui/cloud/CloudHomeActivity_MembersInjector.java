/*
 * Injects a CloudHomePresenter, taken from the provider passed to create or to the constructor,
 * into the presenter field that CloudHomeActivity inherits from MVPBaseActivity.
 */
package com.wellero.dqxt.ui.cloud;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.cloud.presenster.CloudHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudHomeActivity_MembersInjector implements MembersInjector<CloudHomeActivity> {
    private final Provider<CloudHomePresenter> mPresenterProvider;

    public CloudHomeActivity_MembersInjector(Provider<CloudHomePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CloudHomeActivity> create(Provider<CloudHomePresenter> mPresenterProvider) {
        return new CloudHomeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CloudHomeActivity instance) {
        // A presenter is fetched from the provider on each call, so injecting the same activity
        // twice may replace the first presenter.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
