/*
 * Builds a LiveCenterPresenter from a view provider and a model provider. Each get calls both
 * providers again and runs the constructor, so every call returns a separate presenter tied to
 * whatever activity and model those providers supply.
 */
package com.wellero.dqxt.ui.media.presenter;

import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.livecenter.LiveCenterActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCenterPresenter_Factory implements Factory<LiveCenterPresenter> {
  private final Provider<LiveCenterActivity> viewProvider;
  private final Provider<MediaModel> mediaModelProvider;

  public LiveCenterPresenter_Factory(
      Provider<LiveCenterActivity> viewProvider, Provider<MediaModel> mediaModelProvider) {
    this.viewProvider = viewProvider;
    this.mediaModelProvider = mediaModelProvider;
  }

  @Override
  public LiveCenterPresenter get() {
    return new LiveCenterPresenter(viewProvider.get(), mediaModelProvider.get());
  }

  public static Factory<LiveCenterPresenter> create(
      Provider<LiveCenterActivity> viewProvider, Provider<MediaModel> mediaModelProvider) {
    return new LiveCenterPresenter_Factory(viewProvider, mediaModelProvider);
  }
}
