/*
 * Wraps one PageBean page of ExamListBean entries under the body field.
 */
package com.wellero.dqxt.entity.bean;

import com.wellero.dqxt.entity.model.PageBean;

public class ExamPageList {
    private PageBean<ExamListBean> body;

    public PageBean<ExamListBean> getBody() {
        return body;
    }
}
