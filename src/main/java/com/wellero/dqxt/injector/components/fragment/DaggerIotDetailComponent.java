/*
 * Puts an IoT detail presenter into each IoT detail fragment passed to inject. The builder
 * requires the IoT detail module and creates a maturity HTTP module if none is given. The
 * constructor wraps the detail module's view factory in a caching provider and keeps the HTTP
 * module. Each inject call builds a fresh maturity service and model, pairs them with the cached
 * view in a new presenter, and sets it on the fragment through the base fragment's member
 * injector.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.IotDetailModule;
import com.wellero.dqxt.injector.modules.fragment.IotDetailModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityModelFactory;
import com.wellero.dqxt.injector.modules.http.MaturityHttpModule_ProvideMaturityServiceFactory;
import com.wellero.dqxt.net.model.MaturityModel;
import com.wellero.dqxt.ui.maturity.fragment.IotDetailFragment;
import com.wellero.dqxt.ui.maturity.presenter.IotDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIotDetailComponent implements IotDetailComponent {
  /**
   * DoubleCheck memoizes the view, so all presenters from one component instance share the single
   * view the module produced first.
   */
  private Provider<IotDetailFragment> provideViewProvider;

  private MaturityHttpModule maturityHttpModule;

  private DaggerIotDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the maturity service, null-checks it, then passes module and service on to get the
   * model, null-checked too; this happens on every call.
   */
  private MaturityModel getMaturityModel() {
    return Preconditions.checkNotNull(
        MaturityHttpModule_ProvideMaturityModelFactory.proxyProvideMaturityModel(
            maturityHttpModule,
            Preconditions.checkNotNull(
                MaturityHttpModule_ProvideMaturityServiceFactory.proxyProvideMaturityService(maturityHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private IotDetailPresenter getIotDetailPresenter() {
    // The view comes from the cached provider, unlike the model, which is rebuilt for each
    // presenter.
    return new IotDetailPresenter(provideViewProvider.get(), getMaturityModel());
  }

  private void initialize(final Builder builder) {

    // The factory reads the module here, at construction; build has already guaranteed it is not
    // null.
    this.provideViewProvider =
        DoubleCheck.provider(IotDetailModule_ProvideViewFactory.create(builder.iotDetailModule));

    this.maturityHttpModule = builder.maturityHttpModule;
  }

  @Override
  public void inject(IotDetailFragment fragment) {
    injectIotDetailFragment(fragment);
  }

  private IotDetailFragment injectIotDetailFragment(IotDetailFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, getIotDetailPresenter());
    return instance;
  }

  public static final class Builder {
    private IotDetailModule iotDetailModule;

    private MaturityHttpModule maturityHttpModule;

    private Builder() {}

    public IotDetailComponent build() {
      // Missing detail module makes build throw IllegalStateException; the maturity module alone
      // gets a default.
      if (iotDetailModule == null) {
        throw new IllegalStateException(IotDetailModule.class.getCanonicalName() + " must be set");
      }
      if (maturityHttpModule == null) {
        this.maturityHttpModule = new MaturityHttpModule();
      }
      return new DaggerIotDetailComponent(this);
    }

    public Builder iotDetailModule(IotDetailModule iotDetailModule) {
      // Rejects a null module immediately instead of deferring the failure to build.
      this.iotDetailModule = Preconditions.checkNotNull(iotDetailModule);
      return this;
    }

    public Builder maturityHttpModule(MaturityHttpModule maturityHttpModule) {
      this.maturityHttpModule = Preconditions.checkNotNull(maturityHttpModule);
      return this;
    }
  }
}
