/*
 * Supplies a SearchDemandActivity with its SearchDemandPresenter through Dagger's MembersInjector
 * contract. The provider is stored when the injector is built, and each injectMembers call takes a
 * presenter from it and passes it to MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.demand;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.demand.presenter.SearchDemandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDemandActivity_MembersInjector implements MembersInjector<SearchDemandActivity> {
  private final Provider<SearchDemandPresenter> mPresenterProvider;

  public SearchDemandActivity_MembersInjector(Provider<SearchDemandPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchDemandActivity> create(
      Provider<SearchDemandPresenter> mPresenterProvider) {
    return new SearchDemandActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchDemandActivity instance) {
    // A presenter is fetched per call, so the provider's scoping decides whether repeated
    // injections share one instance.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
