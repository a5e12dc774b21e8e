/*
 * Produces an FCSettingDetailPresenter and sets it on FCSettingDetailActivity. The Builder
 * requires an FCSettingDetailModule for the view and creates a MaturityHttpModule if none was
 * given. On each inject, getFCSettingDetailPresenter combines the memoized view with a
 * MaturityModel, which the HTTP module builds from a maturity service it supplied moments before.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.FCSettingDetailModule;
import com.wellero.dqxt.injector.modules.activity.FCSettingDetailModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.FCSettingDetailActivity;
import com.wellero.dqxt.ui.maturity.presenter.FCSettingDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFCSettingDetailComponent implements FCSettingDetailComponent {
  private MaturityHttpModule maturityHttpModule;

  /**
   * A DoubleCheck provider, so the view from FCSettingDetailModule is created lazily once and then
   * reused by every presenter this component builds.
   */
  private Provider<FCSettingDetailActivity> provideViewProvider;

  private DaggerFCSettingDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MaturityModel getMaturityModel() {
    // Two nested calls to the same module: the inner one yields the maturity service and the outer
    // one feeds that service into the model factory. A null at either level ends in
    // NullPointerException with the given message instead of a presenter holding null.
    return Preconditions.checkNotNull(
        MaturityHttpModule_ProvideMaturityModelFactory.proxyProvideMaturityModel(
            maturityHttpModule,
            Preconditions.checkNotNull(
                MaturityHttpModule_ProvideMaturityServiceFactory.proxyProvideMaturityService(
                    maturityHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private FCSettingDetailPresenter getFCSettingDetailPresenter() {
    return new FCSettingDetailPresenter(provideViewProvider.get(), getMaturityModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // This must run before any inject call, since getFCSettingDetailPresenter dereferences this
    // provider and the stored module.
    this.provideViewProvider =
        DoubleCheck.provider(
            FCSettingDetailModule_ProvideViewFactory.create(builder.fCSettingDetailModule));
    this.maturityHttpModule = builder.maturityHttpModule;
  }

  @Override
  public void inject(FCSettingDetailActivity activity) {
    injectFCSettingDetailActivity(activity);
  }

  /**
   * The presenter is built before it reaches the members injector, and it is new on every call.
   * Injecting the same activity twice therefore replaces its presenter with a second one that
   * shares the cached view.
   */
  private FCSettingDetailActivity injectFCSettingDetailActivity(FCSettingDetailActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getFCSettingDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private FCSettingDetailModule fCSettingDetailModule;
    private MaturityHttpModule maturityHttpModule;

    private Builder() {}

    /**
     * The view module has no default and its absence raises IllegalStateException. A missing
     * MaturityHttpModule is replaced by one made with its no-argument constructor.
     */
    public FCSettingDetailComponent build() {
      if (fCSettingDetailModule == null) {
        throw new IllegalStateException(
            FCSettingDetailModule.class.getCanonicalName() + " must be set");
      }
      if (maturityHttpModule == null) {
        this.maturityHttpModule = new MaturityHttpModule();
      }
      return new DaggerFCSettingDetailComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once, so the null check in build() only catches
     * a setter that was never called.
     */
    public Builder fCSettingDetailModule(FCSettingDetailModule fCSettingDetailModule) {
      this.fCSettingDetailModule = Preconditions.checkNotNull(fCSettingDetailModule);
      return this;
    }

    public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
      this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
      return this;
    }
  }
}
