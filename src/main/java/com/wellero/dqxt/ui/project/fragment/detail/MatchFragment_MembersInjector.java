/*
 * Supplies MatchFragment with its presenter. Each injectMembers call asks the stored provider for
 * a MatchPresenter and hands it to the base fragment's presenter field through
 * MVPBaseFragment_MembersInjector.
 */
package com.wellero.dqxt.ui.project.fragment.detail;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.project.presenter.MatchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MatchFragment_MembersInjector implements MembersInjector<MatchFragment> {
  private final Provider<MatchPresenter> mPresenterProvider;

  public MatchFragment_MembersInjector(Provider<MatchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MatchFragment> create(
      Provider<MatchPresenter> mPresenterProvider) {
    return new MatchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MatchFragment instance) {
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider's scope.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
