/*
 * Builds a TestComponent and uses it to give a TestFragment its presenter. Builder collects a
 * required TestModule and an optional PlanactHttpModule, and build creates the component. Each
 * inject call then assembles a new TestPresenter from the view and a PlanctModel, and stores it in
 * the fragment through MVPBaseFragment_MembersInjector. The view provider is wrapped once at
 * construction, while the model is requested from the HTTP module again on every injection.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.TestModule;
import com.wellero.dqxt.injector.modules.fragment.TestModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.test.TestFragment;
import com.wellero.dqxt.ui.test.TestPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTestComponent implements TestComponent {
    private Provider<TestFragment> provideViewProvider;
    private PlanactHttpModule planactHttpModule;

    private DaggerTestComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TestFragment fragment) {
        injectTestFragment(fragment);
    }

    private void initialize(final Builder builder) {

        // DoubleCheck keeps the first value the factory returns, so every later get on this
        // provider reuses that view instead of asking TestModule again.
        this.provideViewProvider =
                DoubleCheck.provider(TestModule_ProvideViewFactory.create(builder.testModule));

        // Never null here, because build puts a default PlanactHttpModule in the builder before
        // this constructor runs.
        this.planactHttpModule = builder.planactHttpModule;
    }

    /**
     * Gets the account service from the module, then passes it into the module's model method.
     * Either call returning null throws NullPointerException with the message shown, and nothing
     * here caches the result.
     */
    private PlanctModel getPlanctModel() {
        return Preconditions.checkNotNull(
                PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
                        planactHttpModule, Preconditions.checkNotNull(
                                PlanactHttpModule_ProvideAccountServiceFactory
                                        .proxyProvideAccountService(planactHttpModule),
                                "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    private TestPresenter getTestPresenter() {
        return new TestPresenter(provideViewProvider.get(), getPlanctModel());
    }

    private TestFragment injectTestFragment(TestFragment instance) {
        // A new presenter is built on each inject call, so two fragments injected by one component
        // get separate presenters but share the cached view.
        MVPBaseFragment_MembersInjector.injectMPresenter(instance, getTestPresenter());
        return instance;
    }

    public static final class Builder {
        private TestModule testModule;
        private PlanactHttpModule planactHttpModule;

        private Builder() {
        }

        /**
         * TestModule has no default: if it was not set, build throws IllegalStateException. A
         * missing PlanactHttpModule is replaced with a new default instance instead.
         */
        public TestComponent build() {
            if (testModule == null) {
                throw new IllegalStateException(TestModule.class.getCanonicalName()+" must be set");
            }
            if (planactHttpModule == null) {
                this.planactHttpModule = new PlanactHttpModule();
            }
            return new DaggerTestComponent(this);
        }

        /**
         * Passing null throws NullPointerException at once rather than failing later in build.
         */
        public Builder testModule(TestModule testModule) {
            this.testModule = Preconditions.checkNotNull(testModule);
            return this;
        }

        public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
            this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
            return this;
        }

    }
}
