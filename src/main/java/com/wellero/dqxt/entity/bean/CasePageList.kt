/*
 * Wraps one page of CaseBean records, held as a PageBean, under pagelist.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class CasePageList(val pagelist: PageBean<CaseBean>)
