/*
 * Dagger Factory that builds a CompanyEvaluationPrensenter from a CompanyEvaluationContract.View
 * and a FeatureModel each time get() is called.
 */
package com.wellero.dqxt.ui.features;

import com.wellero.dqxt.net.model.FeatureModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyEvaluationPrensenter_Factory implements Factory<CompanyEvaluationPrensenter> {
  private final Provider<CompanyEvaluationContract.View> mViewProvider;
  private final Provider<FeatureModel> mModelProvider;

  public CompanyEvaluationPrensenter_Factory(Provider<CompanyEvaluationContract.View> mViewProvider, Provider<FeatureModel> mModelProvider) {  
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public CompanyEvaluationPrensenter get() {  
    // The view is passed first and the model second; both providers are queried again on every
    // call and a new presenter is returned.
    return new CompanyEvaluationPrensenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory.
   */
  public static Factory<CompanyEvaluationPrensenter> create(Provider<CompanyEvaluationContract.View> mViewProvider, Provider<FeatureModel> mModelProvider) {  
    return new CompanyEvaluationPrensenter_Factory(mViewProvider, mModelProvider);
  }
}
