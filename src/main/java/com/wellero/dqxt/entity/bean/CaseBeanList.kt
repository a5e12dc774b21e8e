/*
 * Wraps a mutable ArrayList of CaseBean records under the caselist property.
 */
package com.wellero.dqxt.entity.bean

class CaseBeanList(val caselist: ArrayList<CaseBean>)
