/*
 * Hands a PolicyFragment its presenter. The Builder takes a required PolicyModule and an optional
 * ProjectNewModule. Every inject() call constructs a new PolicyPresenter from the view
 * PolicyModule supplies and a ProjectModel obtained through ProjectNewModule's project service,
 * then stores it through the base fragment's members injector. No provider is memoised, so each
 * injection asks the modules again.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.PolicyModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule;
import com.wellero.dqxt.injector.modules.http.ProjectNewModule_ProvideProjectModelFactory;
import com.wellero.dqxt.net.model.ProjectModel;
import com.wellero.dqxt.ui.project.fragment.detail.PolicyFragment;
import com.wellero.dqxt.ui.project.presenter.PolicyPresenter;

import dagger.internal.Preconditions;

public final class DaggerPolicyComponent implements PolicyComponent {
  private PolicyModule policyModule;

  private ProjectNewModule projectNewModule;

  private DaggerPolicyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The project service is created and checked for null before it is passed, with the module, to
   * the factory's model proxy. A null at either step throws a NullPointerException carrying the
   * message shown.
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

  private PolicyPresenter getPolicyPresenter() {
    return new PolicyPresenter(
        Preconditions.checkNotNull(
            policyModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getProjectModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.policyModule = builder.policyModule;
    this.projectNewModule = builder.projectNewModule;
  }

  @Override
  public void inject(PolicyFragment activity) {
    injectPolicyFragment(activity);
  }

  private PolicyFragment injectPolicyFragment(PolicyFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getPolicyPresenter());
    return instance;
  }

  public static final class Builder {
    private PolicyModule policyModule;

    private ProjectNewModule projectNewModule;

    private Builder() {}

    /**
     * A missing PolicyModule fails the build with an IllegalStateException, while a missing
     * ProjectNewModule is replaced by a default instance.
     */
    public PolicyComponent build() {
      if (policyModule == null) {
        throw new IllegalStateException(PolicyModule.class.getCanonicalName() + " must be set");
      }
      if (projectNewModule == null) {
        this.projectNewModule = new ProjectNewModule();
      }
      return new DaggerPolicyComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, before build() can see it.
     */
    public Builder policyModule(PolicyModule policyModule) {
      this.policyModule = Preconditions.checkNotNull(policyModule);
      return this;
    }

    public Builder projectNewModule(ProjectNewModule projectNewModule) {
      this.projectNewModule = Preconditions.checkNotNull(projectNewModule);
      return this;
    }
  }
}
