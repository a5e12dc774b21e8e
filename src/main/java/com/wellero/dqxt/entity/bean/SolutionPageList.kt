/*
 * Wraps one PageBean page of Solution items in its pagelist field.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

data class SolutionPageList(var pagelist: PageBean<Solution>)
