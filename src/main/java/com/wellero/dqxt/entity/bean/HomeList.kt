/*
 * Pairs a name with a mutable HomeModuleBean list, both reassignable.
 */
package com.wellero.dqxt.entity.bean

class HomeList(var name: String,var clist: MutableList<HomeModuleBean>)
