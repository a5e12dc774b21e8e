package com.wellero.dqxt.helper.recyclerview;

/**
 * Supplies pages to the paging helpers.
 */
public interface PageListListener {
    /**
     * 获取数据
     *
     * @param pageNum 要加载的页数
     */
    void getDatas(int pageNum);
}
