/*
 * Fills the activity's presenter field by fetching a new value from the Dagger Provider and
 * storing it through the MVP base class's injector. create() is the factory that the component
 * uses to get this injector.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.SearchContactPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchContactActivity_MembersInjector implements MembersInjector<SearchContactActivity> {
  private final Provider<SearchContactPresenter> mPresenterProvider;

  public SearchContactActivity_MembersInjector(Provider<SearchContactPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchContactActivity> create(Provider<SearchContactPresenter> mPresenterProvider) {
    return new SearchContactActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchContactActivity instance) {
    // Calls get() each time members are injected, so the provider decides whether the presenter is
    // new or shared.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
