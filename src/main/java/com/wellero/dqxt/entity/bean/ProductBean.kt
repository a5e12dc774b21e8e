/*
 * Holds one product record whose fields all default to null, so the class can be built with no
 * arguments and filled in later.
 */
package com.wellero.dqxt.entity.bean

data class ProductBean (
        var productid:Int?=null,
        var percentage:Int?=null,
        var productName:String?=null,
        var isFinalNode:Int?=null,
        var id:Int?=null)
