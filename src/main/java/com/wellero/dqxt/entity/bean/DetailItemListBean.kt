/*
 * Pairs a required value with optional content, which defaults to null.
 */
package com.wellero.dqxt.entity.bean

class DetailItemListBean(var value: String, var content: String ?= null)
