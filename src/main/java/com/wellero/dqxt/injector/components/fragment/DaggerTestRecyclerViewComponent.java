/*
 * Builds a TestRecyclerViewComponent and uses it to set the presenter of a
 * TestRecyclerViewFragment. Builder requires a TestRecyclerViewModule and falls back to a new
 * PlanactHttpModule when none is given. On each inject call, a TestRecyclerViewPresenter is made
 * from the cached view and a freshly requested PlanctModel, then stored through
 * MVPBaseFragment_MembersInjector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.TestRecyclerViewModule;
import com.wellero.dqxt.injector.modules.fragment.TestRecyclerViewModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.test.TestRecyclerViewFragment;
import com.wellero.dqxt.ui.test.TestRecyclerViewPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTestRecyclerViewComponent implements TestRecyclerViewComponent {
    private Provider<TestRecyclerViewFragment> provideViewProvider;
    private PlanactHttpModule planactHttpModule;

    private DaggerTestRecyclerViewComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(TestRecyclerViewFragment fragment) {
        injectTestRecyclerViewFragment(fragment);
    }

    private void initialize(final Builder builder) {

        // The factory is wrapped in DoubleCheck once, here, so the view it yields on the first get
        // is returned unchanged for the life of this component.
        this.provideViewProvider =
                DoubleCheck.provider(
                        TestRecyclerViewModule_ProvideViewFactory.create(builder.testRecyclerViewModule));

        // Copied after build has supplied a default, so getPlanctModel can rely on it being
        // non-null.
        this.planactHttpModule = builder.planactHttpModule;
    }

    /**
     * The account service is requested first and null-checked, then handed to the model provider,
     * whose result is null-checked too. Both provider methods run again on every call.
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

    private TestRecyclerViewPresenter getTestRecyclerViewPresenter() {
        // The view comes from the caching provider, but the model and the presenter are new for
        // each call.
        return new TestRecyclerViewPresenter(provideViewProvider.get(), getPlanctModel());
    }

    private TestRecyclerViewFragment injectTestRecyclerViewFragment(
            TestRecyclerViewFragment instance) {
        // Injection only sets the presenter member, using MVPBaseFragment_MembersInjector, and
        // returns the same fragment it received.
        MVPBaseFragment_MembersInjector.injectMPresenter(instance, getTestRecyclerViewPresenter());
        return instance;
    }

    public static final class Builder {
        private TestRecyclerViewModule testRecyclerViewModule;
        private PlanactHttpModule planactHttpModule;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException, naming the module class, when testRecyclerViewModule
         * was never set. Example: builder().build() alone throws, while
         * builder().testRecyclerViewModule(m).build() succeeds with a default PlanactHttpModule.
         */
        public TestRecyclerViewComponent build() {
            if (testRecyclerViewModule == null) {
                throw new IllegalStateException(TestRecyclerViewModule.class.getCanonicalName()+" must be set");
            }
            if (planactHttpModule == null) {
                this.planactHttpModule = new PlanactHttpModule();
            }
            return new DaggerTestRecyclerViewComponent(this);
        }

        public Builder testRecyclerViewModule(TestRecyclerViewModule testRecyclerViewModule) {
            // Rejects null immediately with NullPointerException, so a set field is always usable
            // by initialize.
            this.testRecyclerViewModule = Preconditions.checkNotNull(testRecyclerViewModule);
            return this;
        }

        public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
            this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
            return this;
        }
    }
}
