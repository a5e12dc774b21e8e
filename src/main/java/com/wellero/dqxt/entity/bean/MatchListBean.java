/*
 * Holds an overall int status and a list of named conditions, each with its own int status.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * How a company matches a project's conditions; status 1 is a match.
 */
public class MatchListBean {
    private int status;
    private List<MatchlistBean> matchlist;

    public int getStatus() {
        return status;
    }

    public List<MatchlistBean> getMatchlist() {
        return matchlist;
    }

    public static class MatchlistBean {
        private String name;
        /**
         * Status of this single condition, kept apart from the overall status above.
         */
        private int status;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }
    }
}
