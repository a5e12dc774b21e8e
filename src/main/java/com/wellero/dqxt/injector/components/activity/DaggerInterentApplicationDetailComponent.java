/*
 * Hands an InternetApplicationDetailActivity an InternetAppLicationDetailPresenter built from the
 * detail module's view and a PublicModel. It follows the same build sequence as the list-screen
 * component but uses its own module. The builder requires InternetApplicationDetailModule and
 * makes a PublicHttpModule when none was set. Each inject call fetches the view again, builds a
 * new public service and model, and assigns a new presenter, with no caching.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.InternetApplicationDetailModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicModelFactory;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule_ProvidePublicServiceFactory;
import com.wellero.dqxt.net.model.PublicModel;
import com.wellero.dqxt.ui.internet.InternetApplicationDetailActivity;
import com.wellero.dqxt.ui.internet.presenter.InternetAppLicationDetailPresenter;

import dagger.internal.Preconditions;

public final class DaggerInterentApplicationDetailComponent
    implements InterentApplicationDetailComponent {
  /**
   * Required module that supplies the detail view; provideView() is called once per presenter
   * built.
   */
  private InternetApplicationDetailModule internetApplicationDetailModule;

  /**
   * Non-null after build(), either supplied by the caller or created there.
   */
  private PublicHttpModule publicHttpModule;

  private DaggerInterentApplicationDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model cannot be built without the service, so the service is made and null-checked first,
   * then passed in. Every call produces a new service and model.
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
   * Arguments are evaluated left to right: the view is checked first, then the model chain runs.
   * Any null from a provider method ends construction with NullPointerException.
   */
  private InternetAppLicationDetailPresenter getInternetAppLicationDetailPresenter() {
    return new InternetAppLicationDetailPresenter(
        Preconditions.checkNotNull(
            internetApplicationDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getPublicModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Plain copies from the builder; this component instance never changes them afterwards.
    this.internetApplicationDetailModule = builder.internetApplicationDetailModule;

    this.publicHttpModule = builder.publicHttpModule;
  }

  @Override
  public void inject(InternetApplicationDetailActivity internetApplicationDetailActivity) {
    injectInternetApplicationDetailActivity(internetApplicationDetailActivity);
  }

  private InternetApplicationDetailActivity injectInternetApplicationDetailActivity(
      InternetApplicationDetailActivity instance) {
    // Sets the activity's presenter through the base-activity injector; repeated injection
    // replaces the earlier presenter with a new one.
    MVPBaseActivity_MembersInjector.injectMPresenter(
        instance, getInternetAppLicationDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private InternetApplicationDetailModule internetApplicationDetailModule;

    private PublicHttpModule publicHttpModule;

    private Builder() {}

    public InterentApplicationDetailComponent build() {
      // Missing detail module is a setup error reported at build time with the module's class
      // name.
      if (internetApplicationDetailModule == null) {
        throw new IllegalStateException(
            InternetApplicationDetailModule.class.getCanonicalName() + " must be set");
      }
      // Default is a new PublicHttpModule; a module given through the setter is used unchanged.
      if (publicHttpModule == null) {
        this.publicHttpModule = new PublicHttpModule();
      }
      return new DaggerInterentApplicationDetailComponent(this);
    }

    public Builder internetApplicationDetailModule(
        InternetApplicationDetailModule internetApplicationDetailModule) {
      // Throws on null, so the field keeps either no value or a real module.
      this.internetApplicationDetailModule = Preconditions.checkNotNull(internetApplicationDetailModule);
      return this;
    }

    public Builder publicHttpModule(PublicHttpModule publicHttpModule) {
      // Lets callers supply their own HTTP module instead of the default; it may be set before or
      // after the detail module.
      this.publicHttpModule = Preconditions.checkNotNull(publicHttpModule);
      return this;
    }
  }
}
