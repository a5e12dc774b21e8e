/*
 * @PerActivity Dagger component that injects ProductActivity from ProductModule and
 * ProductHttpModule.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ProductModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.product.ProductActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerProductComponent.
 */
@PerActivity
@Component(modules = {ProductModule.class, ProductHttpModule.class})
public interface ProductComponent {
    // Injects the activity; @PerActivity objects are built at most once per component instance.
    void inject(ProductActivity activity);
}
