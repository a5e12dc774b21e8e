/*
 * Dagger factory that builds a MediaModel. It takes a LiveRoomService from its provider, passes it
 * to MediaHttpModule.provideMediaModel and checks the result for null.
 */
package com.wellero.dqxt.injector.modules.http;

import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.net.service.LiveRoomService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaHttpModule_ProvideMediaModelFactory implements Factory<MediaModel> {
  private final MediaHttpModule module;
  /**
   * Looked up only when get runs, once for each model built.
   */
  private final Provider<LiveRoomService> liveRoomServiceProvider;
  public MediaHttpModule_ProvideMediaModelFactory(MediaHttpModule module, Provider<LiveRoomService> liveRoomServiceProvider) {
    this.module = module;
    this.liveRoomServiceProvider = liveRoomServiceProvider;
  }
  @Override
  public MediaModel get() {
    // The module uses new, so each get gives a distinct MediaModel. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
    module.provideMediaModel(liveRoomServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<MediaModel> create(MediaHttpModule module, Provider<LiveRoomService> liveRoomServiceProvider) {  
    return new MediaHttpModule_ProvideMediaModelFactory(module, liveRoomServiceProvider);
  }

  /**
   * Skips both the provider and the null check.
   */
  public static MediaModel proxyProvideMediaModel(MediaHttpModule instance, LiveRoomService liveRoomService) {
    return instance.provideMediaModel(liveRoomService);
  }
};
