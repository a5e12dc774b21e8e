/*
 * Wraps one PageBean of ServiceBean entries in a reassignable pagelist property.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class ProviderPageBean(
    var pagelist: PageBean<ServiceBean>
)
