/*
 * Wraps a mutable list of ProductBean records under the property pagelist, so callers can add or
 * remove entries.
 */
package com.wellero.dqxt.entity.bean

class ProductList(val pagelist: MutableList<ProductBean>)
