/*
 * Wraps a PageBean of ProductBean records under the single read-only property pagelist.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class ProductPageList(val pagelist: PageBean<ProductBean>)
