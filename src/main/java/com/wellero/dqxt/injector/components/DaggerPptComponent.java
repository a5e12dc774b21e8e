/*
 * Gives PptFragment a PptPresenter that pairs a view from PptModule with a PlanctModel from
 * PlanactHttpModule. build() requires PptModule and creates the HTTP module by default.
 * initialize() wraps the PptModule view factory in DoubleCheck.provider, so the view is created
 * once per component and then reused. The model and presenter are built again on every inject().
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.PptModule;
import com.wellero.dqxt.injector.modules.fragment.PptModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.plan.PptFragment;
import com.wellero.dqxt.ui.plan.presenter.PptPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPptComponent implements PptComponent {
  private PlanactHttpModule planactHttpModule;

  /**
   * Memoized by DoubleCheck: the first get() calls the PptModule view provider, and later calls
   * return that same PptFragment. If one component injects two fragments, the second presenter
   * therefore gets the first fragment as its view.
   */
  private Provider<PptFragment> provideViewProvider;

  private DaggerPptComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PlanctModel getPlanctModel() {
    // The account service is obtained before the model because the model provider takes it as an
    // argument. A null from either step throws NullPointerException with this message.
    return Preconditions.checkNotNull(
            PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
                planactHttpModule,
                Preconditions.checkNotNull(
                    PlanactHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                        planactHttpModule),
                    "Cannot return null from a non-@Nullable @Provides method")),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  private PptPresenter getPptPresenter() {
    return new PptPresenter(provideViewProvider.get(), getPlanctModel());
  }

  /**
   * PptModule is not stored as a field; only the caching provider that wraps it is kept.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(PptModule_ProvideViewFactory.create(builder.pptModule));
    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(PptFragment fragment) {
    injectPptFragment(fragment);
  }

  private PptFragment injectPptFragment(PptFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getPptPresenter());
    return instance;
  }

  public static final class Builder {
    private PptModule pptModule;

    private PlanactHttpModule planactHttpModule;

    private Builder() {}

    /**
     * A missing PptModule throws IllegalStateException, because the view provider is built from
     * it. A missing PlanactHttpModule is replaced by a new default instance.
     */
    public PptComponent build() {
      if (pptModule == null) {
        throw new IllegalStateException(PptModule.class.getCanonicalName() + " must be set");
      }
      if (planactHttpModule == null) {
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerPptComponent(this);
    }

    public Builder pptModule(PptModule pptModule) {
      this.pptModule = Preconditions.checkNotNull(pptModule);
      return this;
    }

    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }
  }
}
