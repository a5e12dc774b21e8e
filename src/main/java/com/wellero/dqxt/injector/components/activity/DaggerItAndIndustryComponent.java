/*
 * Gives an ItAndIndustryActivity its presenter, built from the view that ItAndIndustryModule
 * returns and a PublicModel made through PublicHttpModule. Callers get a Builder from builder(),
 * must set an ItAndIndustryModule, may set a PublicHttpModule, then call build() and
 * inject(activity). If no PublicHttpModule is set, build() creates a default one. Every inject
 * call asks the module for the view again and rebuilds the service and model, so nothing is shared
 * between injections.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ItAndIndustryModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicModelFactory;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicServiceFactory;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.itandindustry.ItAndIndustryActivity;
import com.wellero.dqxt.ui.itandindustry.presenter.ItAndIndustryPresenter;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerItAndIndustryComponent implements ItAndIndustryComponent {
  /**
   * Copied from the builder in initialize. It is asked for the view each time a presenter is made,
   * with no caching.
   */
  private ItAndIndustryModule itAndIndustryModule;

  private PublicHttpModule publicHttpModule;

  private DaggerItAndIndustryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Works in two steps: it first gets the service from publicHttpModule, then passes that service
   * back to the same module to get the model. If either step returns null, checkNotNull throws a
   * NullPointerException with the given message, so null never reaches the presenter.
   */
  private PublicModel getPublicModel() {
    return Preconditions.checkNotNull(
        PublicHttpModule_ProvidePublicModelFactory.proxyProvidePublicModel(
            publicHttpModule,
            Preconditions.checkNotNull(
                PublicHttpModule_ProvidePublicServiceFactory.proxyProvidePublicService(
                    publicHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A new presenter is made on every call. Injecting two activities calls provideView twice and
   * builds two separate PublicModel instances.
   */
  private ItAndIndustryPresenter getItAndIndustryPresenter() {
    return new ItAndIndustryPresenter(
        Preconditions.checkNotNull(
            itAndIndustryModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getPublicModel());
  }

  private void initialize(final Builder builder) {

    this.itAndIndustryModule = builder.itAndIndustryModule;
    this.publicHttpModule = builder.publicHttpModule;
  }

  @Override
  public void inject(ItAndIndustryActivity itAndIndustryActivity) {
    injectItAndIndustryActivity(itAndIndustryActivity);
  }

  private ItAndIndustryActivity injectItAndIndustryActivity(ItAndIndustryActivity instance) {
    // Sets the mPresenter field declared on MVPBaseActivity. The activity must not use mPresenter
    // before inject has run.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getItAndIndustryPresenter());
    return instance;
  }

  public static final class Builder {
    private ItAndIndustryModule itAndIndustryModule;

    private PublicHttpModule publicHttpModule;

    private Builder() {}

    /**
     * The view can only come from ItAndIndustryModule, so it has no default, and build() throws
     * IllegalStateException if it was never set. The http module, by contrast, falls back to a
     * no-argument instance.
     */
    public ItAndIndustryComponent build() {
      if (itAndIndustryModule == null) {
        throw new IllegalStateException(ItAndIndustryModule.class.getCanonicalName() + " must be set");
      }
      if (publicHttpModule == null) {
        this.publicHttpModule = new PublicHttpModule();
      }
      return new DaggerItAndIndustryComponent(this);
    }

    public Builder itAndIndustryModule(ItAndIndustryModule itAndIndustryModule) {
      // Null is rejected here at once with a NullPointerException. build() therefore only sees
      // null when this setter was never called.
      this.itAndIndustryModule = Preconditions.checkNotNull(itAndIndustryModule);
      return this;
    }

    public Builder publicHttpModule(PublicHttpModule publicHttpModule) {
      this.publicHttpModule = Preconditions.checkNotNull(publicHttpModule);
      return this;
    }
  }
}
