/*
 * Fixed module-list reference plus a nullable used value defaulting to null.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

class HomeModuleBeanList(val moduleList: ArrayList<HomeModuleBean>,var used: Int? = null)
