/*
 * Supplies a LiveListFragment with its presenter. Each injectMembers call asks the provider given
 * to the constructor, or to create, for a LiveListPresenter and passes it to the MVPBaseFragment
 * injector, which sets the fragment's presenter field.
 */
package com.wellero.dqxt.ui.media.livecenter;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.media.presenter.LiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveListFragment_MembersInjector
    implements MembersInjector<LiveListFragment> {
  private final Provider<LiveListPresenter> mPresenterProvider;

  public LiveListFragment_MembersInjector(Provider<LiveListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveListFragment> create(
      Provider<LiveListPresenter> mPresenterProvider) {
    return new LiveListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveListFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
