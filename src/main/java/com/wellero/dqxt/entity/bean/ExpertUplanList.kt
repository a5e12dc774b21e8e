/*
 * Wraps one page of UplanBean entries as a single response object.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class ExpertUplanList(
        val pageList: PageBean<UplanBean>
)
