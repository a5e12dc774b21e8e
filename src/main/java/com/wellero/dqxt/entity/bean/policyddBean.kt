/*
 * Holds seven mutable fields; the data class supplies equality, copying and toString.
 */
package com.wellero.dqxt.entity.bean

data class policyddBean(var title:String,var content:String,var creattime:String,var id:Int,var watchNum:Int,var status:Int,var poid:Int)
