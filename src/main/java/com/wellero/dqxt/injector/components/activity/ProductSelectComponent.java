/*
 * Fills ProductSelectActivity from ProductSelectModule and ProductHttpModule under @PerActivity,
 * so scoped objects live as long as one component.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ProductSelectModule;
import com.wellero.dqxt.injector.modules.http.ProductHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.product.ProductSelectActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerProductSelectComponent.
 */
@PerActivity
@Component(modules = {ProductSelectModule.class, ProductHttpModule.class})
public interface ProductSelectComponent {
    // Fills the activity's injectable members; call it before they are read.
    void inject(ProductSelectActivity activity);
}
