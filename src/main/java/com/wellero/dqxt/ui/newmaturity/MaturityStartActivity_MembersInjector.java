package com.wellero.dqxt.ui.newmaturity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityStartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the start presenter through the shared base-activity injector.
 */
public final class MaturityStartActivity_MembersInjector implements MembersInjector<MaturityStartActivity> {
  private final Provider<MaturityStartPresenter> mPresenterProvider;

  public MaturityStartActivity_MembersInjector(
      Provider<MaturityStartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor.
   */
  public static MembersInjector<MaturityStartActivity> create(
      Provider<MaturityStartPresenter> mPresenterProvider) {
    return new MaturityStartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MaturityStartActivity instance) {
    // Takes a fresh provider value on each injection; the scope decides whether it is shared.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
