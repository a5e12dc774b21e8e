/*
 * Wraps TeamMemberModule so Dagger can obtain a TeamMemberActivity on demand. create and the
 * constructor only store the module, and the work happens in get, which calls provideView every
 * time.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.message.TeamMemberActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory delegating to TeamMemberModule.provideView on each get.
 */
public final class TeamMemberModule_ProvideViewFactory implements Factory<TeamMemberActivity> {
  private final TeamMemberModule module;

  public TeamMemberModule_ProvideViewFactory(TeamMemberModule module) {
    this.module = module;
  }

  @Override
  public TeamMemberActivity get() {
    // Null is rejected here with a NullPointerException, since the provides method is not marked
    // nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TeamMemberActivity> create(TeamMemberModule module) {
    return new TeamMemberModule_ProvideViewFactory(module);
  }

  /** Proxies {@link TeamMemberModule#provideView()}. */
  public static TeamMemberActivity proxyProvideView(TeamMemberModule instance) {
    return instance.provideView();
  }
}
