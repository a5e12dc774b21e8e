/*
 * Wraps a PageBean of UplanBean records so one page of them travels as a single object.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class UplanBeanList(
         val pagelist: PageBean<UplanBean>
)
