/*
 * Declares Retrofit endpoints for product label categories, label search, paged label content, and
 * per-year product share submissions with their year list and results. Every path starts with a
 * slash, so it resolves from the base URL's host root, and each returned Observable sends its
 * request only on subscription.
 */
package com.wellero.dqxt.net.service;

import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.bean.ProductFResultList;
import com.wellero.dqxt.entity.bean.ProductList;
import com.wellero.dqxt.entity.bean.ProductPageList;
import com.wellero.dqxt.entity.bean.ProductResultList;
import com.wellero.dqxt.entity.bean.ProductYearList;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * addDeptPercenteage sends each array element as a repeated query parameter, so pids {3, 5} gives
 * productids=3&productids=5 and null elements are skipped. The server therefore receives the two
 * arrays only as ordered repeated parameters, with no pairing between them beyond position.
 */
public interface ProductService {
    /*获取标签大类*/
    @GET("/iext/mobile/industrialmap/ProductLabelController/getLabelList.do")
    Observable<ResponseInfo<ProductFResultList>> getLabelList();

    /*获取标签列表*/
    @GET("/iext/mobile/industrialmap/ProductLabelController/getLabelListBytext.do")
    Observable<ResponseInfo<ProductList>> getLabelListBytext(@Query("text") String text);

    /*获取标签内容列表*/
    @GET("/iext/mobile/industrialmap/ProductLabelController/getFourLabelList.do")
    Observable<ResponseInfo<ProductPageList>> getFourLabelList(@Query("lpid") Integer lpid, @Query("pageNum") Integer pageNum);


    /*晒单*/
    @POST("/iext/mobile/industrialmap/DeptPercenteageController/addDeptPercenteage.do")
    Observable<ResponseInfo> addDeptPercenteage(@Query("productids") Integer[] pids, @Query("percenteages") Integer[] percenteages, @Query("year") Integer year);

    /*获取晒单年份单*/
    @GET("/iext/mobile/industrialmap/DeptPercenteageController/selectYearListByDeptId.do")
    Observable<ResponseInfo<ProductYearList>> getYearList();

    /*获取晒单列表*/
    @GET("/iext/mobile/industrialmap/DeptPercenteageController/selectProductListByDeptId.do")
    Observable<ResponseInfo<ProductResultList>> selectProductListByDeptId(@Query("year") Integer year);

}
