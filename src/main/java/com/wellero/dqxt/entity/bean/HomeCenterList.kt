/*
 * Holds two reassignable mutable lists of HomeModuleBean: moduleList and allModuleList.
 */
package com.wellero.dqxt.entity.bean

class HomeCenterList(var moduleList: MutableList<HomeModuleBean>,var allModuleList: MutableList<HomeModuleBean>)
