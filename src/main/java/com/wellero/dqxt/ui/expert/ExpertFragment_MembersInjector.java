/*
 * Dagger members injector that sets the presenter of an ExpertFragment, taking a fresh instance
 * from its provider on each injection.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertFragment_MembersInjector implements MembersInjector<ExpertFragment> {
  private final Provider<ExpertFragmentPresenter> mPresenterProvider;

  public ExpertFragment_MembersInjector(Provider<ExpertFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertFragment> create(
      Provider<ExpertFragmentPresenter> mPresenterProvider) {
    return new ExpertFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertFragment instance) {
    // Assigns the presenter field declared on MVPBaseFragment through that base class's own
    // injector.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
