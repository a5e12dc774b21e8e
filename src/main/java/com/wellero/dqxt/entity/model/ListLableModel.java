/*
 * Wraps a flat list of label entries. Each entry points to its parent by pid and to its tree root
 * by rootid, so the tree exists only through these id links and not through nested lists. Each
 * entry also carries its own selection flag.
 */
package com.wellero.dqxt.entity.model;

import java.util.List;

/**
 * The label tree of the document library; layer 0 entries are the roots.
 */
public class ListLableModel {
    private List<ComLableListBean> businessList;

    public List<ComLableListBean> getBusinessList() {
        return businessList;
    }

    public static class ComLableListBean {
        private int id;
        /**
         * pid and layer are boxed Integer values, so they can be null. Unboxing either into an int
         * without a null check throws a NullPointerException.
         */
        private Integer pid;
        private int rootid;
        private int cpid;
        private Integer layer;
        private String name;
        /**
         * Selection state is kept on the entry itself and starts as false.
         */
        private boolean isSelect;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getPid() {
            return pid;
        }

        public int getRootid() {
            return rootid;
        }

        public void setRootid(int rootid) {
            this.rootid = rootid;
        }

        public int getCpid() {
            return cpid;
        }

        public void setCpid(int cpid) {
            this.cpid = cpid;
        }

        public Integer getLayer() {
            return layer;
        }

        public void setLayer(Integer layer) {
            this.layer = layer;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
