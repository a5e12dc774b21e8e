/*
 * Sets the presenter on a TestFragment through the base fragment's injectMPresenter. Each
 * injectMembers call asks the provider for a presenter, and if that provider builds a new
 * TestPresenter, its constructor immediately starts a data request.
 */
package com.wellero.dqxt.ui.test;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestFragment_MembersInjector implements MembersInjector<TestFragment> {
  private final Provider<TestPresenter> mPresenterProvider;

  public TestFragment_MembersInjector(Provider<TestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestFragment> create(Provider<TestPresenter> mPresenterProvider) {
    return new TestFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
