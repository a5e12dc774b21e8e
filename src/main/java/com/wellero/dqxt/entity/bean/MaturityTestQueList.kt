package com.wellero.dqxt.entity.bean

import java.util.ArrayList

/**
 * Groups a list of MaturityItemTest questions with an integer dmsid and a title.
 */
class MaturityTestQueList(var questionList:ArrayList<MaturityItemTest> ,var dmsid:Int,var title:String)
