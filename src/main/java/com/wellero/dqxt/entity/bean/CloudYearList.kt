/*
 * Wraps a list of CloudYearBean values in one mutable reportinfo property.
 */
package com.wellero.dqxt.entity.bean

class CloudYearList(var reportinfo: List<CloudYearBean>)
