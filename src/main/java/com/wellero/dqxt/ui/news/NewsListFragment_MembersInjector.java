/*
 * Sets the presenter on a NewsListFragment for Dagger: each injectMembers call gets a presenter
 * from the provider it was created with and stores it on the fragment.
 */
package com.wellero.dqxt.ui.news;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListPresenter> mPresenterProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsListFragment> create(Provider<NewsListPresenter> mPresenterProvider) {  
      return new NewsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {  
    // The assignment goes through MVPBaseFragment_MembersInjector, the helper for fragments built
    // on the MVP base fragment.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
