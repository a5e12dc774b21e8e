/*
 * Builds a new WatchSrocePresenter on each get call, taking the view from the stored provider at
 * that moment; create is a static shorthand for the constructor.
 */
package com.wellero.dqxt.ui.train;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WatchSrocePresenter_Factory implements Factory<WatchSrocePresenter> {
  private final Provider<WatchSroceActicity> viewProvider;

  public WatchSrocePresenter_Factory(Provider<WatchSroceActicity> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public WatchSrocePresenter get() {  
    return new WatchSrocePresenter(viewProvider.get());
  }

  public static Factory<WatchSrocePresenter> create(Provider<WatchSroceActicity> viewProvider) {  
    return new WatchSrocePresenter_Factory(viewProvider);
  }
}
