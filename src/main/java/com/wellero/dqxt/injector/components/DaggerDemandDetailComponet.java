/*
 * Builds a DemandDetailPresenter and places it on a DemandDetailActivity through the
 * DemandDetailComponet interface. A caller gets a Builder, sets the required DemandDetailModule
 * and, if wanted, a DemandHttpModule, then calls build; the component keeps both modules in
 * fields. Each inject call assembles a new graph. The HTTP module's demand service feeds a
 * DemandModel, the detail module supplies the view, and the finished presenter is stored on the
 * activity. Nothing is cached, so two inject calls give two separate presenters and models.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.DemandDetailModule;
import com.wellero.dqxt.injector.modules.activity.DemandDetailModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule_ProvideDemandModelFactory;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule_ProvideDemandServiceFactory;
import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.ui.demand.DemandDetailActivity;
import com.wellero.dqxt.ui.demand.presenter.DemandDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerDemandDetailComponet implements DemandDetailComponet {
    private DemandDetailModule demandDetailModule;

    private DemandHttpModule demandHttpModule;

    private DaggerDemandDetailComponet(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The service is fetched first because the model factory takes it as an argument. A null from
     * either step throws NullPointerException with the given message rather than passing null on.
     */
    private DemandModel getDemandModel() {
        return Preconditions.checkNotNull(
                DemandHttpModule_ProvideDemandModelFactory.proxyProvideDemandModel(
                        demandHttpModule,
                        Preconditions.checkNotNull(
                                DemandHttpModule_ProvideDemandServiceFactory.proxyProvideDemandService(
                                        demandHttpModule),
                                "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The view gets the same null check before the presenter is built with it and a newly made
     * DemandModel.
     */
    private DemandDetailPresenter getDemandDetailPresenter() {
        return new DemandDetailPresenter(
                Preconditions.checkNotNull(
                        DemandDetailModule_ProvideViewFactory.proxyProvideView(demandDetailModule),
                        "Cannot return null from a non-@Nullable @Provides method"),
                getDemandModel());
    }

    private void initialize(final Builder builder) {

        this.demandDetailModule = builder.demandDetailModule;
        this.demandHttpModule = builder.demandHttpModule;
    }

    @Override
    public void inject(DemandDetailActivity activity) {
        injectDemandDetailActivity(activity);
    }

    /**
     * Returns the instance it was given; inject ignores that value.
     */
    private DemandDetailActivity injectDemandDetailActivity(DemandDetailActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getDemandDetailPresenter());
        return instance;
    }

    public static final class Builder {
        private DemandHttpModule demandHttpModule;
        private DemandDetailModule demandDetailModule;

        private Builder() {
        }

        /**
         * Throws IllegalStateException naming the module class if demandDetailModule was never
         * set. A missing DemandHttpModule is replaced by a default instance, so the component
         * never holds a null module.
         */
        public DemandDetailComponet build() {
            if (demandDetailModule == null) {
                throw new IllegalStateException(DemandDetailModule.class.getCanonicalName() + " must be set");
            }
            if (demandHttpModule == null) {
                this.demandHttpModule = new DemandHttpModule();
            }
            return new DaggerDemandDetailComponet(this);
        }

        /**
         * Null fails here with NullPointerException, not later in build; calling a setter twice
         * keeps the last module.
         */
        public Builder demandHttpModule(DemandHttpModule demandHttpModule) {
            this.demandHttpModule = Preconditions.checkNotNull(demandHttpModule);
            return this;
        }

        public Builder demandDetailModule(DemandDetailModule demandDetailModule) {
            this.demandDetailModule = Preconditions.checkNotNull(demandDetailModule);
            return this;
        }
    }
}
