/*
 * Builds a ProductSearchPresenter and stores it on a ProductSearchActivity. ProductSearchModule's
 * view factory is wrapped in a DoubleCheck provider when the component is created, so the view
 * object is made on the first request and reused afterwards. Every inject call still constructs a
 * fresh ProductModel from ProductHttpModule's product service before the presenter is built. Build
 * requires the search module and supplies a default HTTP module when none was given.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProductSearchModule;
import com.wellero.dqxt.injector.modules.activity.ProductSearchModule_ProvideViewFactory;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductModelFactory;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductServiceFactory;
import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductSearchActivity;
import com.wellero.dqxt.ui.product.presenter.ProductSearchPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductSearchComponent implements ProductSearchComponent {
  /**
   * Assigned once in initialize from the builder and non-null after a successful build.
   */
  private ProductHttpModule productHttpModule;

  /**
   * Caches the view: the factory's method runs at most once per component, and later get calls
   * return the stored instance.
   */
  private Provider<ProductSearchActivity> provideViewProvider;

  private DaggerProductSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ProductModel getProductModel() {
    // The service provider runs before the model provider, which receives the service. Either one
    // returning null produces a NullPointerException with the message below instead of a null
    // model.
    return Preconditions.checkNotNull(ProductHttpModule_ProvideProductModelFactory.proxyProvideProductModel(
        productHttpModule,
            Preconditions.checkNotNull(ProductHttpModule_ProvideProductServiceFactory.proxyProvideProductService(productHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ProductSearchPresenter getProductSearchPresenter() {
    // Combines the cached view with a newly built model, so presenters from repeated inject calls
    // share one view but not a model.
    return new ProductSearchPresenter(
        provideViewProvider.get(),
        getProductModel());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The search module is captured inside the factory rather than stored as a field. Build
    // guarantees it is non-null at this point.
    this.provideViewProvider =
        DoubleCheck.provider(ProductSearchModule_ProvideViewFactory.create(builder.productSearchModule));

    this.productHttpModule = builder.productHttpModule;
  }

  @Override
  public void inject(ProductSearchActivity activity) {
    injectProductSearchActivity(activity);
  }

  private ProductSearchActivity injectProductSearchActivity(ProductSearchActivity instance) {
    // Writes the presenter into the activity's mPresenter member using the base-activity injector.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProductSearchPresenter());
    return instance;
  }

  public static final class Builder {
    private ProductSearchModule productSearchModule;

    private ProductHttpModule productHttpModule;

    private Builder() {}

    public ProductSearchComponent build() {
      // Missing search module: build throws IllegalStateException with that module's canonical
      // name.
      if (productSearchModule == null) {
        throw new IllegalStateException(ProductSearchModule.class.getCanonicalName() + " must be set");
      }
      // Created only when no HTTP module was set, so a caller-supplied one takes precedence.
      if (productHttpModule == null) {
        this.productHttpModule = new ProductHttpModule();
      }
      return new DaggerProductSearchComponent(this);
    }

    public Builder productSearchModule(ProductSearchModule productSearchModule) {
      // Fails fast on null with NullPointerException; the builder returns itself so calls can be
      // chained.
      this.productSearchModule = Preconditions.checkNotNull(productSearchModule);
      return this;
    }

    public Builder productHttpModule(ProductHttpModule productHttpModule) {
      this.productHttpModule = Preconditions.checkNotNull(productHttpModule);
      return this;
    }
  }
}
