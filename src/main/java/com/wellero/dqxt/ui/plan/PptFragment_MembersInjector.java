/*
 * Injects a PptPresenter into a PptFragment for Dagger, drawing one from the provider held since
 * construction on each injectMembers call and writing it through the base fragment's injector.
 */
package com.wellero.dqxt.ui.plan;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.plan.presenter.PptPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PptFragment_MembersInjector implements MembersInjector<PptFragment> {
  private final Provider<PptPresenter> mPresenterProvider;

  public PptFragment_MembersInjector(Provider<PptPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PptFragment> create(Provider<PptPresenter> mPresenterProvider) {
    return new PptFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PptFragment instance) {
    // The presenter field is set through MVPBaseFragment's injector rather than here.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
