/*
 * Injects a LiveListFragment with a LiveListPresenter through the fragment members injector. The
 * builder requires a LiveListModule and creates a MediaHttpModule if none was given. After that,
 * each inject call asks the list module for a view and the HTTP module for a live-room service. It
 * turns the service into a MediaModel and passes the view and model to a new presenter.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.LiveListModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideLiveRoomServiceFactory;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideMediaModelFactory;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.livecenter.LiveListFragment;
import com.wellero.dqxt.ui.media.presenter.LiveListPresenter;

import dagger.internal.Preconditions;

public final class DaggerLiveListComponent implements LiveListComponent {
  private LiveListModule liveListModule;

  private MediaHttpModule mediaHttpModule;

  private DaggerLiveListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MediaModel getMediaModel() {
    return Preconditions.checkNotNull(
        MediaHttpModule_ProvideMediaModelFactory.proxyProvideMediaModel(
            mediaHttpModule,
            Preconditions.checkNotNull(
                MediaHttpModule_ProvideLiveRoomServiceFactory.proxyProvideLiveRoomService(
                    mediaHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private LiveListPresenter getLiveListPresenter() {
    // provideView() runs on every call, so the view is whatever the module returns at that moment,
    // not a cached one.
    return new LiveListPresenter(
        Preconditions.checkNotNull(
            liveListModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getMediaModel());
  }

  private void initialize(final Builder builder) {
    // Only references are copied, so builder setter calls made after build() do not reach a
    // component already built.
    this.liveListModule = builder.liveListModule;
    this.mediaHttpModule = builder.mediaHttpModule;
  }

  @Override
  public void inject(LiveListFragment liveListFragment) {
    injectLiveListFragment(liveListFragment);
  }

  private LiveListFragment injectLiveListFragment(LiveListFragment instance) {
    // This runs on each inject and assigns a fresh presenter even if the fragment already has one.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getLiveListPresenter());
    return instance;
  }

  public static final class Builder {
    private LiveListModule liveListModule;

    private MediaHttpModule mediaHttpModule;

    private Builder() {}

    public LiveListComponent build() {
      if (liveListModule == null) {
        throw new IllegalStateException(LiveListModule.class.getCanonicalName() + " must be set");
      }
      if (mediaHttpModule == null) {
        this.mediaHttpModule = new MediaHttpModule();
      }
      return new DaggerLiveListComponent(this);
    }

    public Builder liveListModule(LiveListModule liveListModule) {
      // Rejects null with a NullPointerException, so build() only sees null when this setter was
      // never called.
      this.liveListModule = Preconditions.checkNotNull(liveListModule);
      return this;
    }

    public Builder mediaHttpModule(MediaHttpModule mediaHttpModule) {
      this.mediaHttpModule = Preconditions.checkNotNull(mediaHttpModule);
      return this;
    }
  }
}
