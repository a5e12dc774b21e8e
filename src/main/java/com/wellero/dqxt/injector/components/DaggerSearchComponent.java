/*
 * Supplies a SearchActivity with a SearchPresenter that draws on two HTTP modules. The Builder
 * requires a SearchModule and defaults both DatumHttpModule and UserHttpModule. initialize only
 * copies the three modules. On each inject a new presenter is built from the search module's view,
 * a DatumModel and a UserModel. It is then stored through MVPBaseActivity_MembersInjector. Each
 * model is made by taking a service from its HTTP module and passing it back into that module's
 * model provider.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SearchModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule_ProvideUserModelFactory;
import com.wellero.dqxt.injector.modules.http.UserHttpModule_ProvideUserServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.secretary.SearchActivity;
import com.wellero.dqxt.ui.secretary.presenter.SearchPresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Held as the module, so provideView is called anew for each presenter with no caching.
   */
  private SearchModule searchModule;

  private DatumHttpModule datumHttpModule;

  private UserHttpModule userHttpModule;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The datums service is fetched first and fed to the datums model provider. Both are
   * null-checked and throw NullPointerException on null.
   */
  private DatumModel getDatumModel() {
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same two-step pattern on userHttpModule, which is independent of the datum module and may be
   * supplied or defaulted separately.
   */
  private UserModel getUserModel() {
    return Preconditions.checkNotNull(
        UserHttpModule_ProvideUserModelFactory.proxyProvideUserModel(
            userHttpModule,
            Preconditions.checkNotNull(
                UserHttpModule_ProvideUserServiceFactory.proxyProvideUserService(userHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SearchPresenter getSearchPresenter() {
    // The order is view, datum model, user model. The view null check runs first, so a null view
    // stops before any model is built.
    return new SearchPresenter(
        Preconditions.checkNotNull(
            searchModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getDatumModel(),
        getUserModel());
  }

  private void initialize(final Builder builder) {

    this.searchModule = builder.searchModule;

    this.datumHttpModule = builder.datumHttpModule;

    this.userHttpModule = builder.userHttpModule;
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private DatumHttpModule datumHttpModule;

    private UserHttpModule userHttpModule;

    private Builder() {}

    public SearchComponent build() {
      // Only SearchModule is mandatory. Each HTTP module that is left unset is replaced below by a
      // new no-argument instance.
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      if (userHttpModule == null) {
        this.userHttpModule = new UserHttpModule();
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      // Null is rejected at set time for each module, so a default in build only applies when the
      // setter was never called.
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }

    public Builder userHttpModule(UserHttpModule userHttpModule) {
      this.userHttpModule = Preconditions.checkNotNull(userHttpModule);
      return this;
    }
  }
}
