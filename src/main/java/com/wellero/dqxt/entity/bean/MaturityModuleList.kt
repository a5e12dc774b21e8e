/*
 * Wraps a mutable list of module entries held in classifyExistList.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class MaturityModuleList(var classifyExistList: ArrayList<MaturityModuleBean>)
