/*
 * Sets the presenter on an ItAndIndustryActivity. The create method wraps a presenter provider,
 * and each injectMembers call asks that provider for a presenter and stores it through the base
 * activity's injector.
 */
package com.wellero.dqxt.ui.itandindustry;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.itandindustry.presenter.ItAndIndustryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItAndIndustryActivity_MembersInjector implements MembersInjector<ItAndIndustryActivity> {
  private final Provider<ItAndIndustryPresenter> mPresenterProvider;

  public ItAndIndustryActivity_MembersInjector(Provider<ItAndIndustryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ItAndIndustryActivity> create(Provider<ItAndIndustryPresenter> mPresenterProvider) {
    return new ItAndIndustryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ItAndIndustryActivity instance) {
    // The presenter field belongs to MVPBaseActivity, so storing it is delegated to that class's
    // injector.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
