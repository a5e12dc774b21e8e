/*
 * Builds a ProductPresenter and injects it into a ProductActivity. The view comes through a
 * DoubleCheck provider wrapping ProductModule's view factory. That provider produces the
 * ProductActivity view once per component and reuses it for every presenter the component builds.
 * The ProductModel, in contrast, is rebuilt from ProductHttpModule's service on every inject call.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProductModule;
import com.wellero.dqxt.injector.modules.activity.ProductModule_ProvideVieFactory;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductModelFactory;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductServiceFactory;
import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductActivity;
import com.wellero.dqxt.ui.product.presenter.ProductPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductComponent implements ProductComponent {
  /**
   * Only the HTTP module is kept as a field. The product module is reachable only through the view
   * factory created in initialize.
   */
  private ProductHttpModule productHttpModule;

  /**
   * Memoizing provider: the first get runs the module's view method, and every later get returns
   * that same ProductActivity.
   */
  private Provider<ProductActivity> provideVieProvider;

  private DaggerProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProductModel getProductModel() {
    // The product service is built first and passed to the model provider. A null from either ends
    // in a NullPointerException with the message below.
    return Preconditions.checkNotNull(ProductHttpModule_ProvideProductModelFactory.proxyProvideProductModel(
        productHttpModule,
            Preconditions.checkNotNull(ProductHttpModule_ProvideProductServiceFactory.proxyProvideProductService(productHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ProductPresenter getProductPresenter() {
    // The view is shared across calls through the cached provider, while the model is new each
    // time.
    return new ProductPresenter(
        provideVieProvider.get(),
        getProductModel());
  }

  private void initialize(final Builder builder) {

    // builder.productModule is non-null here, because build refuses to construct the component
    // without it.
    this.provideVieProvider =
        DoubleCheck.provider(ProductModule_ProvideVieFactory.create(builder.productModule));

    this.productHttpModule = builder.productHttpModule;
  }

  @Override
  public void inject(ProductActivity activity) {
    injectProductActivity(activity);
  }

  private ProductActivity injectProductActivity(ProductActivity instance) {
    // The new presenter is assigned to the activity's mPresenter member by the base-activity
    // injector.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProductPresenter());
    return instance;
  }

  public static final class Builder {
    private ProductModule productModule;

    private ProductHttpModule productHttpModule;

    private Builder() {}

    public ProductComponent build() {
      // ProductModule has no default; a missing one throws IllegalStateException naming the class.
      // A missing ProductHttpModule is replaced by a new instance.
      if (productModule == null) {
        throw new IllegalStateException(ProductModule.class.getCanonicalName() + " must be set");
      }
      if (productHttpModule == null) {
        this.productHttpModule = new ProductHttpModule();
      }
      return new DaggerProductComponent(this);
    }

    public Builder productModule(ProductModule productModule) {
      // Null is rejected at once with NullPointerException; a second call replaces the earlier
      // module.
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder productHttpModule(ProductHttpModule productHttpModule) {
      this.productHttpModule = Preconditions.checkNotNull(productHttpModule);
      return this;
    }
  }
}
