/*
 * Supplies NotificationCompanyFragment through Dagger's Factory interface. The constructor and
 * create store the NotificationCompanyModule, and get calls its provideView on each request
 * without caching. The static proxy calls provideView on a supplied module with no null check.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.personal.notification.newversion.fragment.NotificationCompanyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to NotificationCompanyModule.provideView on each get.
 */
public final class NotificationCompanyModule_ProvideViewFactory implements Factory<NotificationCompanyFragment> {
  private final NotificationCompanyModule module;

  public NotificationCompanyModule_ProvideViewFactory(NotificationCompanyModule module) {
    this.module = module;
  }

  @Override
  public NotificationCompanyFragment get() {
    // A null fragment from the module ends injection here in a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationCompanyFragment> create(NotificationCompanyModule module) {
    return new NotificationCompanyModule_ProvideViewFactory(module);
  }

  /** Proxies {@link NotificationCompanyModule#provideView()}. */
  public static NotificationCompanyFragment proxyProvideView(NotificationCompanyModule instance) {
    return instance.provideView();
  }
}
