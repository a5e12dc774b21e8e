/*
 * Supplies a PPTFragment with its presenter, built from the view returned by a list module and a
 * MediaModel made from the HTTP module's live-room service. The Builder requires the list module
 * and defaults the HTTP module; initialize() copies both into fields that every injection reads.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.PPTListMoudle;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideLiveRoomServiceFactory;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideMediaModelFactory;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.media.liveplayer.PPTFragment;
import com.wellero.dqxt.ui.media.presenter.PPTPresenter;

import dagger.internal.Preconditions;

public final class DaggerPPTListComponent implements PPTListComponent {
  private MediaHttpModule mediaHttpModule;

  /**
   * Held as the module itself, not a cached provider, so provideView() is called again for each
   * presenter built.
   */
  private PPTListMoudle pPTListMoudle;

  private DaggerPPTListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the live-room service before the model that wraps it; a null from either module method
   * throws NullPointerException with this message.
   */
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

  private PPTPresenter getPPTPresenter() {
    // Each call builds a new presenter; a null view from the module fails here before the
    // constructor runs.
    return new PPTPresenter(
        Preconditions.checkNotNull(
            pPTListMoudle.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getMediaModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.pPTListMoudle = builder.pPTListMoudle;

    this.mediaHttpModule = builder.mediaHttpModule;
  }

  @Override
  public void inject(PPTFragment pPTFragment) {
    injectPPTFragment(pPTFragment);
  }

  private PPTFragment injectPPTFragment(PPTFragment instance) {
    // Stores the presenter through the fragment base-class injector and returns the same fragment.
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getPPTPresenter());
    return instance;
  }

  public static final class Builder {
    private MediaHttpModule mediaHttpModule;

    private PPTListMoudle pPTListMoudle;

    private Builder() {}

    public PPTListComponent build() {
      // The list module has no default, so omitting it throws before any component exists.
      if (pPTListMoudle == null) {
        throw new IllegalStateException(PPTListMoudle.class.getCanonicalName() + " must be set");
      }
      if (mediaHttpModule == null) {
        this.mediaHttpModule = new MediaHttpModule();
      }
      return new DaggerPPTListComponent(this);
    }

    public Builder pPTListMoudle(PPTListMoudle pPTListMoudle) {
      this.pPTListMoudle = Preconditions.checkNotNull(pPTListMoudle);
      return this;
    }

    public Builder mediaHttpModule(MediaHttpModule mediaHttpModule) {
      this.mediaHttpModule = Preconditions.checkNotNull(mediaHttpModule);
      return this;
    }
  }
}
