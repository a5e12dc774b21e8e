/*
 * Immutable pairing of a child project's numeric id with its name.
 */
package com.wellero.dqxt.entity.bean

data class ChildProjectBean(val id: Int,
                            val name: String)
