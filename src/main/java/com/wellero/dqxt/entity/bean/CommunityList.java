/*
 * Read-only holder for a list of ListBean entries, each pairing an int cpid with a cpname string;
 * no shown code assigns any field.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * The communities (companies) a new account can join.
 */
public class CommunityList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        // Returns the stored list itself, and it is null when nothing has filled it.
        return list;
    }

    public static class ListBean {
        private int cpid;
        private String cpname;

        public int getCpid() {
            return cpid;
        }

        public String getCpname() {
            return cpname;
        }
    }
}
