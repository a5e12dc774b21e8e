/*
 * Wraps a read-only list of FatherProjectBean entries in one object.
 */
package com.wellero.dqxt.entity.bean

class ProjectTypeBean(
        val list: List<FatherProjectBean>)
