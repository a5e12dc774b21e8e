/*
 * Wires SearchSecondActivity's presenter from three modules: a required SearchSecondModule for the
 * view, and DatumHttpModule and UserHttpModule, each created by build if not given. On inject, the
 * component builds a null-checked datum service and model, and a null-checked user service and
 * model. It passes them, together with the view, to a new SearchSecondPresenter stored on the
 * activity. No object is reused between inject calls.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.SearchSecondModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.injector.modules.http.UserHttpModule;
import com.wellero.dqxt.injector.modules.http.UserHttpModule_ProvideUserModelFactory;
import com.wellero.dqxt.injector.modules.http.UserHttpModule_ProvideUserServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.net.model.UserModel;
import com.wellero.dqxt.ui.secretary.SearchSecondActivity;
import com.wellero.dqxt.ui.secretary.presenter.SearchSecondPresenter;

import dagger.internal.Preconditions;

public final class DaggerSearchSecondComponent implements SearchSecondComponent {
  private SearchSecondModule searchSecondModule;

  private DatumHttpModule datumHttpModule;

  /**
   * Holds either the builder's value or the default made in build, so it is never null once the
   * component exists.
   */
  private UserHttpModule userHttpModule;

  private DaggerSearchSecondComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private DatumModel getDatumModel() {
    // Creates and checks the service first, then passes it to the module's model method;
    // getUserModel repeats the same two steps for the user module.
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private UserModel getUserModel() {
    return Preconditions.checkNotNull(
        UserHttpModule_ProvideUserModelFactory.proxyProvideUserModel(
            userHttpModule,
            Preconditions.checkNotNull(
                UserHttpModule_ProvideUserServiceFactory.proxyProvideUserService(userHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SearchSecondPresenter getSearchSecondPresenter() {
    // Objects are created in argument order: the view is checked first, then the datum model and
    // the user model. A null view stops the call before any HTTP objects exist.
    return new SearchSecondPresenter(
        Preconditions.checkNotNull(
            searchSecondModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getDatumModel(),
        getUserModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The builder's references are copied once, so calling a setter on the builder later does not
    // change this component.
    this.searchSecondModule = builder.searchSecondModule;
    this.datumHttpModule = builder.datumHttpModule;
    this.userHttpModule = builder.userHttpModule;
  }

  @Override
  public void inject(SearchSecondActivity searchSecondActivity) {
    injectSearchSecondActivity(searchSecondActivity);
  }

  private SearchSecondActivity injectSearchSecondActivity(SearchSecondActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getSearchSecondPresenter());
    return instance;
  }

  public static final class Builder {
    private SearchSecondModule searchSecondModule;

    private DatumHttpModule datumHttpModule;

    private UserHttpModule userHttpModule;

    private Builder() {}

    public SearchSecondComponent build() {
      // Only searchSecondModule must be set; each missing HTTP module gets its own default
      // instance.
      if (searchSecondModule == null) {
        throw new IllegalStateException(SearchSecondModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      if (userHttpModule == null) {
        this.userHttpModule = new UserHttpModule();
      }
      return new DaggerSearchSecondComponent(this);
    }

    public Builder searchSecondModule(SearchSecondModule searchSecondModule) {
      this.searchSecondModule = Preconditions.checkNotNull(searchSecondModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }

    public Builder userHttpModule(UserHttpModule userHttpModule) {
      // A null argument throws NullPointerException at once.
      this.userHttpModule = Preconditions.checkNotNull(userHttpModule);
      return this;
    }
  }
}
