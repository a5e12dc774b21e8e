/*
 * Injects EconomicResultActivity's presenter for Dagger. It takes one EconomicResultPresenter from
 * the provider and passes it with the activity to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.maturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.maturity.presenter.EconomicResultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EconomicResultActivity_MembersInjector implements MembersInjector<EconomicResultActivity> {
  private final Provider<EconomicResultPresenter> mPresenterProvider;

  public EconomicResultActivity_MembersInjector(Provider<EconomicResultPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EconomicResultActivity> create(Provider<EconomicResultPresenter> mPresenterProvider) {  
    return new EconomicResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override 
  public void injectMembers(EconomicResultActivity instance) {  
    // The provider is queried on each injectMembers call, so which presenter an activity receives
    // depends on the provider's scope.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
