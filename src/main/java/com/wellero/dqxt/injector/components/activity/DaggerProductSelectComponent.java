/*
 * Builds a ProductSelectPresenter and injects it into a ProductSelectActivity. The view comes from
 * ProductSelectModule's factory wrapped in DoubleCheck, so it is created on first use and reused
 * for the life of the component. The ProductModel is rebuilt from ProductHttpModule's product
 * service on every inject call. Build insists on ProductSelectModule and creates a
 * ProductHttpModule when none was set.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProductSelectModule;
import com.wellero.dqxt.injector.modules.activity.ProductSelectModule_ProvideVIewFactory;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductModelFactory;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductServiceFactory;
import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductSelectActivity;
import com.wellero.dqxt.ui.product.presenter.ProductSelectPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductSelectComponent implements ProductSelectComponent {
  /**
   * Copied once in initialize. ProductSelectModule is not stored as a field; it lives inside the
   * view factory.
   */
  private ProductHttpModule productHttpModule;

  /**
   * Memoizing provider: its first get calls the module's view method, and every later get returns
   * that same ProductSelectActivity.
   */
  private Provider<ProductSelectActivity> provideVIewProvider;

  private DaggerProductSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProductModel getProductModel() {
    // The model provider receives the service built just before it. A null from either one throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(ProductHttpModule_ProvideProductModelFactory.proxyProvideProductModel(
        productHttpModule,
            Preconditions.checkNotNull(ProductHttpModule_ProvideProductServiceFactory.proxyProvideProductService(productHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ProductSelectPresenter getProductSelectPresenter() {
    // The view is shared through the cached provider; the model is new on every call, so
    // presenters never share a model.
    return new ProductSelectPresenter(
        provideVIewProvider.get(),
        getProductModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // builder.productSelectModule is non-null here, since build throws before constructing the
    // component if it is missing.
    this.provideVIewProvider =
        DoubleCheck.provider(ProductSelectModule_ProvideVIewFactory.create(builder.productSelectModule));

    this.productHttpModule = builder.productHttpModule;
  }

  @Override
  public void inject(ProductSelectActivity activity) {
    injectProductSelectActivity(activity);
  }

  private ProductSelectActivity injectProductSelectActivity(ProductSelectActivity instance) {
    // The base-activity injector assigns the presenter to the activity's mPresenter member.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProductSelectPresenter());
    return instance;
  }

  public static final class Builder {
    private ProductSelectModule productSelectModule;

    private ProductHttpModule productHttpModule;

    private Builder() {}

    public ProductSelectComponent build() {
      // Missing ProductSelectModule: build throws IllegalStateException with its canonical class
      // name.
      if (productSelectModule == null) {
        throw new IllegalStateException(ProductSelectModule.class.getCanonicalName() + " must be set");
      }
      // A default HTTP module is created only when none was provided, so a supplied instance is
      // kept.
      if (productHttpModule == null) {
        this.productHttpModule = new ProductHttpModule();
      }
      return new DaggerProductSelectComponent(this);
    }

    public Builder productSelectModule(ProductSelectModule productSelectModule) {
      // Rejects null with NullPointerException at once; a repeated call replaces the earlier
      // module.
      this.productSelectModule = Preconditions.checkNotNull(productSelectModule);
      return this;
    }

    public Builder productHttpModule(ProductHttpModule productHttpModule) {
      this.productHttpModule = Preconditions.checkNotNull(productHttpModule);
      return this;
    }
  }
}
