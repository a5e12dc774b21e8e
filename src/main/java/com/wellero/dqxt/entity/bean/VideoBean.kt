/*
 * Describes one video record as a data class with mutable, nullable properties. Equality, hashing
 * and copy are generated from all twenty-two constructor properties.
 */
package com.wellero.dqxt.entity.bean

/**
 * Every property defaults to null, so VideoBean() with no arguments is valid, and readers must
 * null-check each field.
 */
data class VideoBean (
        var dcsid:Int? = null,
        var ddid:Int? = null,
        var clicknum:Int? = null,
        var agreenum:Int? = null,
        var cmmtnum:Int? = null,
        var cltnum:Int? = null,
        var type:Int? = null,
        var tchid:Int? = null,
        var fee:Double? = null,
        var ccrfee:Double? = null,
        var rslviid:Int? = null,
        var name:String? = null,
        var intro:String? = null,
        var createtime:String? = null,
        var primaryimg:String? = null,
        var tchname:String? = null,
        var lename:String? = null,
        var duration:Int? = null,
        var compressimg : String? =null,
        var finishPercent : Double? =null,
        var length : Long? = null,
        var headType : Int? = null
)
