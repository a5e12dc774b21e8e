/*
 * Dagger module supplying the ProductSearchActivity given at construction, scoped with
 * @PerActivity so a component of that scope resolves it once and reuses it.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.product.ProductSearchActivity;

import dagger.Provides;

@dagger.Module
public class ProductSearchModule {

    private ProductSearchActivity mView;

    public ProductSearchModule(ProductSearchActivity view) {
        this.mView = view;
    }

    @PerActivity
    @Provides
    public ProductSearchActivity provideView() {
        return mView;
    }

}
