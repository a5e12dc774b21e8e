/*
 * Adapts MediaLearnModule.provideview to Dagger's Factory interface, so the graph can pull the
 * activity through get().
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.MediaLearnActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaLearnModule_ProvideviewFactory implements Factory<MediaLearnActivity> {
  private final MediaLearnModule module;

  public MediaLearnModule_ProvideviewFactory(MediaLearnModule module) {
    this.module = module;
  }

  @Override
  public MediaLearnActivity get() {  
    // A null view makes checkNotNull throw a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideview(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory over the given module.
   */
  public static Factory<MediaLearnActivity> create(MediaLearnModule module) {   
    return new MediaLearnModule_ProvideviewFactory(module);
  }
}
