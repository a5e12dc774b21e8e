/*
 * Dagger module that supplies the ProductListActivity given at construction to any injection point
 * in its component asking for that type.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.product.ProductListActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class ProductYearListModule {


    private ProductListActivity mView;


    public ProductYearListModule(ProductListActivity mView) {
        this.mView = mView;
    }

    @Provides
    public ProductListActivity provideView(){
        return mView;
    }





}
