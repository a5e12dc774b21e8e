/*
 * Builds a MaturityStartPresenter and hands it to a MaturityStartActivity. The Builder must
 * receive a MaturityStartModule; a MaturityHttpModule is optional and defaults to a new instance.
 * On inject the presenter combines a view memoized through DoubleCheck with a MaturityModel made
 * from the HTTP module's service, and is passed to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturityStartModule;
import com.wellero.dqxt.injector.modules.activity.MaturityStartModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityStartActivity;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityStartPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaturityStartComponent implements MaturityStartComponent {
    /**
     * DoubleCheck ensures the module's view factory is invoked at most once; every later get
     * yields the same view.
     */
    private Provider<MaturityStartActivity> provideViewProvider;

    private MaturityHttpModule maturityHttpModule;

    private DaggerMaturityStartComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * First provides and null-checks the service, then passes it with the module to the model
     * provider and null-checks the model; a null at either step throws NullPointerException. Both
     * run anew each call.
     */
    private MaturityModel getMaturityModel() {
        return Preconditions.checkNotNull(
                MaturityHttpModule_ProvideMaturityModelFactory.proxyProvideMaturityModel(
                        maturityHttpModule,
                        Preconditions.checkNotNull(
                                MaturityHttpModule_ProvideMaturityServiceFactory.proxyProvideMaturityService(
                                        maturityHttpModule),
                                "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds a new presenter per call from the shared view and a newly provided model.
     */
    private MaturityStartPresenter getMaturityStartPresenter() {
        return new MaturityStartPresenter(provideViewProvider.get(), getMaturityModel());
    }

    /**
     * Only the constructor calls this, after build has required the start module and filled the
     * HTTP module.
     */
    private void initialize(final Builder builder) {

        this.provideViewProvider =
                DoubleCheck.provider(
                        MaturityStartModule_ProvideViewFactory.create(builder.maturityStartModule));

        this.maturityHttpModule = builder.maturityHttpModule;
    }

    /**
     * Each call produces another presenter and hands it to injectMPresenter.
     */
    @Override
    public void inject(MaturityStartActivity activity) {
        injectMaturityStartActivity(activity);
    }

    private MaturityStartActivity injectMaturityStartActivity(
            MaturityStartActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(
                instance, getMaturityStartPresenter());
        return instance;
    }

    public static final class Builder {
        private MaturityStartModule maturityStartModule;

        private MaturityHttpModule maturityHttpModule;

        private Builder() {
        }

        /**
         * There is no default view module, so leaving it unset throws IllegalStateException naming
         * its class; an unset HTTP module becomes a new instance.
         */
        public MaturityStartComponent build() {
            if (maturityStartModule == null) {
                throw new IllegalStateException(
                        MaturityStartModule.class.getCanonicalName() + " must be set");
            }
            if (maturityHttpModule == null) {
                this.maturityHttpModule = new MaturityHttpModule();
            }
            return new DaggerMaturityStartComponent(this);
        }

        /**
         * Null throws NullPointerException immediately; returns the builder for chaining.
         */
        public Builder maturityStartModule(
                MaturityStartModule maturityStartModule) {
            this.maturityStartModule =
                    Preconditions.checkNotNull(maturityStartModule);
            return this;
        }

        /**
         * Optional override of the HTTP module; null is rejected at once.
         */
        public Builder maturityHttpModule(
                MaturityHttpModule maturityHttpModule) {
            this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
            return this;
        }
    }
}
