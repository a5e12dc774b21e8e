/*
 * Factory that supplies the group-member activity by asking the wrapped TrainGroupMemberModule on
 * each get, with create as its static constructor.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.train.TrainGroupMemberActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainGroupMemberModule_ProvideViewFactory implements Factory<TrainGroupMemberActivity> {
  private final TrainGroupMemberModule module;

  public TrainGroupMemberModule_ProvideViewFactory(TrainGroupMemberModule module) {
    this.module = module;
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with this message
   * instead of passing null on.
   */
  @Override
  public TrainGroupMemberActivity get() {
    return Preconditions.checkNotNull(
        module.ProvideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainGroupMemberActivity> create(TrainGroupMemberModule module) {
    return new TrainGroupMemberModule_ProvideViewFactory(module);
  }
}
