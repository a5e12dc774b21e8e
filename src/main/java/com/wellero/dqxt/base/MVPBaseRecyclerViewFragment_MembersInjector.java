/*
 * Dagger member injector for the recycler fragment. The mPresenter field belongs to
 * MVPBaseFragment, so injectMembers asks the provider once per call and stores the value through
 * that class's static setter. B is carried only to match the fragment's generic signature.
 */
package com.wellero.dqxt.base;

import com.alnora.common.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MVPBaseRecyclerViewFragment_MembersInjector<
        T extends BasePresenter, B>
    implements MembersInjector<MVPBaseRecyclerViewFragment<T, B>> {
  private final Provider<T> mPresenterProvider;

  public MVPBaseRecyclerViewFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter, B>
      MembersInjector<MVPBaseRecyclerViewFragment<T, B>> create(Provider<T> mPresenterProvider) {
    return new MVPBaseRecyclerViewFragment_MembersInjector<T, B>(mPresenterProvider);
  }

  @Override
  public void injectMembers(MVPBaseRecyclerViewFragment<T, B> instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
