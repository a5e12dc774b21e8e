/*
 * Provides a UPlanDetailActivity with a UPlanDetailPresenter built from the detail module's view
 * and an ExpertModel. The builder insists on ExpertUplanDetailModule and makes a default
 * ExpertHttpModule when none is set. The component keeps only the two modules. Each injection
 * calls provideView() again, builds a new expert service and model, and assigns a new presenter to
 * the activity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ExpertUplanDetailModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideAccountServiceFactory;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule_ProvideModelFactory;
import com.wellero.dqxt.net.model.ExpertModel;
import com.wellero.dqxt.ui.expert.UPlanDetailActivity;
import com.wellero.dqxt.ui.expert.presenter.UPlanDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerExpertUplanDetailComponent implements ExpertUplanDetailComponent {
  /**
   * Mandatory module; its provideView() is called anew for each presenter, with no caching.
   */
  private ExpertUplanDetailModule expertUplanDetailModule;

  /**
   * Either the caller's module or the one build() made when none was set.
   */
  private ExpertHttpModule expertHttpModule;

  private DaggerExpertUplanDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two-step chain: the service is built and null-checked, then used to build the model, which is
   * null-checked too. Results are never stored, so each call yields new objects.
   */
  private ExpertModel getExpertModel() {
    return Preconditions.checkNotNull(
        ExpertHttpModule_ProvideModelFactory.proxyProvideModel(
            expertHttpModule,
            Preconditions.checkNotNull(
                ExpertHttpModule_ProvideAccountServiceFactory.proxyProvideAccountService(
                    expertHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The view is fetched before the model, and a null view throws before any network objects are
   * created.
   */
  private UPlanDetailPresenter getUPlanDetailPresenter() {
    return new UPlanDetailPresenter(
        Preconditions.checkNotNull(
            expertUplanDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getExpertModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Plain field copies; by this point build() guarantees both are non-null.
    this.expertUplanDetailModule = builder.expertUplanDetailModule;

    this.expertHttpModule = builder.expertHttpModule;
  }

  @Override
  public void inject(UPlanDetailActivity uPlanDetailActivity) {
    injectUPlanDetailActivity(uPlanDetailActivity);
  }

  private UPlanDetailActivity injectUPlanDetailActivity(UPlanDetailActivity instance) {
    // Replaces the activity's presenter with a freshly built one on every inject call.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getUPlanDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private ExpertUplanDetailModule expertUplanDetailModule;

    private ExpertHttpModule expertHttpModule;

    private Builder() {}

    public ExpertUplanDetailComponent build() {
      // Throws IllegalStateException naming the missing module's class rather than failing later
      // during injection.
      if (expertUplanDetailModule == null) {
        throw new IllegalStateException(
            ExpertUplanDetailModule.class.getCanonicalName() + " must be set");
      }
      // Optional because ExpertHttpModule has a no-argument constructor.
      if (expertHttpModule == null) {
        this.expertHttpModule = new ExpertHttpModule();
      }
      return new DaggerExpertUplanDetailComponent(this);
    }

    public Builder expertHttpModule(ExpertHttpModule expertHttpModule) {
      // Setter order is free; a null argument is rejected at once.
      this.expertHttpModule = Preconditions.checkNotNull(expertHttpModule);
      return this;
    }

    public Builder expertUplanDetailModule(ExpertUplanDetailModule expertUplanDetailModule) {
      this.expertUplanDetailModule = Preconditions.checkNotNull(expertUplanDetailModule);
      return this;
    }
  }
}
