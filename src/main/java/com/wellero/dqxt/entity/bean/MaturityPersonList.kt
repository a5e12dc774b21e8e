/*
 * Wraps a mutable list of tester entries held in testerList.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class MaturityPersonList(var testerList: ArrayList<MaturityPerson>)
