package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the presenter of an ExpertHomeFragment, taking a fresh
 * instance from its provider on each injection.
 */
public final class ExpertHomeFragment_MembersInjector implements MembersInjector<ExpertHomeFragment> {
  private final Provider<ExpertHomePresenter> mPresenterProvider;

  public ExpertHomeFragment_MembersInjector(Provider<ExpertHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertHomeFragment> create(
      Provider<ExpertHomePresenter> mPresenterProvider) {
    return new ExpertHomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertHomeFragment instance) {
    // Assigns the presenter field declared on MVPBaseFragment through that base class's own
    // injector.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
