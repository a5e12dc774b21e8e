/*
 * Wraps a paged list of VideoBean records under the read-only property viewHistory.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class VideoPageList(val viewHistory: PageBean<VideoBean>)
