/*
 * Supplies a MaturityCreateReportActivity with a MaturityCreateReportPresenter that joins the view
 * from MaturityCreateReportModule with a MaturityModel from MaturityHttpModule. The order of use
 * is builder(), the module setters, build(), then inject(activity). Only the report module must be
 * set, and a default MaturityHttpModule is made when none is given. The view is fetched once and
 * cached for the life of the component. The service and model are rebuilt for every presenter.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturityCreateReportModule;
import com.wellero.dqxt.injector.modules.activity.MaturityCreateReportModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityCreateReportActivity;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityCreateReportPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMaturityCreateReportComponent implements MaturityCreateReportComponent {
  /**
   * Typed as the activity itself, so the view the presenter gets is a
   * MaturityCreateReportActivity. DoubleCheck caches the first value. If the same component
   * injects a second activity, that activity's presenter receives the view from the first call.
   */
  private Provider<MaturityCreateReportActivity> provideViewProvider;

  /**
   * Either set through the builder or created there as a default. It is never null once build()
   * succeeds.
   */
  private MaturityHttpModule maturityHttpModule;

  private DaggerMaturityCreateReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks maturityHttpModule for the service, then passes that service back to the same module to
   * get the model. A null at either step throws a NullPointerException with the given message.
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

  private MaturityCreateReportPresenter getMaturityCreateReportPresenter() {
    // Each call makes a new presenter and a new model, but provideViewProvider.get() gives the
    // cached view.
    return new MaturityCreateReportPresenter(provideViewProvider.get(), getMaturityModel());
  }

  private void initialize(final Builder builder) {
    // Only stores a lazy, once-only provider here. The module's view method is first called when a
    // presenter is built.
    this.provideViewProvider =
        DoubleCheck.provider(
            MaturityCreateReportModule_ProvideViewFactory.create(
                builder.maturityCreateReportModule));
    this.maturityHttpModule = builder.maturityHttpModule;
  }

  @Override
  public void inject(MaturityCreateReportActivity maturityCreateReportActivity) {
    injectMaturityCreateReportActivity(maturityCreateReportActivity);
  }

  private MaturityCreateReportActivity injectMaturityCreateReportActivity(
      MaturityCreateReportActivity instance) {
    // Sets mPresenter, which is declared on MVPBaseActivity. The activity must be injected before
    // it uses the presenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMaturityCreateReportPresenter());
    return instance;
  }

  public static final class Builder {
    private MaturityCreateReportModule maturityCreateReportModule;

    private MaturityHttpModule maturityHttpModule;

    private Builder() {}

    public MaturityCreateReportComponent build() {
      // The view has no fallback source, so build() throws IllegalStateException naming the module
      // if it was never set.
      if (maturityCreateReportModule == null) {
        throw new IllegalStateException(
            MaturityCreateReportModule.class.getCanonicalName() + " must be set");
      }
      if (maturityHttpModule == null) {
        this.maturityHttpModule = new MaturityHttpModule();
      }
      return new DaggerMaturityCreateReportComponent(this);
    }

    public Builder maturityCreateReportModule(MaturityCreateReportModule maturityCreateReportModule) {
      // Rejects null at once, so a module passed as null fails here rather than later in build().
      this.maturityCreateReportModule = Preconditions.checkNotNull(maturityCreateReportModule);
      return this;
    }

    public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
      this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
      return this;
    }
  }
}
