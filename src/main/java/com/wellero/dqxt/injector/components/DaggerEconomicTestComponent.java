/*
 * Hands an EconomicTestActivity an EconomicTestPresenter made from an EconomicTestContract.View
 * and a MaturityModel. Building requires an EconomicTestModule, and a default MaturityHttpModule
 * is used if none is set. During construction the test module is wrapped in a DoubleCheck
 * provider, so the view comes from the module once per component and is shared by all later
 * presenters. The MaturityModel and its service, however, are made anew on every inject. The
 * presenter is stored on the activity through MVPBaseActivity_MembersInjector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.EconomicTestModule;
import com.wellero.dqxt.injector.modules.activity.EconomicTestModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.EconomicTestActivity;
import com.wellero.dqxt.ui.maturity.contract.EconomicTestContract;
import com.wellero.dqxt.ui.maturity.presenter.EconomicTestPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEconomicTestComponent implements EconomicTestComponent {
    /**
     * Memoized by DoubleCheck. The first get calls the module's view factory, and every later get
     * returns the same view.
     */
    private Provider<EconomicTestContract.View> provideViewProvider;

    private MaturityHttpModule maturityHttpModule;

    private DaggerEconomicTestComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gets the maturity service before the model because the model factory takes it as input. Null
     * at either point throws NullPointerException with the message.
     */
    private MaturityModel getMaturityModel() {
        return Preconditions.checkNotNull(
                MaturityHttpModule_ProvideMaturityModelFactory.proxyProvideMaturityModel(
                        maturityHttpModule,
                        Preconditions.checkNotNull(
                                MaturityHttpModule_ProvideMaturityServiceFactory
                                        .proxyProvideMaturityService(
                                                maturityHttpModule),
                                "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Each call yields a new presenter and model, but the view is the cached one from
     * provideViewProvider.
     */
    private EconomicTestPresenter getEconomicTestPresenter() {
        return new EconomicTestPresenter(provideViewProvider.get(), getMaturityModel());
    }

    /**
     * Called from the constructor once build has checked economicTestModule. The view factory is
     * only wrapped here, and DoubleCheck defers calling it until the first get.
     */
    private void initialize(final Builder builder) {

        this.provideViewProvider = DoubleCheck.provider(EconomicTestModule_ProvideViewFactory.create(builder.economicTestModule));

        this.maturityHttpModule = builder.maturityHttpModule;
    }

    @Override
    public void inject(EconomicTestActivity activity) {
        injectEconomicTestActivity(activity);
    }

    private EconomicTestActivity injectEconomicTestActivity(EconomicTestActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getEconomicTestPresenter());
        return instance;
    }

    public static final class Builder {
        private EconomicTestModule economicTestModule;

        private MaturityHttpModule maturityHttpModule;

        private Builder() {
        }

        /**
         * A missing EconomicTestModule throws IllegalStateException naming that class. A missing
         * MaturityHttpModule gets a new default instance instead.
         */
        public EconomicTestComponent build() {
            if (economicTestModule == null) {
                throw new IllegalStateException(EconomicTestModule.class.getCanonicalName() + " must be set");
            }
            if (maturityHttpModule == null) {
                this.maturityHttpModule = new MaturityHttpModule();
            }
            return new DaggerEconomicTestComponent(this);
        }

        /**
         * Null throws NullPointerException right away; repeated calls keep the last module.
         */
        public Builder economicTestModule(EconomicTestModule economicTestModule) {
            this.economicTestModule = Preconditions.checkNotNull(economicTestModule);
            return this;
        }

        public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
            this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
            return this;
        }
    }
}
