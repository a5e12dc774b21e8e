/*
 * Unscoped Dagger component for ProductSelectCActivity, using ProductSelectCModule with the
 * product HTTP module.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ProductSelectCModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.ui.product.ProductSelectCActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerProductSelectCComponent.
 */
@Component(modules = {ProductSelectCModule.class, ProductHttpModule.class})
public interface ProductSelectCComponent {
    // Injects the activity's members; unlike ProductSelectComponent, this component has no
    // @PerActivity scope.
    void inject(ProductSelectCActivity activity);
}
