/*
 * Puts an exam list presenter into each exam list fragment passed to inject. The builder insists
 * on an exam list module and creates a default exam HTTP module when none is set; the constructor
 * copies both into fields. On each inject call the list module is asked for the view and the HTTP
 * module for a service and then a model, all anew. The view and model go to a new presenter that
 * is set on the fragment through the base fragment's member injector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ExamListModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.ExamHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.ExamModel;
import com.wellero.dqxt.ui.exam.ExamListFragment;
import com.wellero.dqxt.ui.exam.presenter.ExamUnstartListPrensenter;

import dagger.internal.Preconditions;

public final class DaggerExamListComponent implements ExamListComponent {
  /**
   * Kept without a caching provider, so provideView runs again for every presenter this component
   * builds.
   */
  private ExamListModule examListModule;

  private ExamHttpModule examHttpModule;

  private DaggerExamListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the service from the module, null-checks it, passes module and service on to obtain the
   * model, and null-checks that too; either null ends in NullPointerException.
   */
  private ExamModel getExamModel() {
    return Preconditions.checkNotNull(
        ExamHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            examHttpModule,
            Preconditions.checkNotNull(
                ExamHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(examHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ExamUnstartListPrensenter getExamUnstartListPrensenter() {
    return new ExamUnstartListPrensenter(
        Preconditions.checkNotNull(
            examListModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExamModel());
  }

  private void initialize(final Builder builder) {

    this.examListModule = builder.examListModule;

    this.examHttpModule = builder.examHttpModule;
  }

  @Override
  public void inject(ExamListFragment fragment) {
    injectExamListFragment(fragment);
  }

  /**
   * A presenter is built per call, so each injected fragment gets its own presenter and model.
   */
  private ExamListFragment injectExamListFragment(ExamListFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getExamUnstartListPrensenter());
    return instance;
  }

  public static final class Builder {
    private ExamListModule examListModule;

    private ExamHttpModule examHttpModule;

    private Builder() {}

    public ExamListComponent build() {
      // The list module has no default and must be set before build; a missing HTTP module is
      // simply created.
      if (examListModule == null) {
        throw new IllegalStateException(ExamListModule.class.getCanonicalName() + " must be set");
      }
      if (examHttpModule == null) {
        this.examHttpModule = new ExamHttpModule();
      }
      return new DaggerExamListComponent(this);
    }

    public Builder examListModule(ExamListModule examListModule) {
      // Null is refused at the call, so build never sees a null module set through this method.
      this.examListModule = Preconditions.checkNotNull(examListModule);
      return this;
    }

    public Builder examHttpModule(ExamHttpModule examHttpModule) {
      this.examHttpModule = Preconditions.checkNotNull(examHttpModule);
      return this;
    }
  }
}
