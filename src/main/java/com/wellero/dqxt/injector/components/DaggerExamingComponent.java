/*
 * Equips an ExamingActivity with an ExamingPrensenter. After build checks that an ExamingModule
 * was set and defaults the ExamHttpModule, the component holds both modules. Each inject asks
 * examingModule.provideExamingActivity() for the view directly and builds an ExamModel from a new
 * exam service. It then stores the presenter through
 * KBaseActivity_MembersInjector.injectPresenter. No value is cached, so repeated injects create
 * new presenters and models every time.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExamingModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.ExamingActivity;
import com.wellero.dqxt.ui.exam.presenter.ExamingPrensenter;

import dagger.internal.Preconditions;

public final class DaggerExamingComponent implements ExamingComponent {
    private ExamingModule examingModule;

    private ExamHttpModule examHttpModule;

    private DaggerExamingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The service must be obtained first because the model factory needs it. A null at either step
     * throws NullPointerException with the message.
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
     * The view comes from a direct module call on every inject and is null-checked before the
     * presenter is constructed with it and a fresh ExamModel.
     */
    private ExamingPrensenter getExamingPrensenter() {
        return new ExamingPrensenter(
                Preconditions.checkNotNull(
                        examingModule.provideExamingActivity(),
                        "Cannot return null from a non-@Nullable @Provides method"),
                getExamModel());
    }

    private void initialize(final Builder builder) {

        this.examingModule = builder.examingModule;
        this.examHttpModule = builder.examHttpModule;
    }

    @Override
    public void inject(ExamingActivity activity) {
        injectExamingActivity(activity);
    }

    /**
     * Returns the same instance after setting its presenter; inject ignores the result.
     */
    private ExamingActivity injectExamingActivity(ExamingActivity instance) {
        KBaseActivity_MembersInjector.injectPresenter(instance, getExamingPrensenter());
        return instance;
    }

    public static final class Builder {
        private ExamingModule examingModule;
        private ExamHttpModule examHttpModule;

        private Builder() {
        }

        /**
         * A missing ExamingModule throws IllegalStateException naming that class. A missing
         * ExamHttpModule gets a default instance instead.
         */
        public ExamingComponent build() {
            if (examingModule == null) {
                throw new IllegalStateException(ExamingModule.class.getCanonicalName() + " must be set");
            }
            if (examHttpModule == null) {
                this.examHttpModule = new ExamHttpModule();
            }
            return new DaggerExamingComponent(this);
        }

        /**
         * Refuses null with NullPointerException; the last module passed in wins.
         */
        public Builder examingModule(ExamingModule examingModule) {
            this.examingModule = Preconditions.checkNotNull(examingModule);
            return this;
        }

        public Builder examHttpModule(ExamHttpModule examHttpModule) {
            this.examHttpModule = Preconditions.checkNotNull(examHttpModule);
            return this;
        }
    }
}
