/*
 * Wraps one PageBean page of ExpertCommentBean entries under the pagelist field.
 */
package com.wellero.dqxt.entity.bean;

import com.wellero.dqxt.entity.model.PageBean;

public class ExpertCommentList {
    private PageBean<ExpertCommentBean> pagelist;

    public PageBean<ExpertCommentBean> getPagelist() {
        return pagelist;
    }
}
