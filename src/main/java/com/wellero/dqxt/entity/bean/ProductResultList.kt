/*
 * Pairs a mutable Int flag with a read-only list of ProductBean records.
 */
package com.wellero.dqxt.entity.bean

class ProductResultList(
		var flag: Int,
		val productList: List<ProductBean>)
