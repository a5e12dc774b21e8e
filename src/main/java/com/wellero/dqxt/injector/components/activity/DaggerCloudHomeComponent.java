/*
 * Implements CloudHomeComponent for CloudHomeActivity. A caller must give the Builder a
 * CloudHomeModule; PublicHttpModule is created with its no-argument constructor when omitted. On
 * inject, the service provider feeds the model provider, the resulting PublicModel joins the view
 * from CloudHomeModule in a new CloudHomePresenter, and MVPBaseActivity_MembersInjector assigns
 * that presenter to the activity. No instance is kept, so every inject call builds the whole chain
 * again.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.CloudHomeModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicModelFactory;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicServiceFactory;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.cloud.CloudHomeActivity;
import com.wellero.dqxt.ui.cloud.presenster.CloudHomePresenter;

import dagger.internal.Preconditions;

final public class DaggerCloudHomeComponent implements CloudHomeComponent {

    private CloudHomeModule cloudHomeModule;
    private PublicHttpModule publicHttpModule;

    private DaggerCloudHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private PublicModel getPublicModel() {
        // Two-step chain: the service from PublicHttpModule is null-checked, then handed to the
        // model provider, whose result is null-checked too; either null throws
        // NullPointerException.
        return Preconditions.checkNotNull(
                PublicHttpModule_ProvidePublicModelFactory.proxyProvidePublicModel(publicHttpModule,
                        Preconditions.checkNotNull(PublicHttpModule_ProvidePublicServiceFactory.proxyProvidePublicService(publicHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    }

    private CloudHomePresenter getCloudHomePresenter() {
        // A null view from CloudHomeModule throws NullPointerException before the presenter is
        // constructed.
        return new CloudHomePresenter(
                Preconditions.checkNotNull(cloudHomeModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), getPublicModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Only the builder's two module references are kept; build guarantees both are set.
        this.cloudHomeModule = builder.cloudHomeModule;
        this.publicHttpModule = builder.publicHttpModule;
    }

    /**
     * Overrides the interface method even without the annotation; delegates so the injection step
     * can return the instance.
     */
    public void inject(CloudHomeActivity cloudHomeActivity) {
        injectCloudHomeActivity(cloudHomeActivity);
    }

    private CloudHomeActivity injectCloudHomeActivity(CloudHomeActivity instance) {
        // Each call builds and assigns a brand-new presenter, replacing any presenter the activity
        // already held.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getCloudHomePresenter());

        return instance;
    }

    public static final class Builder {
        private CloudHomeModule cloudHomeModule;
        private PublicHttpModule publicHttpModule;

        private Builder() {
        }

        public CloudHomeComponent build() {
            // No default exists for the view module, so build throws IllegalStateException naming
            // CloudHomeModule.
            if (cloudHomeModule == null) {
                throw new IllegalStateException(CloudHomeModule.class.getCanonicalName() + " must be set");
            }
            if (publicHttpModule == null) {
                // Filling the builder's own field means repeated build calls share one default
                // PublicHttpModule.
                this.publicHttpModule = new PublicHttpModule();
            }
            return new DaggerCloudHomeComponent(this);
        }

        public Builder cloudHomeModule(CloudHomeModule cloudHomeModule) {
            // Rejects null immediately with NullPointerException.
            this.cloudHomeModule = Preconditions.checkNotNull(cloudHomeModule);
            return this;
        }

        public Builder publicHttpModule(PublicHttpModule publicHttpModule) {
            this.publicHttpModule = Preconditions.checkNotNull(publicHttpModule);
            return this;
        }

    }
}
