/*
 * Builds a MaturityTestResultPresenter and hands it to a MaturityTestResultActivity. A
 * MaturityTestResultModule must be given to the Builder, while a MaturityHttpModule is optional
 * and created by build if absent. Inject pairs a DoubleCheck-memoized view with a MaturityModel
 * built on the HTTP module's service, and passes the presenter to
 * MVPBaseActivity_MembersInjector.injectMPresenter.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturityTestResultModule;
import com.wellero.dqxt.injector.modules.activity.MaturityTestResultModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityTestResultActivity;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityTestResultPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaturityTestResultComponent implements MaturityTestResultComponent {
    /**
     * Wrapped in DoubleCheck, so the first view produced is reused by every later get on this
     * component.
     */
    private Provider<MaturityTestResultActivity> provideViewProvider;

    /**
     * Non-null after build, because build substitutes a new module when none was set.
     */
    private MaturityHttpModule maturityHttpModule;

    private DaggerMaturityTestResultComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Service first, checked for null, then the model built from it and checked too; either null
     * throws NullPointerException. Nothing is cached, so each call provides both again.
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
     * A new presenter each time, with the memoized view and a fresh model.
     */
    private MaturityTestResultPresenter getMaturityTestResultPresenter() {
        return new MaturityTestResultPresenter(provideViewProvider.get(), getMaturityModel());
    }

    /**
     * Reached only from the constructor, after build has validated and defaulted the modules.
     */
    private void initialize(final Builder builder) {

        this.provideViewProvider =
                DoubleCheck.provider(
                        MaturityTestResultModule_ProvideViewFactory.create(builder.maturityTestResultModule));

        this.maturityHttpModule = builder.maturityHttpModule;
    }

    /**
     * Every call builds a further presenter and passes it to injectMPresenter.
     */
    @Override
    public void inject(MaturityTestResultActivity activity) {
        injectMaturityTestResultActivity(activity);
    }

    private MaturityTestResultActivity injectMaturityTestResultActivity(
            MaturityTestResultActivity instance) {
        MVPBaseActivity_MembersInjector.injectMPresenter(
                instance, getMaturityTestResultPresenter());
        return instance;
    }

    public static final class Builder {
        private MaturityTestResultModule maturityTestResultModule;

        private MaturityHttpModule maturityHttpModule;

        private Builder() {
        }

        /**
         * An unset view module throws IllegalStateException with its canonical class name; an
         * unset HTTP module is replaced by a new instance instead.
         */
        public MaturityTestResultComponent build() {
            if (maturityTestResultModule == null) {
                throw new IllegalStateException(
                        MaturityTestResultModule.class.getCanonicalName() + " must be set");
            }
            if (maturityHttpModule == null) {
                this.maturityHttpModule = new MaturityHttpModule();
            }
            return new DaggerMaturityTestResultComponent(this);
        }

        /**
         * Rejects null with NullPointerException now rather than later at build; returns this
         * builder.
         */
        public Builder maturityTestResultModule(
                MaturityTestResultModule maturityTestResultModule) {
            this.maturityTestResultModule =
                    Preconditions.checkNotNull(maturityTestResultModule);
            return this;
        }

        /**
         * Optional; overrides the default HTTP module and rejects null.
         */
        public Builder maturityHttpModule(
                MaturityHttpModule maturityHttpModule) {
            this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
            return this;
        }
    }
}
