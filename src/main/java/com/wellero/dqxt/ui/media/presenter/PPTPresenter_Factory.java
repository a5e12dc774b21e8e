/*
 * Supplies PPTPresenter instances to Dagger from a fragment provider and a MediaModel provider,
 * reading both again on each get().
 */
package com.wellero.dqxt.ui.media.presenter;

import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.liveplayer.PPTFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PPTPresenter_Factory implements Factory<PPTPresenter> {
  private final Provider<PPTFragment> viewProvider;
  private final Provider<MediaModel> modelProvider;

  public PPTPresenter_Factory(
      Provider<PPTFragment> viewProvider, Provider<MediaModel> modelProvider) {  
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Every get() builds a new presenter, and since that constructor requests the slide list, each
   * call also starts a new request.
   */
  @Override
  public PPTPresenter get() {  
    return new PPTPresenter(viewProvider.get(), modelProvider.get());
  }

  public static Factory<PPTPresenter> create(
      Provider<PPTFragment> viewProvider, Provider<MediaModel> modelProvider) {  
    return new PPTPresenter_Factory(viewProvider, modelProvider);
  }
}
