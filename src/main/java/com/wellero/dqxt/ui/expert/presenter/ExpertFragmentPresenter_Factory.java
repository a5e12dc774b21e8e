/*
 * Builds ExpertFragmentPresenter instances from three providers, which match the presenter's
 * constructor parameters in the same order.
 */
package com.wellero.dqxt.ui.expert.presenter;

import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.contract.ExpertFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpertFragmentPresenter_Factory implements Factory<ExpertFragmentPresenter> {
  private final Provider<ExpertModel> modelProvider;

  private final Provider<ExpertFragmentContract.View> viewProvider;

  private final Provider<PageListHelper> pageListHelperProvider;

  public ExpertFragmentPresenter_Factory(
      Provider<ExpertModel> modelProvider,
      Provider<ExpertFragmentContract.View> viewProvider,
      Provider<PageListHelper> pageListHelperProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.pageListHelperProvider = pageListHelperProvider;
  }

  @Override
  public ExpertFragmentPresenter get() {
    // Each call asks every provider for a value and constructs a new presenter. That constructor
    // registers the presenter's listener on the PageListHelper it receives.
    return new ExpertFragmentPresenter(
        modelProvider.get(), viewProvider.get(), pageListHelperProvider.get());
  }

  public static Factory<ExpertFragmentPresenter> create(
      Provider<ExpertModel> modelProvider,
      Provider<ExpertFragmentContract.View> viewProvider,
      Provider<PageListHelper> pageListHelperProvider) {
    // Static shortcut that wraps the three providers in a new factory without calling any of them.
    return new ExpertFragmentPresenter_Factory(
        modelProvider, viewProvider, pageListHelperProvider);
  }
}
