/*
 * Plain holder for one report entry, compared by value as a data class.
 */
package com.wellero.dqxt.entity.bean

data class ReportBean(var dmtpid: Int,//模版代号
                      var deptName: String,//系部名字
                      var creatTime: String,//创建时间
                      var creator: String//发布人
)
