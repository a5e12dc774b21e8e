/*
 * Implements BuyPlanComponent by building a BuyPlanPresenter and placing it in a BuyUplanActivity.
 * The Builder requires a BuyPlanModule and defaults a PlanactHttpModule, and the constructor
 * copies both into fields through initialize. On each inject, a new presenter is built from the
 * cached view and a PlanctModel, which is made from the service the HTTP module returns.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.BuyPlanModule;
import com.wellero.dqxt.injector.modules.activity.BuyPlanModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.uplan.BuyUplanActivity;
import com.wellero.dqxt.ui.uplan.Contract.BuyPlanPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBuyPlanComponent implements BuyPlanComponent {
    /**
     * DoubleCheck makes the view module's provider run once, so all presenters from this component
     * share one view object.
     */
    private Provider<BuyUplanActivity> provideViewProvider;

    private PlanactHttpModule planactHttpModule;

    private DaggerBuyPlanComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Feeds the module's account service into its PlanctModel provider; both values are
     * null-checked, so a null from either module method ends in NullPointerException. Each call
     * repeats both module calls.
     */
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

    /**
     * Builds a new presenter per call, combining the memoized view with a freshly built model.
     */
    private BuyPlanPresenter getBuyPlanPresenter() {
        return new BuyPlanPresenter(provideViewProvider.get(), getPlanctModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideViewProvider =
                DoubleCheck.provider(BuyPlanModule_ProvideViewFactory.create(builder.buyPlanModule));

        // Held directly so getPlanctModel can call the module's methods each time a presenter is
        // built.
        this.planactHttpModule = builder.planactHttpModule;
    }

    @Override
    public void inject(BuyUplanActivity buyUplanActivity) {
        injectBuyUplanActivity(buyUplanActivity);
    }

    private BuyUplanActivity injectBuyUplanActivity(BuyUplanActivity instance) {
        // Places the presenter through the MVPBaseActivity member injector, replacing any
        // presenter set by an earlier inject.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getBuyPlanPresenter());
        return instance;
    }

    public static final class Builder {
        private BuyPlanModule buyPlanModule;

        private PlanactHttpModule planactHttpModule;

        private Builder() {
        }

        public BuyPlanComponent build() {
            // The view module has no default, so build throws IllegalStateException unless
            // buyPlanModule(...) was called.
            if (buyPlanModule == null) {
                throw new IllegalStateException(BuyPlanModule.class.getCanonicalName() + " must be set");
            }
            if (planactHttpModule == null) {
                // An unset HTTP module is replaced by a new instance, so callers may skip
                // planactHttpModule(...).
                this.planactHttpModule = new PlanactHttpModule();
            }
            return new DaggerBuyPlanComponent(this);
        }

        public Builder buyPlanModule(BuyPlanModule buyPlanModule) {
            this.buyPlanModule = Preconditions.checkNotNull(buyPlanModule);
            return this;
        }

        public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
            // Rejects null immediately; the last module passed in is the one build uses.
            this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
            return this;
        }
    }
}
