/*
 * Creates NewsListPresenter for Dagger: get takes a fragment and a model from the two providers
 * and calls the constructor, so each call makes a new presenter that at once asks for page 1.
 */
package com.wellero.dqxt.ui.news;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsListFragment> mViewProvider;

  private final Provider<AllNewsModel> mModelProvider;

  public NewsListPresenter_Factory(
      Provider<NewsListFragment> mViewProvider, Provider<AllNewsModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public NewsListPresenter get() {  
    // The providers are used in constructor order, view first and then model.
    return new NewsListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  public static Factory<NewsListPresenter> create(
      Provider<NewsListFragment> mViewProvider, Provider<AllNewsModel> mModelProvider) {  
    return new NewsListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
