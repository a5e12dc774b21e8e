/*
 * Injects a MallFragment with a MallPresenter. During construction it wraps the module's view
 * factory in a DoubleCheck provider, so the view is made once and reused by every presenter this
 * component builds. The PlanctModel is fetched again on each request, from an account service
 * supplied by the PlanactHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MallModule;
import com.wellero.dqxt.injector.modules.activity.MallModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.mall.MallFragment;
import com.wellero.dqxt.ui.mall.contract.MallContract;
import com.wellero.dqxt.ui.mall.presenter.MallPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMallComponent implements MallComponent {
  private Provider<MallContract.View> provideViewProvider;

  private PlanactHttpModule planactHttpModule;

  private DaggerMallComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private PlanctModel getPlanctModel() {
    // The account service is obtained first and passed into the model provider; a null from either
    // fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
            planactHttpModule,
            Preconditions.checkNotNull(
                PlanactHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    planactHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MallPresenter getMallPresenter() {
    // Each call makes a new presenter, but after its first call provideViewProvider.get() returns
    // the same cached view.
    return new MallPresenter(provideViewProvider.get(), getPlanctModel());
  }

  private void initialize(final Builder builder) {
    // The module itself is not kept, only the caching provider over its view factory, so the first
    // get() decides the view for this component's lifetime.
    this.provideViewProvider =
        DoubleCheck.provider(MallModule_ProvideViewFactory.create(builder.mallModule));
    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(MallFragment mallFragment) {
    injectMallFragment(mallFragment);
  }

  private MallFragment injectMallFragment(MallFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getMallPresenter());
    return instance;
  }

  public static final class Builder {
    private MallModule mallModule;

    private PlanactHttpModule planactHttpModule;

    private Builder() {}

    public MallComponent build() {
      if (mallModule == null) {
        throw new IllegalStateException(MallModule.class.getCanonicalName() + " must be set");
      }
      if (planactHttpModule == null) {
        // Stored in the builder, so a second build() from the same builder reuses this instance.
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerMallComponent(this);
    }

    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }

    public Builder mallModule(MallModule mallModule) {
      this.mallModule = Preconditions.checkNotNull(mallModule);
      return this;
    }
  }
}
