/*
 * Wraps one PageBean of PubCommentBean entries in a read-only pagelist property.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class PubCommentList(val pagelist: PageBean<PubCommentBean>)
