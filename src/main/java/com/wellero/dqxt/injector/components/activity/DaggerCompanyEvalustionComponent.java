/*
 * Assembles the dependencies a CompanyEvaluationActivity needs and hands it a ready presenter. The
 * builder collects the two modules, and initialize copies them into the component. Each inject
 * call builds a new presenter from the view and a feature model. The view comes through a caching
 * provider, so every injection from one component gets the same view object, while the service and
 * model behind the presenter are rebuilt on each call.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.CompanyEvaluationModule;
import com.wellero.dqxt.injector.modules.activity.CompanyEvaluationModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.FeatureHttpModule;
import com.wellero.dqxt.injector.modules.http.FeatureHttpModule_ProvideFeatureModelFactory;
import com.wellero.dqxt.injector.modules.http.FeatureHttpModule_ProvideFeatureServiceFactory;
import com.wellero.dqxt.net.model.FeatureModel;
import com.wellero.dqxt.ui.features.CompanyEvaluationActivity;
import com.wellero.dqxt.ui.features.CompanyEvaluationContract;
import com.wellero.dqxt.ui.features.CompanyEvaluationPrensenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCompanyEvalustionComponent implements CompanyEvalustionComponent {
  /**
   * Wrapped in DoubleCheck, so the module's view factory runs at most once per component and later
   * get() calls return that first result.
   */
  private Provider<CompanyEvaluationContract.View> provideViewProvider;

  private FeatureHttpModule featureHttpModule;

  private DaggerCompanyEvalustionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the service first and passes it to the module to make the model, so the service is
   * always created before the model. A null from either provider method throws
   * NullPointerException with the message shown.
   */
  private FeatureModel getFeatureModel() {
    return Preconditions.checkNotNull(
        FeatureHttpModule_ProvideFeatureModelFactory.proxyProvideFeatureModel(
            featureHttpModule,
            Preconditions.checkNotNull(
                FeatureHttpModule_ProvideFeatureServiceFactory.proxyProvideFeatureService(
                    featureHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new presenter on every call, built from the cached view and a freshly built feature
   * model.
   */
  private CompanyEvaluationPrensenter getCompanyEvaluationPrensenter() {
    return new CompanyEvaluationPrensenter(provideViewProvider.get(), getFeatureModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(
            CompanyEvaluationModule_ProvideViewFactory.create(builder.companyEvaluationModule));

    // build() has already put a default here if none was given, so this field is never null after
    // construction.
    this.featureHttpModule = builder.featureHttpModule;
  }

  @Override
  public void inject(CompanyEvaluationActivity companyEvaluationActivity) {
    injectCompanyEvaluationActivity(companyEvaluationActivity);
  }

  private CompanyEvaluationActivity injectCompanyEvaluationActivity(
      CompanyEvaluationActivity instance) {
    // Assigns the presenter into the activity through the base-activity members injector; calling
    // inject twice replaces it with a second presenter that shares the same view.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getCompanyEvaluationPrensenter());
    return instance;
  }

  public static final class Builder {
    private CompanyEvaluationModule companyEvaluationModule;

    private FeatureHttpModule featureHttpModule;

    private Builder() {}

    public CompanyEvalustionComponent build() {
      // The activity module has no default and must be supplied before build(); leaving it out
      // fails here, not later during injection.
      if (companyEvaluationModule == null) {
        throw new IllegalStateException(
            CompanyEvaluationModule.class.getCanonicalName() + " must be set");
      }
      // The HTTP module can be constructed without arguments, so it is optional and a new one is
      // made when the caller skipped it.
      if (featureHttpModule == null) {
        this.featureHttpModule = new FeatureHttpModule();
      }
      return new DaggerCompanyEvalustionComponent(this);
    }

    public Builder companyEvaluationModule(CompanyEvaluationModule companyEvaluationModule) {
      // A null argument throws at once, so a module can never be cleared by setting it to null.
      this.companyEvaluationModule = Preconditions.checkNotNull(companyEvaluationModule);
      return this;
    }

    public Builder featureHttpModule(FeatureHttpModule featureHttpModule) {
      this.featureHttpModule = Preconditions.checkNotNull(featureHttpModule);
      return this;
    }
  }
}
