/*
 * Builds a MaturitySelectPersonPresenter and hands it to a MaturitySelectPersonActivity. A caller
 * gets a Builder, must set a MaturitySelectPersonModule, may set a MaturityHttpModule (a new one
 * is made otherwise), then calls build and inject. During inject the presenter is made from a
 * memoized view and a MaturityModel built on the HTTP module's service, then passed to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturitySelectPersonModule;
import com.wellero.dqxt.injector.modules.activity.MaturitySelectPersonModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturitySelectPersonActivity;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturitySelectPersonPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaturitySelectPersonComponent implements MaturitySelectPersonComponent {
    /**
     * DoubleCheck memoizes the module's view factory, so every get on this component returns the
     * first view produced.
     */
    private Provider<MaturitySelectPersonActivity> provideViewProvider;

    /**
     * Always non-null here, because build fills in a default before the constructor runs.
     */
    private MaturityHttpModule maturityHttpModule;

    private DaggerMaturitySelectPersonComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Provides the service first and turns a null into a NullPointerException, then feeds it to
     * the model provider and checks that result too; nothing is cached, so both provide methods
     * run again on every call.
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
     * Each call makes a new presenter, pairing the memoized view with a freshly provided model.
     */
    private MaturitySelectPersonPresenter getMaturitySelectPersonPresenter() {
        return new MaturitySelectPersonPresenter(provideViewProvider.get(), getMaturityModel());
    }

    /**
     * Runs only from the constructor, after build has required the view module and defaulted the
     * HTTP module.
     */
    private void initialize(final Builder builder) {

        this.provideViewProvider =
                DoubleCheck.provider(
                        MaturitySelectPersonModule_ProvideViewFactory.create(builder.maturitySelectPersonModule));

        this.maturityHttpModule = builder.maturityHttpModule;
    }

    /**
     * Every call builds another presenter and passes it through injectMPresenter.
     */
    @Override
    public void inject(MaturitySelectPersonActivity activity) {
        injectMaturitySelectPersonActivity(activity);
    }

    private MaturitySelectPersonActivity injectMaturitySelectPersonActivity(
            MaturitySelectPersonActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(
                instance, getMaturitySelectPersonPresenter());
        return instance;
    }

    public static final class Builder {
        private MaturitySelectPersonModule maturitySelectPersonModule;

        private MaturityHttpModule maturityHttpModule;

        private Builder() {
        }

        /**
         * The view module has no default, so its absence throws IllegalStateException naming its
         * class; a missing HTTP module is replaced by a new instance instead.
         */
        public MaturitySelectPersonComponent build() {
            if (maturitySelectPersonModule == null) {
                throw new IllegalStateException(
                        MaturitySelectPersonModule.class.getCanonicalName() + " must be set");
            }
            if (maturityHttpModule == null) {
                this.maturityHttpModule = new MaturityHttpModule();
            }
            return new DaggerMaturitySelectPersonComponent(this);
        }

        /**
         * A null argument throws NullPointerException here rather than at build; returns the
         * builder for chaining.
         */
        public Builder maturitySelectPersonModule(
                MaturitySelectPersonModule maturitySelectPersonModule) {
            this.maturitySelectPersonModule =
                    Preconditions.checkNotNull(maturitySelectPersonModule);
            return this;
        }

        /**
         * Optional override of the default HTTP module; null is rejected at once.
         */
        public Builder maturityHttpModule(
                MaturityHttpModule maturityHttpModule) {
            this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
            return this;
        }
    }
}
