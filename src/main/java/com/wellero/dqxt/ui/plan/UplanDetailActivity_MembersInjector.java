/*
 * Injects NPlanDetailPresenter into UplanDetailActivity: each injectMembers call takes a value
 * from the provider and hands it to MVPBaseActivity's presenter injector, since the presenter
 * field lives in the base activity.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.NPlanDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UplanDetailActivity_MembersInjector implements MembersInjector<UplanDetailActivity> {
  private final Provider<NPlanDetailPresenter> mPresenterProvider;

  public UplanDetailActivity_MembersInjector(Provider<NPlanDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UplanDetailActivity> create(Provider<NPlanDetailPresenter> mPresenterProvider) {  
      return new UplanDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UplanDetailActivity instance) {  
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
