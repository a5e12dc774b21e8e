/*
 * Holds a reassignable ArrayList of ProductYearListBean entries whose contents can also be changed
 * in place.
 */
package com.wellero.dqxt.entity.bean

class ProductYearList (var yearList: ArrayList<ProductYearListBean>)
