/*
 * Wraps one page of NewsBean items under the pagelist property.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class NewsPageList(
        val pagelist: PageBean<NewsBean>
)
