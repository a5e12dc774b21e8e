/*
 * Adapts AllNewsModule.provideRecyclerView to Dagger's Factory interface, so a component can
 * obtain the IRecyclerView through get.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.alnora.common.base.irecyclerview.IRecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllNewsModule_ProvideRecyclerViewFactory implements Factory<IRecyclerView> {
  private final AllNewsModule module;

  public AllNewsModule_ProvideRecyclerViewFactory(AllNewsModule module) {
    this.module = module;
  }

  @Override
  public IRecyclerView get() {
    // Returns the module's stored list view, and throws NullPointerException with this message if
    // it is null.
    return Preconditions.checkNotNull(
        module.provideRecyclerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IRecyclerView> create(AllNewsModule module) {
    return new AllNewsModule_ProvideRecyclerViewFactory(module);
  }
}
