/*
 * Wraps one reassignable InviteDetailBean under the bonusDetail property.
 */
package com.wellero.dqxt.entity.bean

class InviteDetail(var bonusDetail: InviteDetailBean)
