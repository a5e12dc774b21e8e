/*
 * Mutable data holder for one question record; equality, hashing and copy come from the data
 * class, and the two point fields are Floats while the other numbers are Ints.
 */
package com.wellero.dqxt.entity.bean

data class EndQuestionBean(var TPC_ID: Int,
                           var QST_ID: Int,
                           var QST_TYPE: Int,
                           var QST_FILLNUM: Int,
                           var QST_CONTENT: String,
                           var QST_POINT: Float,
                           var QST_HARD: Int,
                           var QST_ANSWERFLAG: Int,
                           var QST_ANSWER: String,
                           var TPC_POINT: Float
)
