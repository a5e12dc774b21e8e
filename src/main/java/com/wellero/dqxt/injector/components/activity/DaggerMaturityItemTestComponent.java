/*
 * Builds a MaturityItemTestPresenter for a MaturityItemTestActivity, using the view from
 * MaturityItemTestModule and a MaturityModel from MaturityHttpModule. Callers must set the test
 * module on the Builder, may replace the http module, and then call build() before
 * inject(activity). The view is cached by a once-only provider for as long as the component lives.
 * Each inject creates a new service, model and presenter.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturityItemTestModule;
import com.wellero.dqxt.injector.modules.activity.MaturityItemTestModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityItemTestActivity;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityItemTestPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMaturityItemTestComponent implements MaturityItemTestComponent {
  /**
   * Typed as the activity, and cached by DoubleCheck after the first get(). All presenters from
   * this component therefore get the same view object, even if inject receives a different
   * activity.
   */
  private Provider<MaturityItemTestActivity> provideViewProvider;

  /**
   * Comes from the builder, which creates a default if the caller set none, so it is never null
   * after build().
   */
  private MaturityHttpModule maturityHttpModule;

  private DaggerMaturityItemTestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The service is produced first from maturityHttpModule and passed back to the module to build
   * the model. A null from either call throws a NullPointerException with the given message.
   */
  private MaturityModel getMaturityModel() {
    return Preconditions.checkNotNull(
        MaturityHttpModule_ProvideMaturityModelFactory.proxyProvideMaturityModel(
            maturityHttpModule,
            Preconditions.checkNotNull(
                MaturityHttpModule_ProvideMaturityServiceFactory.proxyProvideMaturityService(
                    maturityHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MaturityItemTestPresenter getMaturityItemTestPresenter() {
    // A new presenter and model are made on each call, but the view inside is the one cached by
    // provideViewProvider.
    return new MaturityItemTestPresenter(provideViewProvider.get(), getMaturityModel());
  }

  private void initialize(final Builder builder) {
    // Wraps the module's factory lazily, so no view is requested until a presenter is first built.
    this.provideViewProvider =
        DoubleCheck.provider(
            MaturityItemTestModule_ProvideViewFactory.create(builder.maturityItemTestModule));
    this.maturityHttpModule = builder.maturityHttpModule;
  }

  @Override
  public void inject(MaturityItemTestActivity maturityItemTestActivity) {
    injectMaturityItemTestActivity(maturityItemTestActivity);
  }

  private MaturityItemTestActivity injectMaturityItemTestActivity(
      MaturityItemTestActivity instance) {
    // Sets mPresenter, which is declared on MVPBaseActivity. inject must run before the activity
    // reads it.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMaturityItemTestPresenter());
    return instance;
  }

  public static final class Builder {
    private MaturityItemTestModule maturityItemTestModule;

    private MaturityHttpModule maturityHttpModule;

    private Builder() {}

    public MaturityItemTestComponent build() {
      // This module is mandatory because the view comes only from it. Leaving it unset makes
      // build() throw IllegalStateException naming the module.
      if (maturityItemTestModule == null) {
        throw new IllegalStateException(
            MaturityItemTestModule.class.getCanonicalName() + " must be set");
      }
      if (maturityHttpModule == null) {
        this.maturityHttpModule = new MaturityHttpModule();
      }
      return new DaggerMaturityItemTestComponent(this);
    }

    public Builder maturityItemTestModule(MaturityItemTestModule maturityItemTestModule) {
      // Null is refused immediately with NullPointerException, so a null never reaches build().
      this.maturityItemTestModule = Preconditions.checkNotNull(maturityItemTestModule);
      return this;
    }

    public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
      this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
      return this;
    }
  }
}
