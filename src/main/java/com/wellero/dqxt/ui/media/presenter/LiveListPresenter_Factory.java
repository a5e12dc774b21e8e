/*
 * Builds a LiveListPresenter from a view provider and a model provider. Each get asks both
 * providers again and runs the constructor, so every call gives a separate presenter bound to
 * whatever fragment and model the providers return.
 */
package com.wellero.dqxt.ui.media.presenter;

import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.livecenter.LiveListFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveListPresenter_Factory implements Factory<LiveListPresenter> {
  private final Provider<LiveListFragment> viewProvider;
  private final Provider<MediaModel> mediaModelProvider;

  public LiveListPresenter_Factory(
      Provider<LiveListFragment> viewProvider, Provider<MediaModel> mediaModelProvider) {
    this.viewProvider = viewProvider;
    this.mediaModelProvider = mediaModelProvider;
  }

  @Override
  public LiveListPresenter get() {
    return new LiveListPresenter(viewProvider.get(), mediaModelProvider.get());
  }

  public static Factory<LiveListPresenter> create(
      Provider<LiveListFragment> viewProvider, Provider<MediaModel> mediaModelProvider) {
    return new LiveListPresenter_Factory(viewProvider, mediaModelProvider);
  }
}
