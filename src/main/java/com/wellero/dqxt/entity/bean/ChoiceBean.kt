/*
 * Mutable record pairing a choice id with a flag saying whether it is right.
 */
package com.wellero.dqxt.entity.bean

data class ChoiceBean(var id: Int, var right: Boolean)
