/*
 * Wraps one PageBean of QuesBean items in a plain, non-data class.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class QuespageList(val pagelist: PageBean<QuesBean>)
