/*
 * Sets the presenter on a TestRecyclerViewFragment through the base fragment's injectMPresenter,
 * taking it from the provider on each injectMembers call. When that provider constructs a
 * TestRecyclerViewPresenter, its constructor already requests the first page, so injection also
 * starts loading.
 */
package com.wellero.dqxt.ui.test;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestRecyclerViewFragment_MembersInjector implements MembersInjector<TestRecyclerViewFragment> {
  private final Provider<TestRecyclerViewPresenter> mPresenterProvider;

  public TestRecyclerViewFragment_MembersInjector(
      Provider<TestRecyclerViewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestRecyclerViewFragment> create(
      Provider<TestRecyclerViewPresenter> mPresenterProvider) {
    return new TestRecyclerViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestRecyclerViewFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
