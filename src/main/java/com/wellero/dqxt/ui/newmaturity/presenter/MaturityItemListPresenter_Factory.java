/*
 * Dagger Factory for MaturityItemListPresenter that pairs the item-list activity with a
 * MaturityModel. It keeps only the two providers, and every instance comes from get.
 */
package com.wellero.dqxt.ui.newmaturity.presenter;

import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityItemListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaturityItemListPresenter_Factory implements Factory<MaturityItemListPresenter> {
  private final Provider<MaturityItemListActivity> mViewProvider;

  private final Provider<MaturityModel> mModelProvider;

  public MaturityItemListPresenter_Factory(
      Provider<MaturityItemListActivity> mViewProvider,
      Provider<MaturityModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public MaturityItemListPresenter get() {  
    return new MaturityItemListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Wraps the two providers in a new factory, the same as the constructor does.
   */
  public static Factory<MaturityItemListPresenter> create(Provider<MaturityItemListActivity> mViewProvider, Provider<MaturityModel> mModelProvider) {  
    return new MaturityItemListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
