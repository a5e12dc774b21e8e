/*
 * Sets up an ExamEndActivity with an ExamEndPresenter. The Builder requires an ExamEndModule and
 * supplies a default ExamHttpModule if none was given; both are stored in fields. On each inject
 * the view is read straight from examEndModule.provideExamEndActivity(), with no factory class and
 * no caching. An ExamModel is built from a new exam service, and the presenter is stored via
 * KBaseActivity_MembersInjector.injectPresenter. Every call produces separate objects.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.KBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExamEndModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.ExamEndActivity;
import com.wellero.dqxt.ui.exam.presenter.ExamEndPresenter;

import dagger.internal.Preconditions;

public final class DaggerExamEndComponent implements ExamEndComponent {
    private ExamEndModule examEndModule;

    private ExamHttpModule examHttpModule;

    private DaggerExamEndComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The exam service is fetched and null-checked before the model factory consumes it. A null
     * from either throws NullPointerException with the message.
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
     * Calls the module method directly on each inject, so whatever provideExamEndActivity returns
     * at that moment becomes the presenter's view. A null return throws NullPointerException.
     */
    private ExamEndPresenter getExamEndPresenter() {
        return new ExamEndPresenter(
                Preconditions.checkNotNull(
                        examEndModule.provideExamEndActivity(),
                        "Cannot return null from a non-@Nullable @Provides method"),
                getExamModel());
    }

    /**
     * Invoked from the constructor after build has made sure neither module is null.
     */
    private void initialize(final Builder builder) {

        this.examEndModule = builder.examEndModule;
        this.examHttpModule = builder.examHttpModule;
    }

    @Override
    public void inject(ExamEndActivity activity) {
        injectExamEndActivity(activity);
    }

    private ExamEndActivity injectExamEndActivity(ExamEndActivity instance) {
        KBaseActivity_MembersInjector.injectPresenter(instance, getExamEndPresenter());
        return instance;
    }

    public static final class Builder {
        private ExamEndModule examEndModule;
        private ExamHttpModule examHttpModule;

        private Builder() {
        }

        /**
         * A missing ExamEndModule throws IllegalStateException naming that class. A missing
         * ExamHttpModule is replaced by a new default instance.
         */
        public ExamEndComponent build() {
            if (examEndModule == null) {
                throw new IllegalStateException(ExamEndModule.class.getCanonicalName() + " must be set");
            }
            if (examHttpModule == null) {
                this.examHttpModule = new ExamHttpModule();
            }
            return new DaggerExamEndComponent(this);
        }

        /**
         * Null throws NullPointerException immediately; repeated calls keep the last module.
         */
        public Builder examEndModule(ExamEndModule examEndModule) {
            this.examEndModule = Preconditions.checkNotNull(examEndModule);
            return this;
        }

        public Builder examHttpModule(ExamHttpModule examHttpModule) {
            this.examHttpModule = Preconditions.checkNotNull(examHttpModule);
            return this;
        }
    }
}
