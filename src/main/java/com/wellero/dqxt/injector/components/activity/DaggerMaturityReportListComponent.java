/*
 * Provides a MaturityReportListActivity with a MaturityReportListPresenter, made from the view in
 * MaturityReportListModule and a MaturityModel from MaturityHttpModule. The Builder insists on the
 * list module, falls back to a new MaturityHttpModule, and passes both to initialize when build()
 * runs. After that, inject(activity) builds a presenter and stores it on the activity. The view is
 * cached for the component's lifetime, while service and model are created anew on each injection.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturityReportListModule;
import com.wellero.dqxt.injector.modules.activity.MaturityReportListModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.newmaturity.MaturityReportListActivity;
import com.wellero.dqxt.ui.newmaturity.presenter.MaturityReportListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMaturityReportListComponent implements MaturityReportListComponent {
  /**
   * Typed as the activity and cached by DoubleCheck. If one component injects two activities, both
   * presenters receive the view obtained on the first call.
   */
  private Provider<MaturityReportListActivity> provideViewProvider;

  /**
   * Set from the builder, where a default instance replaces an unset value, so it is non-null once
   * the component exists.
   */
  private MaturityHttpModule maturityHttpModule;

  private DaggerMaturityReportListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Two chained calls on maturityHttpModule: one makes the service, the other makes the model from
   * that service. Each result is null-checked, so a null from either throws a NullPointerException
   * with the given message.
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

  private MaturityReportListPresenter getMaturityReportListPresenter() {
    // A new presenter and model are made per call. Only the view, from provideViewProvider, is
    // reused.
    return new MaturityReportListPresenter(provideViewProvider.get(), getMaturityModel());
  }

  private void initialize(final Builder builder) {
    // Binding the factory here does not call the module yet. The first call happens on the first
    // get().
    this.provideViewProvider =
        DoubleCheck.provider(
            MaturityReportListModule_ProvideViewFactory.create(builder.maturityReportListModule));
    this.maturityHttpModule = builder.maturityHttpModule;
  }

  @Override
  public void inject(MaturityReportListActivity maturityReportListActivity) {
    injectMaturityReportListActivity(maturityReportListActivity);
  }

  private MaturityReportListActivity injectMaturityReportListActivity(
      MaturityReportListActivity instance) {
    // Fills mPresenter on the base activity. It must happen before the activity starts using its
    // presenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMaturityReportListPresenter());
    return instance;
  }

  public static final class Builder {
    private MaturityReportListModule maturityReportListModule;

    private MaturityHttpModule maturityHttpModule;

    private Builder() {}

    public MaturityReportListComponent build() {
      // A missing list module throws IllegalStateException, because nothing else supplies the
      // view. A missing http module is replaced by a default instead.
      if (maturityReportListModule == null) {
        throw new IllegalStateException(
            MaturityReportListModule.class.getCanonicalName() + " must be set");
      }
      if (maturityHttpModule == null) {
        this.maturityHttpModule = new MaturityHttpModule();
      }
      return new DaggerMaturityReportListComponent(this);
    }

    public Builder maturityReportListModule(MaturityReportListModule maturityReportListModule) {
      // Fails with NullPointerException on a null argument, before build() is ever reached.
      this.maturityReportListModule = Preconditions.checkNotNull(maturityReportListModule);
      return this;
    }

    public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
      // Lets a caller supply a specific http module, for example in a test. It is optional,
      // because build() creates a default when this is never called.
      this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
      return this;
    }
  }
}
