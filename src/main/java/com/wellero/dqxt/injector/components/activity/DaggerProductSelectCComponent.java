/*
 * Builds a ProductSelectCPresenter and places it on a ProductSelectCActivity. The Builder requires
 * ProductSelectCModule and otherwise creates a ProductHttpModule. Both modules are copied into
 * fields when the component is constructed. On every inject call, the view is requested again from
 * ProductSelectCModule and a ProductModel is built from the HTTP module's product service; the two
 * are combined into a new presenter. Nothing is cached between calls.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.injector.modules.activity.ProductSelectCModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductModelFactory;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule_ProvideProductServiceFactory;
import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.ui.product.ProductSelectCActivity;
import com.wellero.dqxt.ui.product.presenter.ProductSelectCPresenter;

import dagger.internal.Preconditions;

public final class DaggerProductSelectCComponent implements ProductSelectCComponent {
  /**
   * Both modules are set once in initialize and are non-null after build, because of its required
   * check and default.
   */
  private ProductSelectCModule productSelectCModule;

  private ProductHttpModule productHttpModule;

  private DaggerProductSelectCComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.productSelectCModule = builder.productSelectCModule;

    this.productHttpModule = builder.productHttpModule;
  }

  @Override
  public void inject(ProductSelectCActivity activity) {
    // Forwards to the private injector; the activity it returns is not used.
    injectProductSelectCActivity(activity);
  }

  private ProductModel getProductModel() {
    // The service is obtained first and handed to the model provider. A null from either step
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(ProductHttpModule_ProvideProductModelFactory.proxyProvideProductModel(
        productHttpModule,
            Preconditions.checkNotNull(ProductHttpModule_ProvideProductServiceFactory.proxyProvideProductService(productHttpModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ProductSelectCPresenter getProductSelectCPresenter() {
    // provideView is called anew for each presenter, so the presenter gets whatever the module
    // returns at that moment, not a stored value.
    return new ProductSelectCPresenter(
        Preconditions.checkNotNull(productSelectCModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        getProductModel());
  }

  private ProductSelectCActivity injectProductSelectCActivity(ProductSelectCActivity instance) {
    // The base-activity injector stores the presenter in the activity's mPresenter member.
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, getProductSelectCPresenter());
    return instance;
  }

  public static final class Builder {
    private ProductSelectCModule productSelectCModule;

    private ProductHttpModule productHttpModule;

    private Builder() {}

    public ProductSelectCComponent build() {
      // ProductSelectCModule is mandatory; without it build throws IllegalStateException naming
      // the class.
      if (productSelectCModule == null) {
        throw new IllegalStateException(ProductSelectCModule.class.getCanonicalName() + " must be set");
      }
      // The default HTTP module is made only when the setter was skipped, leaving a supplied
      // module in place.
      if (productHttpModule == null) {
        this.productHttpModule = new ProductHttpModule();
      }
      return new DaggerProductSelectCComponent(this);
    }

    public Builder productSelectCModule(ProductSelectCModule productSelectCModule) {
      // An explicit null throws NullPointerException here rather than reaching build; the last
      // value set wins.
      this.productSelectCModule = Preconditions.checkNotNull(productSelectCModule);
      return this;
    }

    public Builder productHttpModule(ProductHttpModule productHttpModule) {
      this.productHttpModule = Preconditions.checkNotNull(productHttpModule);
      return this;
    }
  }
}
