/*
 * Builds a ProductListPresenter and sets it on a ProductListActivity, taking the view from
 * ProductYearListModule. The Builder requires ProductYearListModule and otherwise creates a
 * default ProductHttpModule. Both modules are copied into fields when the component is
 * constructed. Each inject call asks the module for the view again, builds a ProductModel from the
 * HTTP module's product service, and passes both to a new presenter. No instance is cached between
 * calls.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProductYearListModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductModelFactory;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductServiceFactory;
import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductListActivity;
import com.wellero.dqxt.ui.product.presenter.ProductListPresenter;

import dagger.internal.Preconditions;

public final class DaggerProductYearListComponent implements ProductYearListComponent {
  /**
   * Set once from the builder in initialize. After a successful build, neither field is null.
   */
  private ProductYearListModule productYearListModule;

  private ProductHttpModule productHttpModule;

  private DaggerProductYearListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.productYearListModule = builder.productYearListModule;

    this.productHttpModule = builder.productHttpModule;
  }

  @Override
  public void inject(ProductListActivity activity) {
    // The activity type here is ProductListActivity, not a class named after the year-list module;
    // the call just forwards to the private injector.
    injectProductListActivity(activity);
  }

  private ProductModel getProductModel() {
    // The product service is built first and passed into the model provider. A null from either
    // one throws NullPointerException with the message below.
    return Preconditions.checkNotNull(ProductHttpModule_ProvideProductModelFactory.proxyProvideProductModel(
        productHttpModule,
            Preconditions.checkNotNull(ProductHttpModule_ProvideProductServiceFactory.proxyProvideProductService(productHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ProductListPresenter getProductListPresenter() {
    // provideView is called for every new presenter, so each presenter receives whatever the
    // module returns at that moment.
    return new ProductListPresenter(
        Preconditions.checkNotNull(productYearListModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getProductModel());
  }

  private ProductListActivity injectProductListActivity(ProductListActivity instance) {
    // The presenter is stored in the activity's mPresenter member through the base-activity
    // injector.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProductListPresenter());
    return instance;
  }

  public static final class Builder {
    private ProductYearListModule productYearListModule;

    private ProductHttpModule productHttpModule;

    private Builder() {}

    public ProductYearListComponent build() {
      // Building without ProductYearListModule throws IllegalStateException naming that class.
      if (productYearListModule == null) {
        throw new IllegalStateException(ProductYearListModule.class.getCanonicalName() + " must be set");
      }
      // The HTTP module falls back to a new instance only when its setter was not called.
      if (productHttpModule == null) {
        this.productHttpModule = new ProductHttpModule();
      }
      return new DaggerProductYearListComponent(this);
    }

    public Builder productYearListModule(ProductYearListModule productYearListModule) {
      // A null argument fails here with NullPointerException; otherwise the module is kept and the
      // builder is returned for chaining.
      this.productYearListModule = Preconditions.checkNotNull(productYearListModule);
      return this;
    }

    public Builder productHttpModule(ProductHttpModule productHttpModule) {
      this.productHttpModule = Preconditions.checkNotNull(productHttpModule);
      return this;
    }
  }
}
