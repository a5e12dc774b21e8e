/*
 * Wraps a page of DemandQuesBean items as one pagelist property.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class DemandQuesList(val pagelist: PageBean<DemandQuesBean>)
