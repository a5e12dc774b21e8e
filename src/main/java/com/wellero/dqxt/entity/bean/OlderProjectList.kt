/*
 * Wraps one page of OlderProjectBean items under the pagelsit property.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class OlderProjectList(
        val pagelsit:PageBean<OlderProjectBean>
)
