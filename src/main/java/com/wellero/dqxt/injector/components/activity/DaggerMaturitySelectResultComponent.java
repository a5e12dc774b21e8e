/*
 * Builds a MaturitySelectResultPresenter and hands it to a MaturitySelectResultActivity. The
 * Builder needs a MaturitySelectResultModule and accepts an optional MaturityHttpModule, making
 * one when none is given. On inject, the view comes from a DoubleCheck-memoized provider, the
 * MaturityModel is built from the HTTP module's service, and the resulting presenter goes to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturitySelectResultModule;
import com.wellero.dqxt.injector.modules.activity.MaturitySelectResultModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturitySelectResultActivity;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturitySelectResultPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaturitySelectResultComponent implements MaturitySelectResultComponent {
    /**
     * Memoized by DoubleCheck: the view factory runs once per component, and later gets return
     * that same view.
     */
    private Provider<MaturitySelectResultActivity> provideViewProvider;

    /**
     * Set once in initialize from the builder, which guarantees it is not null.
     */
    private MaturityHttpModule maturityHttpModule;

    private DaggerMaturitySelectResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The service is requested and null-checked before the model provider sees it; a null from
     * either provide method throws NullPointerException with the message shown. No caching, so
     * each call repeats both steps.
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
     * A fresh presenter on each call; only the view is shared between calls.
     */
    private MaturitySelectResultPresenter getMaturitySelectResultPresenter() {
        return new MaturitySelectResultPresenter(provideViewProvider.get(), getMaturityModel());
    }

    /**
     * Called solely from the constructor, so build's checks have already run.
     */
    private void initialize(final Builder builder) {

        this.provideViewProvider =
                DoubleCheck.provider(
                        MaturitySelectResultModule_ProvideViewFactory.create(builder.maturitySelectResultModule));

        this.maturityHttpModule = builder.maturityHttpModule;
    }

    /**
     * Each call builds a new presenter and passes it to injectMPresenter.
     */
    @Override
    public void inject(MaturitySelectResultActivity activity) {
        injectMaturitySelectResultActivity(activity);
    }

    private MaturitySelectResultActivity injectMaturitySelectResultActivity(
            MaturitySelectResultActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(
                instance, getMaturitySelectResultPresenter());
        return instance;
    }

    public static final class Builder {
        private MaturitySelectResultModule maturitySelectResultModule;

        private MaturityHttpModule maturityHttpModule;

        private Builder() {
        }

        /**
         * Missing the view module throws IllegalStateException with that module's canonical name;
         * a missing HTTP module is silently replaced with a new instance.
         */
        public MaturitySelectResultComponent build() {
            if (maturitySelectResultModule == null) {
                throw new IllegalStateException(
                        MaturitySelectResultModule.class.getCanonicalName() + " must be set");
            }
            if (maturityHttpModule == null) {
                this.maturityHttpModule = new MaturityHttpModule();
            }
            return new DaggerMaturitySelectResultComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException; returns this builder so calls can
         * chain.
         */
        public Builder maturitySelectResultModule(
                MaturitySelectResultModule maturitySelectResultModule) {
            this.maturitySelectResultModule =
                    Preconditions.checkNotNull(maturitySelectResultModule);
            return this;
        }

        /**
         * Optional; replaces the default HTTP module, and rejects null immediately.
         */
        public Builder maturityHttpModule(
                MaturityHttpModule maturityHttpModule) {
            this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
            return this;
        }
    }
}
