/*
 * Builds ExpertListPresenter instances from providers for the model, the view and the
 * PageListHelper, in the order the constructor takes them.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.net.model.ExpertListModel;
import com.wellero.dqxt.ui.expert.contract.ExpertListActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertListPresenter_Factory implements Factory<ExpertListPresenter> {
  private final Provider<ExpertListModel> modelProvider;

  private final Provider<ExpertListActivityContract.View> viewProvider;

  private final Provider<PageListHelper> pageListHelperProvider;

  public ExpertListPresenter_Factory(
      Provider<ExpertListModel> modelProvider,
      Provider<ExpertListActivityContract.View> viewProvider,
      Provider<PageListHelper> pageListHelperProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.pageListHelperProvider = pageListHelperProvider;
  }

  @Override
  public ExpertListPresenter get() {
    // Each call builds a new presenter. Its constructor registers the presenter's listener on the
    // helper and immediately requests the first page of twenty experts.
    return new ExpertListPresenter(
        modelProvider.get(), viewProvider.get(), pageListHelperProvider.get());
  }

  public static Factory<ExpertListPresenter> create(
      Provider<ExpertListModel> modelProvider,
      Provider<ExpertListActivityContract.View> viewProvider,
      Provider<PageListHelper> pageListHelperProvider) {
    // Static shortcut that wraps the providers in a new factory; none of them is called until
    // get().
    return new ExpertListPresenter_Factory(
        modelProvider, viewProvider, pageListHelperProvider);
  }
}
