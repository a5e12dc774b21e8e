/*
 * Holds one question record; when Gson parses it, the text is read from either the "title" or the
 * "dmqQuesTion" key.
 */
package com.wellero.dqxt.entity.bean

import com.google.gson.annotations.SerializedName

/**
 * options is nullable and stays null unless a value is given.
 */
data class MaturityItemTest(var dmqid: Int,
                            @SerializedName(value = "title", alternate = arrayOf("dmqQuesTion")) var dmqQuesTion: String,
                            var options: Int? = null)
