/*
 * Dagger MembersInjector that fills CompanyEvaluationActivity's presenter by passing a
 * CompanyEvaluationPrensenter from its provider to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.ui.features;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyEvaluationActivity_MembersInjector implements MembersInjector<CompanyEvaluationActivity> {
  private final Provider<CompanyEvaluationPrensenter> mPresenterProvider;

  public CompanyEvaluationActivity_MembersInjector(Provider<CompanyEvaluationPrensenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompanyEvaluationActivity> create(Provider<CompanyEvaluationPrensenter> mPresenterProvider) {  
      return new CompanyEvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyEvaluationActivity instance) {  
    // A new value is requested from the provider on each call, and the field is set through the
    // base activity's injector helper rather than directly.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
