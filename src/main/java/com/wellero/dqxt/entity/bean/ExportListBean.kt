/*
 * Wraps one PageBean of ExportBean records in a single data class.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

data class ExportListBean(
        val pagelist: PageBean<ExportBean>
)
