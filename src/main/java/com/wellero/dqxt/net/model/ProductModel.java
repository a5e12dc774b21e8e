/*
 * Wraps a ProductService so that product labels, per-department product results, yearly lists and
 * percentage assignments all go through one held service, each method returning the service's
 * Observable without change.
 */
package com.wellero.dqxt.net.model;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.ProductFResultList;
import com.wellero.dqxt.entity.bean.ProductList;
import com.wellero.dqxt.entity.bean.ProductPageList;
import com.wellero.dqxt.entity.bean.ProductResultList;
import com.wellero.dqxt.entity.bean.ProductYearList;
import com.wellero.dqxt.net.service.ProductService;

import io.reactivex.Observable;

public class ProductModel {

    private ProductService productService;

    public ProductModel(ProductService productService) {
        this.productService = productService;
    }

    public Observable<ResponseInfo<ProductList>> getLabelListBytext(String s) {
        return productService.getLabelListBytext(s);
    }

    public Observable<ResponseInfo<ProductResultList>> selectProductListByDeptId(Integer id) {
        return productService.selectProductListByDeptId(id);
    }


    /**
     * Both arrays are forwarded as given; nothing here checks that productids and percenteages
     * have equal length, so callers must keep them aligned index by index, together with the year.
     */
    public Observable<ResponseInfo> addDeptPercenteage(Integer[] productids,Integer[] percenteages,Integer year) {
        return productService.addDeptPercenteage(productids,percenteages,year);
    }

    public Observable<ResponseInfo<ProductFResultList>> getLabelList() {
        return productService.getLabelList();
    }

    /**
     * Takes primitive ints, so unlike the Integer-based methods it cannot be passed null.
     */
    public Observable<ResponseInfo<ProductPageList>> getFourLabelList(int productId, int pageNum) {
        return productService.getFourLabelList(productId,pageNum);
    }

    public Observable<ResponseInfo<ProductYearList>> getYearList() {
        return productService.getYearList();
    }
}
