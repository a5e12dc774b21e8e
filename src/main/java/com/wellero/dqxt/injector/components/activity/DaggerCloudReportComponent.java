/*
 * Implements CloudReportComponent for CloudReportActivity, following the same builder-then-inject
 * order as the other Cloud components. Build requires a CloudReportModule and supplies a new
 * PublicHttpModule if none was set. Each inject call asks PublicHttpModule for a service, turns it
 * into a PublicModel, creates a CloudReportPresenter from that model and the module's view, and
 * sets it on the activity via MVPBaseActivity_MembersInjector. Because no field caches these
 * objects, every inject produces new ones.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.CloudReportModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicModelFactory;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicServiceFactory;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.cloud.CloudReportActivity;
import com.wellero.dqxt.ui.cloud.presenster.CloudReportPresenter;

import dagger.internal.Preconditions;

public final class DaggerCloudReportComponent implements CloudReportComponent {
    private CloudReportModule cloudReportModule;
    private PublicHttpModule publicHttpModule;

    private DaggerCloudReportComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private PublicModel getPublicModel() {
        // The service provider runs first and its result feeds the model provider; both results
        // are null-checked, so a null throws NullPointerException carrying the message shown.
        return Preconditions.checkNotNull(
                PublicHttpModule_ProvidePublicModelFactory.proxyProvidePublicModel(publicHttpModule,
                        Preconditions.checkNotNull(PublicHttpModule_ProvidePublicServiceFactory.proxyProvidePublicService(publicHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    }

    private CloudReportPresenter getCloudReportPresenter() {
        // Requires a non-null view from CloudReportModule and a model built fresh by
        // getPublicModel.
        return new CloudReportPresenter(
                Preconditions.checkNotNull(cloudReportModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), getPublicModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Takes the module references that build has already validated or defaulted.
        this.cloudReportModule = builder.cloudReportModule;
        this.publicHttpModule = builder.publicHttpModule;
    }

    @Override
    public void inject(CloudReportActivity cloudReportActivity) {
        injectCloudReportActivity(cloudReportActivity);
    }

    private CloudReportActivity injectCloudReportActivity(CloudReportActivity instance) {
        // The presenter is created at this point, so any failure in the providers surfaces during
        // inject, not during build.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getCloudReportPresenter());

        return instance;
    }

    public static final class Builder {
        private CloudReportModule cloudReportModule;
        private PublicHttpModule publicHttpModule;

        private Builder() {
        }

        public CloudReportComponent build() {
            // Without a CloudReportModule there is no view source, so build stops with
            // IllegalStateException.
            if (cloudReportModule == null) {
                throw new IllegalStateException(CloudReportModule.class.getCanonicalName() + " must be set");
            }
            if (publicHttpModule == null) {
                // Default created once and stored on the builder; later build calls on the same
                // builder reuse it.
                this.publicHttpModule = new PublicHttpModule();
            }
            return new DaggerCloudReportComponent(this);
        }

        public Builder cloudReportModule(CloudReportModule cloudReportModule) {
            // Null is refused here with NullPointerException, keeping build's check limited to a
            // missing module.
            this.cloudReportModule = Preconditions.checkNotNull(cloudReportModule);
            return this;
        }

        public Builder publicHttpModule(PublicHttpModule publicHttpModule) {
            this.publicHttpModule = Preconditions.checkNotNull(publicHttpModule);
            return this;
        }

    }
}
