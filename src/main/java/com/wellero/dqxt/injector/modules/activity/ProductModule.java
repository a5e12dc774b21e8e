/*
 * Dagger module exposing the ProductActivity passed in, so the component can supply it wherever a
 * ProductActivity is requested.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.product.ProductActivity;

import dagger.Provides;

@dagger.Module
public class ProductModule {
    private ProductActivity mView;

    public ProductModule(ProductActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public ProductActivity provideVie() {
        return mView;
    }
}
