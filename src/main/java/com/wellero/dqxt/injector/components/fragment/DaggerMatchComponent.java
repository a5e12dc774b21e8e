/*
 * Wires a MatchFragment's presenter. The Builder collects a required MatchModule and an optional
 * ProjectNewModule, and build() passes them to the component. Each inject() call constructs a new
 * MatchPresenter from the view MatchModule supplies and a ProjectModel obtained through
 * ProjectNewModule's project service. It then stores that presenter in the fragment through the
 * base fragment's members injector. The component caches nothing, so every injection asks the
 * modules again.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.MatchModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule_ProvideProjectModelFactory;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.fragment.detail.MatchFragment;
import com.wellero.dqxt.ui.project.presenter.MatchPresenter;

import dagger.internal.Preconditions;

public final class DaggerMatchComponent implements MatchComponent {
  private MatchModule matchModule;

  private ProjectNewModule projectNewModule;

  private DaggerMatchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Calls provideProjectService() first and passes its result, with the module, into the model
   * provider through the factory's proxy. A null from either step makes Preconditions.checkNotNull
   * throw a NullPointerException with the given message instead of handing a null model on.
   */
  private ProjectModel getProjectModel() {
    return Preconditions.checkNotNull(
        ProjectNewModule_ProvideProjectModelFactory.proxyProvideProjectModel(
            projectNewModule,
            Preconditions.checkNotNull(
                projectNewModule.provideProjectService(),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view is fetched from the module on every call, so two injections each ask MatchModule
   * again rather than sharing one stored view.
   */
  private MatchPresenter getMatchPresenter() {
    return new MatchPresenter(
        Preconditions.checkNotNull(
            matchModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getProjectModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.matchModule = builder.matchModule;
    this.projectNewModule = builder.projectNewModule;
  }

  @Override
  public void inject(MatchFragment activity) {
    injectMatchFragment(activity);
  }

  private MatchFragment injectMatchFragment(MatchFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getMatchPresenter());
    return instance;
  }

  public static final class Builder {
    private MatchModule matchModule;

    private ProjectNewModule projectNewModule;

    private Builder() {}

    /**
     * The MatchModule check runs before any defaulting, so a builder without it fails with an
     * IllegalStateException naming the module's canonical class. ProjectNewModule alone falls back
     * to a no-argument instance.
     */
    public MatchComponent build() {
      if (matchModule == null) {
        throw new IllegalStateException(MatchModule.class.getCanonicalName() + " must be set");
      }
      if (projectNewModule == null) {
        this.projectNewModule = new ProjectNewModule();
      }
      return new DaggerMatchComponent(this);
    }

    /**
     * Rejects null at once, so a null module fails here rather than at build().
     */
    public Builder matchModule(MatchModule matchModule) {
      this.matchModule = Preconditions.checkNotNull(matchModule);
      return this;
    }

    public Builder projectNewModule(ProjectNewModule projectNewModule) {
      this.projectNewModule = Preconditions.checkNotNull(projectNewModule);
      return this;
    }
  }
}
