/*
 * Gives each FCSettingDetailActivity its presenter for Dagger. It takes an
 * FCSettingDetailPresenter from the provider and passes it, with the activity, to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.maturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.maturity.presenter.FCSettingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCSettingDetailActivity_MembersInjector implements MembersInjector<FCSettingDetailActivity> {
  private final Provider<FCSettingDetailPresenter> mPresenterProvider;

  public FCSettingDetailActivity_MembersInjector(Provider<FCSettingDetailPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FCSettingDetailActivity> create(Provider<FCSettingDetailPresenter> mPresenterProvider) {  
    return new FCSettingDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override 
  public void injectMembers(FCSettingDetailActivity instance) {  
    // The provider is queried on every injection, so the activity receives whatever instance the
    // provider yields at that moment.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
