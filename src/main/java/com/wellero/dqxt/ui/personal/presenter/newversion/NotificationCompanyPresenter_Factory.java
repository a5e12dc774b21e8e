/*
 * Supplies NotificationCompanyPresenter instances for Dagger from a NotificationCompanyFragment
 * provider and a PersonalModel provider.
 */
package com.wellero.dqxt.ui.personal.presenter.newversion;

import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.ui.personal.notification.newversion.fragment.NotificationCompanyFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCompanyPresenter_Factory implements Factory<NotificationCompanyPresenter> {
  private final Provider<NotificationCompanyFragment> mViewProvider;

  private final Provider<PersonalModel> mModelProvider;

  public NotificationCompanyPresenter_Factory(
      Provider<NotificationCompanyFragment> mViewProvider,
      Provider<PersonalModel> mModelProvider) {
    this.mViewProvider = mViewProvider;
    this.mModelProvider = mModelProvider;
  }

  @Override
  public NotificationCompanyPresenter get() {
    // Each call creates a new presenter, and its constructor immediately requests page 1 of
    // company messages, so every get() starts that network request.
    return new NotificationCompanyPresenter(mViewProvider.get(), mModelProvider.get());
  }

  /**
   * Static entry point that only wraps the two providers in a new factory, typed as the Factory
   * interface.
   */
  public static Factory<NotificationCompanyPresenter> create(
      Provider<NotificationCompanyFragment> mViewProvider,
      Provider<PersonalModel> mModelProvider) {
    return new NotificationCompanyPresenter_Factory(mViewProvider, mModelProvider);
  }
}
