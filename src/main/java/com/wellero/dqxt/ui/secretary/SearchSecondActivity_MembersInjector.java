/*
 * Dagger members injector for SearchSecondActivity. create wraps a presenter provider. Each
 * injectMembers call takes one SearchSecondPresenter from it and passes it to
 * MVPBaseActivity_MembersInjector.injectMPresenter, which assigns the activity's presenter field.
 */
package com.wellero.dqxt.ui.secretary;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.secretary.presenter.SearchSecondPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSecondActivity_MembersInjector implements MembersInjector<SearchSecondActivity> {
  /**
   * Held for the injector's lifetime and asked again on every injectMembers call.
   */
  private final Provider<SearchSecondPresenter> mPresenterProvider;

  public SearchSecondActivity_MembersInjector(Provider<SearchSecondPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchSecondActivity> create(
      Provider<SearchSecondPresenter> mPresenterProvider) {
    return new SearchSecondActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchSecondActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
