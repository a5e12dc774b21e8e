/*
 * Dagger Factory that obtains the CollectListActivity by calling CollectListView() on the module
 * it wraps each time get() runs.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.myself.CollectListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectListModule_CollectListViewFactory implements Factory<CollectListActivity> {
  private final CollectListModule module;

  public CollectListModule_CollectListViewFactory(CollectListModule module) {
    this.module = module;
  }

  @Override
  public CollectListActivity get() {
    // If the module returns null, this throws a NullPointerException with the message below rather
    // than let null reach an injected field.
    return Preconditions.checkNotNull(module.CollectListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectListActivity> create(CollectListModule module) {
    return new CollectListModule_CollectListViewFactory(module);
  }
}
