/*
 * Wires a MaturityReportActivity to a MaturityReportPresenter, built from the view that
 * MaturityReportModule provides and a MaturityModel made by MaturityHttpModule. The expected order
 * is builder(), set the report module (and optionally the http module), build(), then
 * inject(activity). If no http module is set, build() makes a default one. The view is fetched
 * once through a caching provider and reused, while the model and its service are rebuilt for each
 * presenter.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturityReportModule;
import com.wellero.dqxt.injector.modules.activity.MaturityReportModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityReportActivity;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityReportPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMaturityReportComponent implements MaturityReportComponent {
  /**
   * DoubleCheck stores the first result of the module's view method and returns it on every later
   * get(). The method therefore runs once per component, however many injections follow.
   */
  private Provider<MaturityReportActivity> provideViewProvider;

  private MaturityHttpModule maturityHttpModule;

  private DaggerMaturityReportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * First asks maturityHttpModule for the service, then gives it back to the same module to build
   * the model. If either call returns null, checkNotNull throws a NullPointerException with the
   * message shown.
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

  private MaturityReportPresenter getMaturityReportPresenter() {
    // Each call yields a fresh presenter and a fresh model around the shared cached view.
    return new MaturityReportPresenter(provideViewProvider.get(), getMaturityModel());
  }

  private void initialize(final Builder builder) {
    // Only a lazy provider is stored here. The module's view method is first run inside
    // getMaturityReportPresenter.
    this.provideViewProvider =
        DoubleCheck.provider(
            MaturityReportModule_ProvideViewFactory.create(builder.maturityReportModule));
    this.maturityHttpModule = builder.maturityHttpModule;
  }

  @Override
  public void inject(MaturityReportActivity maturityReportActivity) {
    injectMaturityReportActivity(maturityReportActivity);
  }

  private MaturityReportActivity injectMaturityReportActivity(MaturityReportActivity instance) {
    // Sets the presenter field inherited from MVPBaseActivity. The activity may use mPresenter
    // only after this call.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMaturityReportPresenter());
    return instance;
  }

  public static final class Builder {
    private MaturityReportModule maturityReportModule;

    private MaturityHttpModule maturityHttpModule;

    private Builder() {}

    public MaturityReportComponent build() {
      // The report module is the only source of the view, so it has no default and build() throws
      // IllegalStateException when it is absent.
      if (maturityReportModule == null) {
        throw new IllegalStateException(
            MaturityReportModule.class.getCanonicalName() + " must be set");
      }
      if (maturityHttpModule == null) {
        this.maturityHttpModule = new MaturityHttpModule();
      }
      return new DaggerMaturityReportComponent(this);
    }

    public Builder maturityReportModule(MaturityReportModule maturityReportModule) {
      // Null is rejected here at once, so build()'s check only catches a setter that was never
      // called.
      this.maturityReportModule = Preconditions.checkNotNull(maturityReportModule);
      return this;
    }

    public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
      this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
      return this;
    }
  }
}
