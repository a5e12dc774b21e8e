/*
 * Constructs the CourseNewPresenter for CourseNewActivity from three sources: the view from
 * CourseModule, a DatumModel from DatumHttpModule and a PlanctModel from PlanactHttpModule. The
 * Builder requires CourseModule and creates either HTTP module that was not supplied; initialize
 * then copies all three modules into fields. On each inject the presenter getter asks the module
 * for the view and builds both models anew. As a result, no object is shared between injections
 * except the modules themselves.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.CourseModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule_ProvidePlanctModelFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.PlanctModel;
import com.wellero.dqxt.ui.cw.CourseNewActivity;
import com.wellero.dqxt.ui.cw.CourseNewPresenter;

import dagger.internal.Preconditions;

public final class DaggerCourseComponent implements CourseComponent {
  private CourseModule courseModule;

  private DatumHttpModule datumHttpModule;

  private PlanactHttpModule planactHttpModule;

  private DaggerCourseComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the service and then the model from datumHttpModule, checking each for null; a new pair
   * is made on every call.
   */
  @SuppressWarnings("unchecked")
  private DatumModel getDatumModel() {
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Uses the same pattern for planactHttpModule: its account service provider feeds the
   * PlanctModel provider, and a null from either throws NullPointerException.
   */
  @SuppressWarnings("unchecked")
  private PlanctModel getPlanctModel() {
    return Preconditions.checkNotNull(
        PlanactHttpModule_ProvidePlanctModelFactory.proxyProvidePlanctModel(
            planactHttpModule,
            Preconditions.checkNotNull(
                PlanactHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    planactHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order matches the presenter constructor: view, then DatumModel, then PlanctModel. The
   * view comes straight from courseModule.provideView() each time, without caching.
   */
  @SuppressWarnings("unchecked")
  private CourseNewPresenter getCourseNewPresenter() {
    return new CourseNewPresenter(
        Preconditions.checkNotNull(
            courseModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getDatumModel(),
        getPlanctModel());
  }

  /**
   * All three fields are non-null after build, since build either rejects a missing CourseModule
   * or defaults the HTTP modules.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.courseModule = builder.courseModule;

    this.datumHttpModule = builder.datumHttpModule;

    this.planactHttpModule = builder.planactHttpModule;
  }

  @Override
  public void inject(CourseNewActivity activity) {
    injectCourseNewActivity(activity);
  }

  /**
   * Builds the presenter and hands it to the base activity's members injector before returning the
   * activity.
   */
  private CourseNewActivity injectCourseNewActivity(CourseNewActivity instance) {
    MVPBaseActivity_MembersInjector.<CourseNewPresenter>injectMPresenter(
        instance, getCourseNewPresenter());
    return instance;
  }

  public static final class Builder {
    private CourseModule courseModule;

    private DatumHttpModule datumHttpModule;

    private PlanactHttpModule planactHttpModule;

    private Builder() {
    }

    /**
     * Example: builder().courseModule(m).datumHttpModule(d).build() keeps d and creates a new
     * PlanactHttpModule. Omitting courseModule throws IllegalStateException regardless of the
     * others.
     */
    public CourseComponent build() {
      if (courseModule == null) {
        throw new IllegalStateException(CourseModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      if (planactHttpModule == null) {
        this.planactHttpModule = new PlanactHttpModule();
      }
      return new DaggerCourseComponent(this);
    }

    public Builder courseModule(CourseModule courseModule) {
      this.courseModule = Preconditions.checkNotNull(courseModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }

    /**
     * Overrides the default PlanactHttpModule; null throws NullPointerException immediately.
     */
    public Builder planactHttpModule(PlanactHttpModule planactHttpModule) {
      this.planactHttpModule = Preconditions.checkNotNull(planactHttpModule);
      return this;
    }
  }
}
