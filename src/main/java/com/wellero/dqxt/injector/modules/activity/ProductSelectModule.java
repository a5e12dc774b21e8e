/*
 * Dagger module supplying the ProductSelectActivity received in its constructor, with the provider
 * scoped @PerActivity so a component of that scope reuses one instance.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.product.ProductSelectActivity;

import dagger.Provides;

@dagger.Module
public class ProductSelectModule {
    private ProductSelectActivity mView;

    public ProductSelectModule(ProductSelectActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public ProductSelectActivity provideVIew() {
        return mView;
    }
}
