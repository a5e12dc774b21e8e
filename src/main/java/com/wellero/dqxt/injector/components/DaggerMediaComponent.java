/*
 * Injects a MediaActivity with a MediaPresenter that needs a view and two models from separate
 * HTTP modules. The builder requires a MediaModule and fills in a MediaHttpModule and a
 * PlanactHttpModule when they are absent, and the component keeps all three. On each inject call
 * it fetches the view, gets a MediaModel from a live-room service and a PlanctModel from an
 * account service, and passes all three to a new presenter. The component caches none of them.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MediaModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideLiveRoomServiceFactory;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideMediaModelFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;
import com.wellero.dqxt.ui.media.presenter.MediaPresenter;

import dagger.internal.Preconditions;

public final class DaggerMediaComponent implements MediaComponent {
  private MediaModule mediaModule;

  private MediaHttpModule mediaHttpModule;

  private PlanactHttpModule planactHttpModule;

  private DaggerMediaComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MediaModel getMediaModel() {
    // Same two-step pattern as the planct model below: service first, then the model built on it,
    // each checked for null with a NullPointerException.
    return Preconditions.checkNotNull(
        MediaHttpModule_ProvideMediaModelFactory.proxyProvideMediaModel(
            mediaHttpModule,
            Preconditions.checkNotNull(
                MediaHttpModule_ProvideLiveRoomServiceFactory.proxyProvideLiveRoomService(
                    mediaHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private PlanctModel getPlanctModel() {
    return Preconditions.checkNotNull(
        PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
            planactHttpModule,
            Preconditions.checkNotNull(
                PlanactHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    planactHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MediaPresenter getMediaPresenter() {
    // Java evaluates arguments left to right, so the view is fetched first, then the media model,
    // then the planct model; a null from provideView() aborts before either HTTP module is asked.
    return new MediaPresenter(
        Preconditions.checkNotNull(
            mediaModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getMediaModel(),
        getPlanctModel());
  }

  private void initialize(final Builder builder) {
    this.mediaModule = builder.mediaModule;
    this.mediaHttpModule = builder.mediaHttpModule;
    // Three references are copied, so builder changes made after build() do not reach this
    // component.
    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(MediaActivity mediaActivity) {
    injectMediaActivity(mediaActivity);
  }

  private MediaActivity injectMediaActivity(MediaActivity instance) {
    // A new presenter is assigned on every call, replacing any earlier one.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMediaPresenter());
    return instance;
  }

  public static final class Builder {
    private MediaModule mediaModule;

    private MediaHttpModule mediaHttpModule;

    private PlanactHttpModule planactHttpModule;

    private Builder() {}

    public MediaComponent build() {
      if (mediaModule == null) {
        throw new IllegalStateException(MediaModule.class.getCanonicalName() + " must be set");
      }
      if (mediaHttpModule == null) {
        // Both HTTP defaults are written back into the builder, so building twice from one builder
        // shares them between the two components.
        this.mediaHttpModule = new MediaHttpModule();
      }
      if (planactHttpModule == null) {
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerMediaComponent(this);
    }

    public Builder mediaModule(MediaModule mediaModule) {
      // Null raises a NullPointerException here, which leaves build()'s check to catch only a
      // missing call.
      this.mediaModule = Preconditions.checkNotNull(mediaModule);
      return this;
    }

    public Builder mediaHttpModule(MediaHttpModule mediaHttpModule) {
      this.mediaHttpModule = Preconditions.checkNotNull(mediaHttpModule);
      return this;
    }

    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }
  }
}
