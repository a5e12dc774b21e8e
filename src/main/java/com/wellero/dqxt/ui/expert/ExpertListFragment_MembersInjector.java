/*
 * Dagger members injector for ExpertListFragment. It holds a provider of ExpertListNewPresenter,
 * and on each injectMembers call it takes one presenter from it and passes it to the base-fragment
 * injector, which sets the fragment's presenter field. create is a static factory around the
 * constructor.
 */
package com.wellero.dqxt.ui.expert;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.expert.presenter.ExpertListNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertListFragment_MembersInjector
    implements MembersInjector<ExpertListFragment> {
  private final Provider<ExpertListNewPresenter> mPresenterProvider;

  public ExpertListFragment_MembersInjector(
      Provider<ExpertListNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpertListFragment> create(
      Provider<ExpertListNewPresenter> mPresenterProvider) {
    return new ExpertListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpertListFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
