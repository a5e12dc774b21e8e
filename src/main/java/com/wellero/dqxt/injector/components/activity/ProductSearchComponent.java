/*
 * Per-activity component that fills ProductSearchActivity from its search module and the product
 * HTTP module shared by the product components.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ProductSearchModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.product.ProductSearchActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerProductSearchComponent.
 */
@PerActivity
@Component(modules = {ProductSearchModule.class, ProductHttpModule.class})
public interface ProductSearchComponent {
    // Assigns the search activity's members; reusing one component instance reuses its scoped
    // objects.
    void inject(ProductSearchActivity activity);
}
