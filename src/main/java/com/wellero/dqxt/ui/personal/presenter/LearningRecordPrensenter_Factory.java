/*
 * Supplies LearningRecordPrensenter instances for Dagger from two stored providers, one for a
 * LearningRecordContract view and one for a DatumModel.
 */
package com.wellero.dqxt.ui.personal.presenter;

import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.personal.contract.LearningRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearningRecordPrensenter_Factory implements Factory<LearningRecordPrensenter> {
  private final Provider<LearningRecordContract.View> mViewProvider;

  private final Provider<DatumModel> mModelProvider;

  public LearningRecordPrensenter_Factory(
      Provider<LearningRecordContract.View> mViewProvider,
      Provider<DatumModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public LearningRecordPrensenter get() {
    // Both providers are asked again on each call, view first and then model, and a fresh
    // presenter is returned every time.
    return new LearningRecordPrensenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<LearningRecordPrensenter> create(
      Provider<LearningRecordContract.View> mViewProvider,
      Provider<DatumModel> mModelProvider) {
    return new LearningRecordPrensenter_Factory(mViewProvider, mModelProvider);
  }
}
