/*
 * Supplies a ProductService obtained from Api under ApiType.DOMAIN and builds a new ProductModel
 * around whichever ProductService the graph injects, on every request.
 */
package com.wellero.dqxt.injector.modules.http;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.wellero.dqxt.net.model.ProductModel;
import com.wellero.dqxt.net.service.ProductService;

import dagger.Provides;

@dagger.Module
public class ProductHttpModule {

    @Provides
    ProductService provideProductService(){
        return Api.getApi(ApiType.DOMAIN, ProductService.class);
    }

    @Provides
    ProductModel provideProductModel(ProductService productService){
        return new ProductModel(productService);
    }
}
