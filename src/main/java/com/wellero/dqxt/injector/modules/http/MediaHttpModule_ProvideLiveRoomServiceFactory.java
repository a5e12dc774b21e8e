/*
 * Dagger factory that exposes MediaHttpModule.provideLiveRoomService as a
 * Factory<LiveRoomService>, null-checked in get, plus a static proxy that calls the module
 * directly.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.service.LiveRoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaHttpModule_ProvideLiveRoomServiceFactory implements Factory<LiveRoomService> {
  private final MediaHttpModule module;
  public MediaHttpModule_ProvideLiveRoomServiceFactory(MediaHttpModule module) {
    this.module = module;
  }
  @Override
  public LiveRoomService get() {
    // Delegates on each call without caching. A null result throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
    module.provideLiveRoomService(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<LiveRoomService> create(MediaHttpModule module) {  
    return new MediaHttpModule_ProvideLiveRoomServiceFactory(module);
  }

  /**
   * This path has no null check.
   */
  public static LiveRoomService proxyProvideLiveRoomService(MediaHttpModule instance) {
    return instance.provideLiveRoomService();
  }
};
