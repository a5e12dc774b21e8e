/*
 * Gives a WatchSroceActicity its presenter: the Provider passed to the constructor or to create is
 * asked for one WatchSrocePresenter per injectMembers call, and the result goes through the shared
 * MVPBaseActivity injector onto the activity.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WatchSroceActicity_MembersInjector implements MembersInjector<WatchSroceActicity> {
  private final Provider<WatchSrocePresenter> mPresenterProvider;

  public WatchSroceActicity_MembersInjector(Provider<WatchSrocePresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WatchSroceActicity> create(Provider<WatchSrocePresenter> mPresenterProvider) {  
      return new WatchSroceActicity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WatchSroceActicity instance) {  
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
