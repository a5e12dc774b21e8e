/*
 * Supplies PolicyFragment with its presenter. Each injectMembers call asks the stored provider for
 * a PolicyPresenter and hands it to the base fragment's presenter field through
 * MVPBaseFragment_MembersInjector.
 */
package com.wellero.dqxt.ui.project.fragment.detail;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.project.presenter.PolicyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PolicyFragment_MembersInjector implements MembersInjector<PolicyFragment> {
  private final Provider<PolicyPresenter> mPresenterProvider;

  public PolicyFragment_MembersInjector(Provider<PolicyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PolicyFragment> create(
      Provider<PolicyPresenter> mPresenterProvider) {
    return new PolicyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PolicyFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
