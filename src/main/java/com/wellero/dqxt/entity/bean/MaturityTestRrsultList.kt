package com.wellero.dqxt.entity.bean

import java.util.ArrayList

/**
 * Wraps a mutable list of MaturityItemTest entries as the result list.
 */
class MaturityTestRrsultList(var resultList:ArrayList<MaturityItemTest> )
