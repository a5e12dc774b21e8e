/*
 * Injects a CloudDetailPresenter, taken from the provider given at creation, into the presenter
 * field that CloudDetailActivity inherits from MVPBaseActivity.
 */
package com.wellero.dqxt.ui.cloud;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.cloud.presenster.CloudDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloudDetailActivity_MembersInjector implements MembersInjector<CloudDetailActivity> {
    private final Provider<CloudDetailPresenter> mPresenterProvider;

    public CloudDetailActivity_MembersInjector(Provider<CloudDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CloudDetailActivity> create(Provider<CloudDetailPresenter> mPresenterProvider) {
        return new CloudDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CloudDetailActivity instance) {
        // A presenter is requested from the provider on every injectMembers call; whether it is a
        // new instance depends on the provider's binding.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
