/*
 * Holds one provider's spid, name, address, labels, Solution list and imaccount; every property is
 * var, so any holder can change fields after construction.
 */
package com.wellero.dqxt.entity.bean

import java.util.ArrayList

data class ProviderDetail(var spid: Int,
                          var headimg: String,
                          var name: String,
                          var address: String,
                          var labels: ArrayList<Label>,
                          var inform: ArrayList<Solution>,
                          var intro: String? = null,
                          var honor: String? = null,
                          var culture: String? = null,
                          var imaccount:String)
