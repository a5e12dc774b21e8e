/*
 * Injects a MaturityTestActivity with a MaturityTestPresenter. Construction turns the
 * MaturityTestModule into a caching view provider and keeps the MaturityHttpModule. Every inject
 * call then requests a maturity service and a MaturityModel built from it. It passes that model,
 * together with the cached view, to a new presenter set on the activity. Only the view is shared
 * across injections, and each injection gets its own presenter.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.MaturityTestModule;
import com.wellero.dqxt.injector.modules.activity.MaturityTestModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.MaturityTestActivity;
import com.wellero.dqxt.ui.maturity.contract.MaturityTestContract;
import com.wellero.dqxt.ui.maturity.presenter.MaturityTestPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMaturityTestComponent implements MaturityTestComponent {
  private Provider<MaturityTestContract.View> provideViewProvider;

  private MaturityHttpModule maturityHttpModule;

  private DaggerMaturityTestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MaturityModel getMaturityModel() {
    // The service comes from the module first and is the input to the model provider; a null from
    // either stops with a NullPointerException using this message.
    return Preconditions.checkNotNull(
        MaturityHttpModule_ProvideMaturityModelFactory.proxyProvideMaturityModel(
            maturityHttpModule,
            Preconditions.checkNotNull(
                MaturityHttpModule_ProvideMaturityServiceFactory.proxyProvideMaturityService(
                    maturityHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MaturityTestPresenter getMaturityTestPresenter() {
    return new MaturityTestPresenter(provideViewProvider.get(), getMaturityModel());
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the first view returned and hands back that same object on every later
    // get() for this component.
    this.provideViewProvider =
        DoubleCheck.provider(
            MaturityTestModule_ProvideViewFactory.create(builder.maturityTestModule));
    this.maturityHttpModule = builder.maturityHttpModule;
  }

  @Override
  public void inject(MaturityTestActivity maturityTestActivity) {
    injectMaturityTestActivity(maturityTestActivity);
  }

  private MaturityTestActivity injectMaturityTestActivity(MaturityTestActivity instance) {
    // inject discards this return value and needs only the side effect of setting the presenter.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getMaturityTestPresenter());
    return instance;
  }

  public static final class Builder {
    private MaturityTestModule maturityTestModule;

    private MaturityHttpModule maturityHttpModule;

    private Builder() {}

    public MaturityTestComponent build() {
      if (maturityTestModule == null) {
        // Thrown when maturityTestModule(...) was never called; the HTTP module below has a
        // default, but this one does not.
        throw new IllegalStateException(
            MaturityTestModule.class.getCanonicalName() + " must be set");
      }
      if (maturityHttpModule == null) {
        this.maturityHttpModule = new MaturityHttpModule();
      }
      return new DaggerMaturityTestComponent(this);
    }

    public Builder maturityTestModule(MaturityTestModule maturityTestModule) {
      this.maturityTestModule = Preconditions.checkNotNull(maturityTestModule);
      return this;
    }

    public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
      this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
      return this;
    }
  }
}
