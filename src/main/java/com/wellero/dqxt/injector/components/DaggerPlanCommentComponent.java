/*
 * Supplies a PlanCommentFragment with its presenter, pairing a view taken from a comment module
 * with a MediaModel made from the HTTP module's live-room service. The Builder demands the comment
 * module and defaults the HTTP one. initialize() turns the comment module into a cached provider
 * and keeps the HTTP module for direct calls on each injection.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.PlanCommentModule;
import com.wellero.dqxt.injector.modules.fragment.PlanCommentModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideLiveRoomServiceFactory;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule_ProvideMediaModelFactory;
import com.wellero.dqxt.net.model.MediaModel;
import com.wellero.dqxt.ui.plan.PlanCommentFragment;
import com.wellero.dqxt.ui.plan.presenter.PlanCommentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPlanCommentComponent implements PlanCommentComponent {
  private MediaHttpModule mediaHttpModule;

  /**
   * Wrapped in DoubleCheck, so the module's view method runs once per component and every
   * presenter from this component gets that same fragment.
   */
  private Provider<PlanCommentFragment> provideViewProvider;

  private DaggerPlanCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for the service, then for the model built on it; a null from either throws
   * NullPointerException with this message.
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

  private PlanCommentPresenter getPlanCommentPresenter() {
    // Builds a fresh presenter and model on every call while reusing the cached view.
    return new PlanCommentPresenter(provideViewProvider.get(), getMediaModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads the builder's module during construction; build() has already checked that it is
    // non-null.
    this.provideViewProvider =
        DoubleCheck.provider(PlanCommentModule_ProvideViewFactory.create(builder.planCommentModule));

    this.mediaHttpModule = builder.mediaHttpModule;
  }

  @Override
  public void inject(PlanCommentFragment planCommentFragment) {
    injectPlanCommentFragment(planCommentFragment);
  }

  private PlanCommentFragment injectPlanCommentFragment(PlanCommentFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getPlanCommentPresenter());
    return instance;
  }

  public static final class Builder {
    private MediaHttpModule mediaHttpModule;

    private PlanCommentModule planCommentModule;

    private Builder() {}

    public PlanCommentComponent build() {
      if (planCommentModule == null) {
        throw new IllegalStateException(
            PlanCommentModule.class.getCanonicalName() + " must be set");
      }
      if (mediaHttpModule == null) {
        // Defaults the HTTP module, so only the comment module must be set.
        this.mediaHttpModule = new MediaHttpModule();
      }
      return new DaggerPlanCommentComponent(this);
    }

    public Builder mediaHttpModule(MediaHttpModule mediaHttpModule) {
      this.mediaHttpModule = Preconditions.checkNotNull(mediaHttpModule);
      return this;
    }

    public Builder planCommentModule(PlanCommentModule planCommentModule) {
      // Null throws immediately instead of reaching the must-be-set check in build().
      this.planCommentModule = Preconditions.checkNotNull(planCommentModule);
      return this;
    }
  }
}
