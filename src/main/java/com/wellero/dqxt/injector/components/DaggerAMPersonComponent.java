/*
 * Implements AMPersonComponent by building an AMPersonContactPresenter and placing it in the
 * activity. The Builder gathers a required AMPersonContactModule and an optional
 * PersonalHttpModule, and the constructor copies them into fields through initialize. On each
 * inject, the presenter is built from the cached view and a PersonalModel assembled anew from the
 * HTTP module.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.AMPersonContactModule;
import com.wellero.dqxt.injector.modules.activity.AMPersonContactModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule_ProvidePersonalModelFactory;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule_ProvidePersonalServiceFactory;
import com.wellero.dqxt.net.model.PersonalModel;
import com.wellero.dqxt.ui.mesorerp.AMPersonContactActivity;
import com.wellero.dqxt.ui.mesorerp.AMPersonContactPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAMPersonComponent implements AMPersonComponent {
    /**
     * Wrapped in DoubleCheck, so the view module's provider runs at most once per component; for
     * example, two inject calls yield two presenters holding the same view object.
     */
    private Provider<AMPersonContactActivity> provideViewProvider;

    private PersonalHttpModule personalHttpModule;

    private DaggerAMPersonComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Gets a service from the HTTP module and passes it into the model provider; both results are
     * null-checked, so a null from either method fails here with NullPointerException.
     */
    private PersonalModel getPersonalModel() {
        return Preconditions.checkNotNull(
                PersonalHttpModule_ProvidePersonalModelFactory.proxyProvidePersonalModel(
                        personalHttpModule,
                        Preconditions.checkNotNull(
                                PersonalHttpModule_ProvidePersonalServiceFactory.proxyProvidePersonalService(
                                        personalHttpModule),
                                "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new presenter on every call, and only the view argument is shared between calls.
     */
    private AMPersonContactPresenter getAMPersonContactPresenter() {
        return new AMPersonContactPresenter(provideViewProvider.get(), getPersonalModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        this.provideViewProvider =
                DoubleCheck.provider(
                        AMPersonContactModule_ProvideViewFactory.create(builder.aMPersonContactModule));

        // Stores the module itself instead of a provider, because getPersonalModel calls its
        // methods directly each time.
        this.personalHttpModule = builder.personalHttpModule;
    }

    @Override
    public void inject(AMPersonContactActivity amPersonContactActivity) {
        injectAMPersonContactActivity(amPersonContactActivity);
    }

    private AMPersonContactActivity injectAMPersonContactActivity(
            AMPersonContactActivity instance) {
        // Sets the presenter through the MVPBaseActivity member injector; a second inject call
        // replaces it with a newly built presenter.
        MVPBaseActivity_MembersInjector.injectMPresenter(instance, getAMPersonContactPresenter());
        return instance;
    }

    public static final class Builder {
        private AMPersonContactModule aMPersonContactModule;

        private PersonalHttpModule personalHttpModule;

        private Builder() {
        }

        public AMPersonComponent build() {
            // The view module has no fallback, so omitting aMPersonContactModule(...) fails here
            // with IllegalStateException, before any component exists.
            if (aMPersonContactModule == null) {
                throw new IllegalStateException(AMPersonContactModule.class.getCanonicalName() + " must be set");
            }
            // When no HTTP module was supplied, the builder falls back to one made with the
            // no-argument constructor.
            if (personalHttpModule == null) {
                this.personalHttpModule = new PersonalHttpModule();
            }
            return new DaggerAMPersonComponent(this);
        }

        public Builder aMPersonContactModule(AMPersonContactModule aMPersonContactModule) {
            // Rejects null right away, so a missing module is caught at the setter and not later
            // in build.
            this.aMPersonContactModule = Preconditions.checkNotNull(aMPersonContactModule);
            return this;
        }

        public Builder personalHttpModule(PersonalHttpModule personalHttpModule) {
            this.personalHttpModule = Preconditions.checkNotNull(personalHttpModule);
            return this;
        }
    }
}
