/*
 * Supplies PersonalPresenter instances for Dagger, combining a PersonalContract view and a
 * PublicModel taken from two stored providers.
 */
package com.wellero.dqxt.ui.personal.presenter;

import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.personal.contract.PersonalContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<PersonalContract.View> mViewProvider;

  private final Provider<PublicModel> publicModelProvider;

  public PersonalPresenter_Factory(
      Provider<PersonalContract.View> mViewProvider,
      Provider<PublicModel> publicModelProvider) {
    this.mViewProvider = mViewProvider;
    this.publicModelProvider = publicModelProvider;
  }

  @Override
  public PersonalPresenter get() {
    // Both providers are queried anew on each call, view before model, and a separate presenter is
    // returned every time.
    return new PersonalPresenter(mViewProvider.get(), publicModelProvider.get());
  }

  /**
   * Static shortcut that only wraps the two providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<PersonalPresenter> create(
      Provider<PersonalContract.View> mViewProvider,
      Provider<PublicModel> publicModelProvider) {
    return new PersonalPresenter_Factory(mViewProvider, publicModelProvider);
  }
}
