/*
 * Assembles the dependencies for CollectListActivity and hands it a CollectListPresenter. The
 * Builder collects a required CollectListModule and an optional DatumHttpModule, and build creates
 * the component. The constructor then runs initialize, which fills both fields before inject can
 * be called. Each inject call builds a new presenter from the cached view and a freshly built
 * DatumModel, then stores it on the activity through the base activity's members injector.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.CollectListModule;
import com.wellero.dqxt.injector.modules.activity.CollectListModule_CollectListViewFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsModelFactory;
import com.wellero.dqxt.injector.modules.http.DatumHttpModule_ProvideDatumsServiceFactory;
import com.wellero.dqxt.net.model.DatumModel;
import com.wellero.dqxt.ui.myself.CollectListActivity;
import com.wellero.dqxt.ui.myself.presenter.CollectListPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCollectListComponent implements CollectListComponent {
  /**
   * Wraps the module's view factory in DoubleCheck, so the first get() asks the module and every
   * later get() on this component returns that same CollectListActivity.
   */
  private Provider<CollectListActivity> CollectListViewProvider;

  private DatumHttpModule datumHttpModule;

  private DaggerCollectListComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the datum service from datumHttpModule, then the DatumModel from the module and that
   * service. Nothing is cached, so each call makes a new pair, and a null from either provider
   * throws NullPointerException with the given message.
   */
  @SuppressWarnings("unchecked")
  private DatumModel getDatumModel() {
    return Preconditions.checkNotNull(
        DatumHttpModule_ProvideDatumsModelFactory.proxyProvideDatumsModel(
            datumHttpModule,
            Preconditions.checkNotNull(
                DatumHttpModule_ProvideDatumsServiceFactory.proxyProvideDatumsService(
                    datumHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private CollectListPresenter getCollectListPresenter() {
    return new CollectListPresenter(CollectListViewProvider.get(), getDatumModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.CollectListViewProvider =
        DoubleCheck.provider(CollectListModule_CollectListViewFactory.create(builder.collectListModule));

    this.datumHttpModule = builder.datumHttpModule;
  }

  @Override
  public void inject(CollectListActivity activity) {
    injectCollectListActivity(activity);
  }

  private CollectListActivity injectCollectListActivity(CollectListActivity instance) {
    MVPBaseActivity_MembersInjector.<CollectListPresenter>injectMPresenter(
        instance, getCollectListPresenter());
    return instance;
  }

  public static final class Builder {
    private CollectListModule collectListModule;

    private DatumHttpModule datumHttpModule;

    private Builder() {
    }

    public CollectListComponent build() {
      // Fails fast without the screen module, because the view provider is built from it; the HTTP
      // module below is instead defaulted to a new DatumHttpModule.
      if (collectListModule == null) {
        throw new IllegalStateException(CollectListModule.class.getCanonicalName() + " must be set");
      }
      if (datumHttpModule == null) {
        this.datumHttpModule = new DatumHttpModule();
      }
      return new DaggerCollectListComponent(this);
    }

    public Builder collectListModule(CollectListModule collectListModule) {
      this.collectListModule = Preconditions.checkNotNull(collectListModule);
      return this;
    }

    public Builder datumHttpModule(DatumHttpModule datumHttpModule) {
      this.datumHttpModule = Preconditions.checkNotNull(datumHttpModule);
      return this;
    }
  }
}
