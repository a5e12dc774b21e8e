/*
 * Wraps one page of NotificationBean items under the notificalist property.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class NotificationPageList(
        val notificalist:PageBean<NotificationBean>
)
