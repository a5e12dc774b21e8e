/*
 * Wraps a single RewardDetailBean in the mutable bonusDeatil property.
 */
package com.wellero.dqxt.entity.bean

class RewardDetail(var bonusDeatil: RewardDetailBean)
