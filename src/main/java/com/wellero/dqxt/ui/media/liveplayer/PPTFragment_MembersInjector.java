/*
 * Fills the presenter field of a PPTFragment through the base fragment's injector. The provider is
 * asked once on each injectMembers call, so the fragment gets whatever presenter instance that
 * provider returns at that moment.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.media.presenter.PPTPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PPTFragment_MembersInjector implements MembersInjector<PPTFragment> {
  private final Provider<PPTPresenter> mPresenterProvider;

  public PPTFragment_MembersInjector(Provider<PPTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PPTFragment> create(
      Provider<PPTPresenter> mPresenterProvider) {
    return new PPTFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PPTFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
