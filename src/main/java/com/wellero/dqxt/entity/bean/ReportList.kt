/*
 * Wraps a mutable list of ReportBean results in one resultList property.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class ReportList(var resultList: ArrayList<ReportBean>)
