/*
 * Wires a ConfigServiceActivity to a ConfigServicePresenter built from the activity module's view
 * and a TestModel. The builder requires ConfigServiceModule and makes a default TestHttpModule
 * when none is given; initialize only stores both modules. Nothing is cached. Each inject call
 * asks the activity module for its view again, builds a new service and model, and sets a new
 * presenter on the activity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ConfigServiceModule;
import com.wellero.dqxt.injector.modules.http.TestHttpModule;
import com.wellero.dqxt.injector.modules.http.TestHttpModule_ProvideStudentModelFactory;
import com.wellero.dqxt.injector.modules.http.TestHttpModule_ProvideStudentServiceFactory;
import com.wellero.dqxt.net.model.TestModel;
import com.wellero.dqxt.ui.account.config.ConfigServiceActivity;
import com.wellero.dqxt.ui.account.config.ConfigServicePresenter;

import dagger.internal.Preconditions;

public final class DaggerConfigServiceComponent implements ConfigServiceComponent {
  /**
   * Kept as a module rather than a provider, so provideView() is called again each time a
   * presenter is built.
   */
  private ConfigServiceModule configServiceModule;

  private TestHttpModule testHttpModule;

  private DaggerConfigServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Service is made first and fed to the module's model method; both results are checked for null,
   * and a null throws NullPointerException.
   */
  private TestModel getTestModel() {
    return Preconditions.checkNotNull(
        TestHttpModule_ProvideStudentModelFactory.proxyProvideStudentModel(
            testHttpModule,
            Preconditions.checkNotNull(
                TestHttpModule_ProvideStudentServiceFactory.proxyProvideStudentService(
                    testHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Arguments are evaluated left to right, so the view is obtained and null-checked before the
   * model and its service are created.
   */
  private ConfigServicePresenter getConfigServicePresenter() {
    return new ConfigServicePresenter(
        Preconditions.checkNotNull(
            configServiceModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        getTestModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.configServiceModule = builder.configServiceModule;

    this.testHttpModule = builder.testHttpModule;
  }

  @Override
  public void inject(ConfigServiceActivity configServiceActivity) {
    injectConfigServiceActivity(configServiceActivity);
  }

  private ConfigServiceActivity injectConfigServiceActivity(ConfigServiceActivity instance) {
    // Builds a fresh presenter and stores it in the activity through the base-activity injector.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getConfigServicePresenter());
    return instance;
  }

  public static final class Builder {
    private ConfigServiceModule configServiceModule;

    private TestHttpModule testHttpModule;

    private Builder() {}

    public ConfigServiceComponent build() {
      // Only ConfigServiceModule is mandatory; build() throws IllegalStateException naming its
      // class when it is unset.
      if (configServiceModule == null) {
        throw new IllegalStateException(
            ConfigServiceModule.class.getCanonicalName() + " must be set");
      }
      if (testHttpModule == null) {
        // Default used when testHttpModule(...) was never called.
        this.testHttpModule = new TestHttpModule();
      }
      return new DaggerConfigServiceComponent(this);
    }

    public Builder configServiceModule(ConfigServiceModule configServiceModule) {
      // Rejects null at once, so build() only sees null when the setter was never called.
      this.configServiceModule = Preconditions.checkNotNull(configServiceModule);
      return this;
    }

    public Builder testHttpModule(TestHttpModule testHttpModule) {
      this.testHttpModule = Preconditions.checkNotNull(testHttpModule);
      return this;
    }
  }
}
