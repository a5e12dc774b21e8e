/*
 * Dagger members injector for PracticeActicity: injectMembers takes a Practicepresenter from its
 * provider and hands it to the base activity's injector, which sets mPresenter. Because the
 * presenter's constructor starts the task fetch, obtaining a new presenter here also starts that
 * request.
 */
package com.wellero.dqxt.ui.train;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PracticeActicity_MembersInjector implements MembersInjector<PracticeActicity> {
  private final Provider<Practicepresenter> mPresenterProvider;

  public PracticeActicity_MembersInjector(Provider<Practicepresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PracticeActicity> create(Provider<Practicepresenter> mPresenterProvider) {
    return new PracticeActicity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PracticeActicity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
