/*
 * Gives an ExamDetailActivity an ExamDetailPresenter built from an ExamDetailContract.View and an
 * ExamModel. The Builder must receive an ExamDetailModule, and an ExamHttpModule is created if
 * absent. Construction wraps the detail module's view factory in a DoubleCheck provider, so one
 * view object serves every inject on this component. The stored ExamHttpModule yields a new
 * service and ExamModel per inject. The presenter is set through
 * KBaseActivity_MembersInjector.injectPresenter, not the MVPBaseActivity injector used by the
 * demand and maturity components.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExamDetailModule;
import com.wellero.dqxt.injector.modules.activity.ExamDetailModule_ProvideViewExamDetailFactory;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.ExamDetailActivity;
import com.wellero.dqxt.ui.exam.contract.ExamDetailContract;
import com.wellero.dqxt.ui.exam.presenter.ExamDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExamDetailComponent implements ExamDetailComponent {
    private ExamHttpModule examHttpModule;

    /**
     * DoubleCheck caches the first value, so ExamDetailModule_ProvideViewExamDetailFactory is
     * consulted at most once per component.
     */
    private Provider<ExamDetailContract.View> provideViewExamDetailProvider;

    private DaggerExamDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The service goes into the model factory, so it is fetched and null-checked first. Either
     * null throws NullPointerException with the message.
     */
    private ExamModel getExamModel() {
        return Preconditions.checkNotNull(
                ExamHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
                        examHttpModule,
                        Preconditions.checkNotNull(
                                ExamHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                                        examHttpModule),
                                "Cannot return null from a non-@Nullable @Provides method")),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Combines the cached view with a newly built ExamModel, so every inject gets its own
     * presenter.
     */
    private ExamDetailPresenter getExamDetailPresenter() {
        return new ExamDetailPresenter(provideViewExamDetailProvider.get(), getExamModel());
    }

    /**
     * build has already rejected a null examDetailModule. DoubleCheck defers the factory's get
     * until the first presenter is made.
     */
    private void initialize(final Builder builder) {

        this.provideViewExamDetailProvider =
                DoubleCheck.provider(
                        ExamDetailModule_ProvideViewExamDetailFactory.create(builder.examDetailModule));

        this.examHttpModule = builder.examHttpModule;
    }

    @Override
    public void inject(ExamDetailActivity activity) {
        injectExamDetailActivity(activity);
    }

    private ExamDetailActivity injectExamDetailActivity(ExamDetailActivity instance) {
        KBaseActivity_MembersInjector.injectPresenter(instance, getExamDetailPresenter());
        return instance;
    }

    public static final class Builder {
        private ExamHttpModule examHttpModule;
        private ExamDetailModule examDetailModule;

        private Builder() {
        }

        /**
         * A missing ExamDetailModule causes IllegalStateException naming that class. A missing
         * ExamHttpModule is replaced by a new default one.
         */
        public ExamDetailComponent build() {
            if (examDetailModule == null) {
                throw new IllegalStateException(ExamDetailModule.class.getCanonicalName() + " must be set");
            }
            if (examHttpModule == null) {
                this.examHttpModule = new ExamHttpModule();
            }
            return new DaggerExamDetailComponent(this);
        }

        /**
         * Null is refused here with NullPointerException; the last module set is kept.
         */
        public Builder examHttpModule(ExamHttpModule examHttpModule) {
            this.examHttpModule = Preconditions.checkNotNull(examHttpModule);
            return this;
        }

        public Builder examDetailModule(ExamDetailModule examDetailModule) {
            this.examDetailModule = Preconditions.checkNotNull(examDetailModule);
            return this;
        }
    }
}
