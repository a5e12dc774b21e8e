package com.wellero.dqxt.entity.model;

import java.util.List;

/**
 * One page of a list as the server sends it; pageNum 0 means no page has been loaded yet.
 */
public class PageBean<T> {
    private int pageNum;
    private int pageSize;
    private long total;
    private int pages;
    private List<T> result;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    /**
     * The page to ask for next: the first page while nothing is loaded.
     */
    public int nextPage() {
        // Does not check the result against pages. Example: pageNum 3 gives 4.
        return pageNum + 1;
    }

    public boolean hasNextPage() {
        // A fresh bean (0 of 0) answers false, so the first load cannot depend on this. Example:
        // page 2 of 5 gives true, page 5 of 5 gives false.
        return pageNum < pages;
    }
}
