/*
 * Wraps a read-only list of product tree nodes under the single property labs.
 */
package com.wellero.dqxt.entity.bean

class ProductFResultList(val labs: List<ProductFCBean>)
