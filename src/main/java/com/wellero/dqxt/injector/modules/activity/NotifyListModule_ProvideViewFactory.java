/*
 * Exposes NotifyListModule.provideView to Dagger as a Factory, along with a static helper that
 * calls the provider without the null check.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.personal.contract.NotificationListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotifyListModule_ProvideViewFactory implements Factory<NotificationListContract.View> {
  private final NotifyListModule module;

  public NotifyListModule_ProvideViewFactory(NotifyListModule module) {
    this.module = module;
  }

  @Override
  public NotificationListContract.View get() {  
    // checkNotNull throws a NullPointerException with this message when the module holds null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationListContract.View> create(NotifyListModule module) {   
    return new NotifyListModule_ProvideViewFactory(module);
  }

  /**
   * Calls provideView directly on the given module and returns whatever it holds, including null.
   */
  public static NotificationListContract.View proxyProvideView(NotifyListModule instance) {
    return instance.provideView();
  }
}
