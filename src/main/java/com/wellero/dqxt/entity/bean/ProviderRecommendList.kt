/*
 * Wraps one PageBean of ProviderRecommendBean entries in a reassignable pagelist property.
 */
package com.wellero.dqxt.entity.bean

import com.wellero.dqxt.entity.model.PageBean

class ProviderRecommendList(var pagelist: PageBean<ProviderRecommendBean>)
