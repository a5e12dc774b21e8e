/*
 * Supplies NotificationListPresenter instances for Dagger, pairing a NotificationListContract view
 * with a PersonalModel taken from two stored providers.
 */
package com.wellero.dqxt.ui.personal.presenter;

import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.ui.personal.contract.NotificationListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListPresenter_Factory implements Factory<NotificationListPresenter> {
  private final Provider<NotificationListContract.View> mViewProvider;

  private final Provider<PersonalModel> mModelProvider;

  public NotificationListPresenter_Factory(
      Provider<NotificationListContract.View> mViewProvider,
      Provider<PersonalModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public NotificationListPresenter get() {
    // Both providers are queried on each call, view before model, so every get() returns a
    // separate presenter with its own arguments.
    return new NotificationListPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * The static create method only wraps the two given providers in a new factory and returns it as
   * the Factory interface.
   */
  public static Factory<NotificationListPresenter> create(
      Provider<NotificationListContract.View> mViewProvider,
      Provider<PersonalModel> mModelProvider) {
    return new NotificationListPresenter_Factory(mViewProvider, mModelProvider);
  }
}
