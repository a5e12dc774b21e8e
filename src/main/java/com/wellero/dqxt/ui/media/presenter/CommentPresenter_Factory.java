/*
 * Builds a CommentPresenter from a view provider and a model provider. Every get asks both
 * providers again and calls the constructor, so each call returns a new presenter bound to
 * whatever fragment and model the providers give.
 */
package com.wellero.dqxt.ui.media.presenter;

import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.liveplayer.CommentFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<CommentFragment> viewProvider;
  private final Provider<MediaModel> mediaModelProvider;

  public CommentPresenter_Factory(
      Provider<CommentFragment> viewProvider, Provider<MediaModel> mediaModelProvider) {
    this.viewProvider = viewProvider;
    this.mediaModelProvider = mediaModelProvider;
  }

  @Override
  public CommentPresenter get() {
    return new CommentPresenter(viewProvider.get(), mediaModelProvider.get());
  }

  public static Factory<CommentPresenter> create(
      Provider<CommentFragment> viewProvider, Provider<MediaModel> mediaModelProvider) {
    return new CommentPresenter_Factory(viewProvider, mediaModelProvider);
  }
}
