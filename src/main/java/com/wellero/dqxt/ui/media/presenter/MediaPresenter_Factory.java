/*
 * Supplies MediaPresenter instances to Dagger. It keeps one Provider per constructor argument and,
 * on each get(), asks every provider for a value and builds a new presenter with them.
 */
package com.wellero.dqxt.ui.media.presenter;

import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaPresenter_Factory implements Factory<MediaPresenter> {
  private final Provider<MediaActivity> viewProvider;
  private final Provider<MediaModel> mediaModelProvider;
  private final Provider<PlanctModel> planctModelProvider;

  public MediaPresenter_Factory(
      Provider<MediaActivity> viewProvider,
      Provider<MediaModel> mediaModelProvider,
      Provider<PlanctModel> planctModelProvider) {
    this.viewProvider = viewProvider;
    this.mediaModelProvider = mediaModelProvider;
    this.planctModelProvider = planctModelProvider;
  }

  /**
   * Each call constructs a new presenter. Because the MediaPresenter constructor starts the detail
   * and resource requests, every get() triggers those requests again.
   */
  @Override
  public MediaPresenter get() {
    return new MediaPresenter(viewProvider.get(), mediaModelProvider.get(), planctModelProvider.get());
  }

  /**
   * This static helper only wraps the constructor, and the providers are passed in the
   * constructor's argument order.
   */
  public static Factory<MediaPresenter> create(
      Provider<MediaActivity> viewProvider,
      Provider<MediaModel> mediaModelProvider,
      Provider<PlanctModel> planctModelProvider) {  
    return new MediaPresenter_Factory(viewProvider, mediaModelProvider, planctModelProvider);
  }
}
