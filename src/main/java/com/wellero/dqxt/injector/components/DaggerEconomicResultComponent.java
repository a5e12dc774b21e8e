/*
 * Supplies an EconomicResultActivity with an EconomicResultPresenter built from a view and a
 * MaturityModel. The Builder requires an EconomicResultModule and defaults the MaturityHttpModule.
 * The view module is not kept directly. It is turned into a DoubleCheck-wrapped provider, so the
 * view object is made once per component and reused on every inject. The MaturityHttpModule is
 * stored, and each inject asks it for a new maturity service and MaturityModel. The presenter is
 * then set through MVPBaseActivity_MembersInjector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.EconomicResultModule;
import com.wellero.dqxt.injector.modules.activity.EconomicResultModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.EconomicResultActivity;
import com.wellero.dqxt.ui.maturity.presenter.EconomicResultPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEconomicResultComponent implements EconomicResultComponent {
    /**
     * DoubleCheck memoizes the first get, so the module's view factory runs at most once for this
     * component, and later presenters receive that same EconomicResultActivity.
     */
    private Provider<EconomicResultActivity> provideViewProvider;

    private MaturityHttpModule maturityHttpModule;

    private DaggerEconomicResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The service result is null-checked and passed into the model factory. The model is
     * null-checked too, so a null from either throws NullPointerException with the message.
     */
    private MaturityModel getMaturityModel() {
        return Preconditions.checkNotNull(
                MaturityHttpModule_ProvideMaturityModelFactory.proxyProvideMaturityModel(
                        maturityHttpModule,
                        Preconditions.checkNotNull(
                                MaturityHttpModule_ProvideMaturityServiceFactory
                                        .proxyProvideMaturityService
                                                (maturityHttpModule),
                                "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private EconomicResultPresenter getEconomicResultPresenter() {
        return new EconomicResultPresenter(provideViewProvider.get(), getMaturityModel());
    }

    /**
     * DoubleCheck delays the wrapped factory's get until the first presenter is built. build has
     * already rejected a null economicResultModule before this runs.
     */
    private void initialize(final Builder builder) {

        this.provideViewProvider =
                DoubleCheck.provider(
                        EconomicResultModule_ProvideViewFactory.create(builder.economicResultModule));

        this.maturityHttpModule = builder.maturityHttpModule;
    }

    @Override
    public void inject(EconomicResultActivity activity) {
        injectEconomicResultActivity(activity);
    }

    /**
     * Builds the presenter and stores it on the instance; the instance is returned unchanged and
     * inject discards it.
     */
    private EconomicResultActivity injectEconomicResultActivity(EconomicResultActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(
                instance, getEconomicResultPresenter());
        return instance;
    }

    public static final class Builder {
        private MaturityHttpModule maturityHttpModule;
        private EconomicResultModule economicResultModule;

        private Builder() {
        }

        /**
         * Without an EconomicResultModule this throws IllegalStateException naming that class. A
         * missing MaturityHttpModule is filled with a default one, so getMaturityModel never sees
         * null.
         */
        public EconomicResultComponent build() {
            if (economicResultModule == null) {
                throw new IllegalStateException(EconomicResultModule.class.getCanonicalName() + " must be set");
            }

            if (maturityHttpModule == null) {
                this.maturityHttpModule = new MaturityHttpModule();
            }
            return new DaggerEconomicResultComponent(this);
        }

        /**
         * Null fails here with NullPointerException; a second call replaces the first module.
         */
        public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
            this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
            return this;
        }

        public Builder economicResultModule(EconomicResultModule economicResultModule) {
            this.economicResultModule = Preconditions.checkNotNull(economicResultModule);
            return this;
        }
    }
}
