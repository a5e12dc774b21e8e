/*
 * Describes one node of a product tree: each node names its parent and itself and can hold child
 * nodes of the same type in list. Only productFatId and list may be null.
 */
package com.wellero.dqxt.entity.bean

data class ProductFCBean(
        var productSonName: String,
        var productSonId: Int,
        var productFatId: Int?=null,
        var productFatName: String,
        var isFinalNode: Int,
        var layer: Int,
        var list: List<ProductFCBean>?=null,
        var SecondNum:Int,
        var FirstNum:Int)
