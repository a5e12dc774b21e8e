/*
 * Injects a LiveCenterActivity with a LiveCenterPresenter built on demand from two modules.
 * build() checks and defaults the modules, and the constructor copies them into fields. Each
 * inject call then takes a view from the view module and a MediaModel made from a live-room
 * service, and stores a new presenter in the activity. The component caches nothing between calls.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.LiveCenterModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideLiveRoomServiceFactory;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideMediaModelFactory;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.livecenter.LiveCenterActivity;
import com.wellero.dqxt.ui.media.presenter.LiveCenterPresenter;

import dagger.internal.Preconditions;

public final class DaggerLiveCenterComponent implements LiveCenterComponent {
  private LiveCenterModule liveCenterModule;

  private MediaHttpModule mediaHttpModule;

  private DaggerLiveCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MediaModel getMediaModel() {
    // The service is fetched first and passed to the model provider; a null from either raises a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        MediaHttpModule_ProvideMediaModelFactory.proxyProvideMediaModel(
            mediaHttpModule,
            Preconditions.checkNotNull(
                MediaHttpModule_ProvideLiveRoomServiceFactory.proxyProvideLiveRoomService(
                    mediaHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private LiveCenterPresenter getLiveCenterPresenter() {
    return new LiveCenterPresenter(
        Preconditions.checkNotNull(
            liveCenterModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getMediaModel());
  }

  private void initialize(final Builder builder) {
    this.liveCenterModule = builder.liveCenterModule;
    this.mediaHttpModule = builder.mediaHttpModule;
  }

  @Override
  public void inject(LiveCenterActivity liveCenterActivity) {
    injectLiveCenterActivity(liveCenterActivity);
  }

  private LiveCenterActivity injectLiveCenterActivity(LiveCenterActivity instance) {
    // Each inject call builds a new presenter, so injecting the same activity twice replaces the
    // first one.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getLiveCenterPresenter());
    return instance;
  }

  public static final class Builder {
    private LiveCenterModule liveCenterModule;

    private MediaHttpModule mediaHttpModule;

    private Builder() {}

    public LiveCenterComponent build() {
      // The view module has no default, so a missing one fails here instead of at injection.
      if (liveCenterModule == null) {
        throw new IllegalStateException(LiveCenterModule.class.getCanonicalName() + " must be set");
      }
      if (mediaHttpModule == null) {
        // The default is kept in the builder, so a second build() from the same builder shares
        // this instance.
        this.mediaHttpModule = new MediaHttpModule();
      }
      return new DaggerLiveCenterComponent(this);
    }

    public Builder liveCenterModule(LiveCenterModule liveCenterModule) {
      this.liveCenterModule = Preconditions.checkNotNull(liveCenterModule);
      return this;
    }

    public Builder mediaHttpModule(MediaHttpModule mediaHttpModule) {
      this.mediaHttpModule = Preconditions.checkNotNull(mediaHttpModule);
      return this;
    }
  }
}
