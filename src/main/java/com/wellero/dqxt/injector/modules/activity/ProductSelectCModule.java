/*
 * Dagger module that returns the ProductSelectCActivity passed to its constructor whenever the
 * component needs that type; this binding carries no scope annotation.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.product.ProductSelectCActivity;

import dagger.Provides;

@dagger.Module
public class ProductSelectCModule {

    private ProductSelectCActivity mView;

    public ProductSelectCModule(ProductSelectCActivity mView) {
        this.mView = mView;
    }

    @Provides
    public ProductSelectCActivity provideView() {
        return mView;
    }
}
