/*
 * Implements CloudDetailComponent: callers obtain a Builder from builder(), set a
 * CloudDetailModule, optionally a PublicHttpModule, call build, then inject. Each inject call
 * creates a fresh PublicModel from the module's service and model providers, pairs it with the
 * module's view in a new CloudDetailPresenter, and stores that presenter in the activity through
 * MVPBaseActivity_MembersInjector. Nothing is cached between calls, so injecting twice yields two
 * separate presenters and models.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.CloudDetailModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicModelFactory;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicServiceFactory;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.cloud.CloudDetailActivity;
import com.wellero.dqxt.ui.cloud.presenster.CloudDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerCloudDetailComponent implements CloudDetailComponent {

    private CloudDetailModule cloudDetailModule;
    private PublicHttpModule publicHttpModule;

    private DaggerCloudDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private PublicModel getPublicModel() {
        // Gets the service from PublicHttpModule and passes it to the model provider; a null from
        // either provider throws NullPointerException with the given message.
        return Preconditions.checkNotNull(PublicHttpModule_ProvidePublicModelFactory.proxyProvidePublicModel(publicHttpModule, Preconditions.checkNotNull(PublicHttpModule_ProvidePublicServiceFactory.proxyProvidePublicService(publicHttpModule), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
    }

    private CloudDetailPresenter getCloudDetailPresenter() {
        // The view comes from CloudDetailModule and must be non-null; the model is rebuilt on
        // every call.
        return new CloudDetailPresenter(Preconditions.checkNotNull(cloudDetailModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), getPublicModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Copies both modules out of the builder; build has already ensured neither is null.
        this.cloudDetailModule = builder.cloudDetailModule;
        this.publicHttpModule = builder.publicHttpModule;
    }

    @Override
    public void inject(CloudDetailActivity cloudDetailActivity) {
        injectCloudDetailActivity(cloudDetailActivity);
    }

    private CloudDetailActivity injectCloudDetailActivity(CloudDetailActivity instance) {
        // Assigns the new presenter to the activity's presenter member; inject ignores the
        // returned instance.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getCloudDetailPresenter());

        return instance;
    }

    public static final class Builder {
        private CloudDetailModule cloudDetailModule;
        private PublicHttpModule publicHttpModule;

        private Builder() {
        }

        public CloudDetailComponent build() {
            // CloudDetailModule has no default, so build fails with IllegalStateException when it
            // was never set.
            if (cloudDetailModule == null) {
                throw new IllegalStateException(CloudDetailModule.class.getCanonicalName() + " must be set");
            }
            if (publicHttpModule == null) {
                // The default is stored on the builder, so a second build call reuses this same
                // PublicHttpModule.
                this.publicHttpModule = new PublicHttpModule();
            }
            return new DaggerCloudDetailComponent(this);
        }

        public Builder cloudDetailModule(CloudDetailModule cloudDetailModule) {
            // Passing null throws NullPointerException here rather than failing later in build.
            this.cloudDetailModule = Preconditions.checkNotNull(cloudDetailModule);
            return this;
        }

        public Builder publicHttpModule(PublicHttpModule publicHttpModule) {
            this.publicHttpModule = Preconditions.checkNotNull(publicHttpModule);
            return this;
        }
    }
}
