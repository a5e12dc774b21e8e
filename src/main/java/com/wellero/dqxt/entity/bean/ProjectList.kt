/*
 * Wraps a read-only list of ProjectBean entries in one object.
 */
package com.wellero.dqxt.entity.bean

class ProjectList(val list: List<ProjectBean>)
