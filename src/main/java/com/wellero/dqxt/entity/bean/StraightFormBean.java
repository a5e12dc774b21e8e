package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * A direct report form: its fields and whether the user may judge it.
 */
public class StraightFormBean {
    /**
     * An int flag with no default meaning; unset it reads 0.
     */
    private int judge;
    private int status;
    /**
     * Nested lists of fields. Each field carries its own status besides the form's status.
     */
    private List<List<ListBean>> list;

    public int getJudge() {
        return judge;
    }

    public int getStatus() {
        return status;
    }

    public List<List<ListBean>> getList() {
        return list;
    }

    public static class ListBean {
        private String value;
        private int status;

        public String getValue() {
            return value;
        }

        public int getStatus() {
            return status;
        }
    }
}
