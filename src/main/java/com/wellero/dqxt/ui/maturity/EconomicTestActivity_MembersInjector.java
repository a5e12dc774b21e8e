/*
 * Supplies EconomicTestActivity with its presenter for Dagger. It fetches an EconomicTestPresenter
 * from the provider and hands it, with the activity, to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.maturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.maturity.presenter.EconomicTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EconomicTestActivity_MembersInjector implements MembersInjector<EconomicTestActivity> {
  private final Provider<EconomicTestPresenter> mPresenterProvider;

  public EconomicTestActivity_MembersInjector(Provider<EconomicTestPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EconomicTestActivity> create(Provider<EconomicTestPresenter> mPresenterProvider) {  
    return new EconomicTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override 
  public void injectMembers(EconomicTestActivity instance) {  
    // A new provider lookup happens on every injection, so repeated injections share a presenter
    // only if the provider's scope returns the same one.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
