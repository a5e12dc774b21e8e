/*
 * Unscoped component that injects ProductListActivity from ProductYearListModule and the product
 * HTTP module.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ProductYearListModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.ui.product.ProductListActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerProductYearListComponent.
 */
@Component(modules = {ProductYearListModule.class, ProductHttpModule.class})
public interface ProductYearListComponent {
    // Fills ProductListActivity's injectable members; no other activity type is accepted here.
    void inject(ProductListActivity activity);
}
