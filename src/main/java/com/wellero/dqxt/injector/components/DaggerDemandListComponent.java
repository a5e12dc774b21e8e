/*
 * Wires a DemandListPresenter into a DemandListActivity. Builder.build needs a DemandListModule
 * and creates a default DemandHttpModule if none was given; the constructor copies both into
 * fields. On each inject the HTTP module yields a demand service and then a DemandModel, and the
 * list module yields the view. The presenter built from these is set on the activity through
 * MVPBaseActivity_MembersInjector. Every inject call makes fresh objects, and no graph is shared
 * between calls.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.DemandListModule;
import com.wellero.dqxt.injector.modules.activity.DemandListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule_ProvideDemandModelFactory;
import com.wellero.dqxt.injector.modules.http.DemandHttpModule_ProvideDemandServiceFactory;
import com.wellero.dqxt.net.model.DemandModel;
import com.wellero.dqxt.ui.demand.DemandListActivity;
import com.wellero.dqxt.ui.demand.presenter.DemandListPresenter;

import dagger.internal.Preconditions;

public final class DaggerDemandListComponent implements DemandListComponent {
    private DemandListModule demandListModule;

    private DemandHttpModule demandHttpModule;

    private DaggerDemandListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the service is obtained before the model because it is passed into the model
     * factory. A null result at either step throws NullPointerException carrying the message.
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
     * The view is null-checked before being handed to the presenter together with a newly built
     * DemandModel.
     */
    private DemandListPresenter getDemandListPresenter() {
        return new DemandListPresenter(
                Preconditions.checkNotNull(
                        DemandListModule_ProvideViewFactory.proxyProvideView(demandListModule),
                        "Cannot return null from a non-@Nullable @Provides method"),
                getDemandModel());
    }

    /**
     * Runs from the constructor, after build has ensured both builder fields are non-null.
     */
    private void initialize(final Builder builder) {

        this.demandListModule = builder.demandListModule;
        this.demandHttpModule = builder.demandHttpModule;
    }

    @Override
    public void inject(DemandListActivity activity) {
        injectDemandListActivity(activity);
    }

    private DemandListActivity injectDemandListActivity(DemandListActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getDemandListPresenter());
        return instance;
    }

    public static final class Builder {
        private DemandListModule demandListModule;
        private DemandHttpModule demandHttpModule;

        private Builder() {
        }

        /**
         * A missing list module is a hard error (IllegalStateException). A missing HTTP module
         * silently becomes new DemandHttpModule().
         */
        public DemandListComponent build() {
            if (demandListModule == null) {
                throw new IllegalStateException(DemandListModule.class.getCanonicalName() + " must be set");
            }
            if (demandHttpModule == null) {
                this.demandHttpModule = new DemandHttpModule();
            }
            return new DaggerDemandListComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException; the last value set wins.
         */
        public Builder demandListModule(DemandListModule demandListModule) {
            this.demandListModule = Preconditions.checkNotNull(demandListModule);
            return this;
        }

        public Builder demandHttpModule(DemandHttpModule demandHttpModule) {
            this.demandHttpModule = Preconditions.checkNotNull(demandHttpModule);
            return this;
        }
    }
}
