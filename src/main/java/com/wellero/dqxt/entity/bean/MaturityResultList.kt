/*
 * Wraps a mutable list of result records held in testList.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class MaturityResultList(var testList: ArrayList<MaturityResult>)
