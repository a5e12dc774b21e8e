/*
 * Dagger factory for PlanCommentPresenter. The presenter's constructor wires itself into the
 * fragment, so each get call also calls setPageListListener on that fragment's helper.
 */
package com.wellero.dqxt.ui.plan.presenter;

import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.plan.PlanCommentFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanCommentPresenter_Factory implements Factory<PlanCommentPresenter> {
  private final Provider<PlanCommentFragment> viewProvider;
  private final Provider<MediaModel> mediaModelProvider;

  public PlanCommentPresenter_Factory(
      Provider<PlanCommentFragment> viewProvider, Provider<MediaModel> mediaModelProvider) {
    this.viewProvider = viewProvider;
    this.mediaModelProvider = mediaModelProvider;
  }

  @Override
  public PlanCommentPresenter get() {
    // Each call builds a new presenter, which also switches the fragment's refresh indicator on.
    return new PlanCommentPresenter(viewProvider.get(), mediaModelProvider.get());
  }

  public static Factory<PlanCommentPresenter> create(
      Provider<PlanCommentFragment> viewProvider, Provider<MediaModel> mediaModelProvider) {
    return new PlanCommentPresenter_Factory(viewProvider, mediaModelProvider);
  }
}
