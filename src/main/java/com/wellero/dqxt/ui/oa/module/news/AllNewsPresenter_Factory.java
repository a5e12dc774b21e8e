/*
 * Creates an AllNewsPresenter on each get call by reading the activity, model and list-view
 * providers and passing the three values to the constructor in that order. The providers are read
 * only at get time, not when the factory is built. create is a static shortcut to the same
 * constructor.
 */
package com.wellero.dqxt.ui.oa.module.news;

import com.alnora.common.base.irecyclerview.IRecyclerView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllNewsPresenter_Factory implements Factory<AllNewsPresenter> {
  private final Provider<AllNewsActivity> viewProvider;
  private final Provider<AllNewsModel> modelProvider;
  private final Provider<IRecyclerView> recyclerViewProvider;

  public AllNewsPresenter_Factory(
      Provider<AllNewsActivity> viewProvider,
      Provider<AllNewsModel> modelProvider,
      Provider<IRecyclerView> recyclerViewProvider) {
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
    this.recyclerViewProvider = recyclerViewProvider;
  }

  @Override
  public AllNewsPresenter get() {
    return new AllNewsPresenter(
        viewProvider.get(), modelProvider.get(), recyclerViewProvider.get());
  }

  public static Factory<AllNewsPresenter> create(
      Provider<AllNewsActivity> viewProvider,
      Provider<AllNewsModel> modelProvider,
      Provider<IRecyclerView> recyclerViewProvider) {
    return new AllNewsPresenter_Factory(viewProvider, modelProvider, recyclerViewProvider);
  }
}
