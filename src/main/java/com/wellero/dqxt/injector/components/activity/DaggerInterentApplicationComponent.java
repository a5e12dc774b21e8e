/*
 * Supplies an InternetApplicationActivity with an InternetApplicationPresenter made from the
 * activity module's view and a PublicModel. The builder requires InternetApplicationModule and
 * makes a PublicHttpModule itself when none is given. initialize copies both modules into fields.
 * Each inject call repeats the lookup: it asks for the view, builds the public service and then
 * the model, and creates a new presenter. Nothing is kept between calls.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.InternetApplicationModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicModelFactory;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicServiceFactory;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.internet.InternetApplicationActivity;
import com.wellero.dqxt.ui.internet.presenter.InternetApplicationPresenter;

import dagger.internal.Preconditions;

public final class DaggerInterentApplicationComponent implements InterentApplicationComponent {
  /**
   * Has no default; without it build() throws.
   */
  private InternetApplicationModule internetApplicationModule;

  /**
   * Shared source for the public service and model. Both are built from this one module instance
   * on each call.
   */
  private PublicHttpModule publicHttpModule;

  private DaggerInterentApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the service, checks it and passes it to the model method, whose result is checked too.
   * A null at either step throws NullPointerException with the message shown.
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
   * The view is requested and checked before getPublicModel() runs, so a null view stops
   * construction before any service is created.
   */
  private InternetApplicationPresenter getInternetApplicationPresenter() {
    return new InternetApplicationPresenter(
        Preconditions.checkNotNull(
            internetApplicationModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getPublicModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // No checks here: build() has already rejected a missing activity module and defaulted the
    // HTTP one.
    this.internetApplicationModule = builder.internetApplicationModule;

    this.publicHttpModule = builder.publicHttpModule;
  }

  @Override
  public void inject(InternetApplicationActivity internetApplicationActivity) {
    injectInternetApplicationActivity(internetApplicationActivity);
  }

  private InternetApplicationActivity injectInternetApplicationActivity(
      InternetApplicationActivity instance) {
    // Builds and stores a new presenter on each call, so injecting the same activity twice leaves
    // it with the second presenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getInternetApplicationPresenter());
    return instance;
  }

  public static final class Builder {
    private InternetApplicationModule internetApplicationModule;

    private PublicHttpModule publicHttpModule;

    private Builder() {}

    public InterentApplicationComponent build() {
      // The only required input; the error message names the missing module's class.
      if (internetApplicationModule == null) {
        throw new IllegalStateException(
            InternetApplicationModule.class.getCanonicalName() + " must be set");
      }
      // Falls back to a freshly constructed module when the caller did not supply one.
      if (publicHttpModule == null) {
        this.publicHttpModule = new PublicHttpModule();
      }
      return new DaggerInterentApplicationComponent(this);
    }

    public Builder internetApplicationModule(InternetApplicationModule internetApplicationModule) {
      // Null is refused at once, so build() only sees null when this setter was never called.
      this.internetApplicationModule = Preconditions.checkNotNull(internetApplicationModule);
      return this;
    }

    public Builder publicHttpModule(PublicHttpModule publicHttpModule) {
      this.publicHttpModule = Preconditions.checkNotNull(publicHttpModule);
      return this;
    }
  }
}
