/*
 * Holds one record of fifteen values in a mutable bean: three String fields and twelve int fields.
 * Each field has one getter and one setter that read or replace it directly, with no checks,
 * conversion or side effects. No field depends on another, so callers may set any subset of them
 * in any order.
 */
package com.wellero.dqxt.entity.model;

public class PlanDetailStageTaskModel {
        /**
         * Kept as raw text, and nothing here parses it or checks its format, so any date handling
         * is left to the code that reads it.
         */
        private String CREATETIME;
        /**
         * The int fields start at 0 on a new instance and cannot hold null. A value that was never
         * set therefore reads back as 0, the same as a real 0.
         */
        private int PT_COMPULSORY;
        private int PTS_STATUS;
        private int PT_ID;
        private String PT_NAME;
        private int PT_STAGE;
        private int PT_TYPE;
        private int AM_TIMELENGTH;
        private String PT_RESOURCENAME;
        private int PT_RESOURCEID;
        private int PT_TERMDAY;
        private int PT_TASTERTYPE;
        private int PT_CREDIT;
        private int PT_TESTTYPE;
        private int CW_TYPE;

        /**
         * Each accessor pair copies its field name exactly, capitals and underscores included, so
         * CW_TYPE is reached through getCW_TYPE and setCW_TYPE.
         */
        public int getCW_TYPE() {
                return CW_TYPE;
        }

        /**
         * Setters accept any int, negative values included, because no range is enforced in this
         * class.
         */
        public void setCW_TYPE(int CW_TYPE) {
                this.CW_TYPE = CW_TYPE;
        }

        public int getAM_TIMELENGTH() {
                return AM_TIMELENGTH;
        }

        public void setAM_TIMELENGTH(int AM_TIMELENGTH) {
                this.AM_TIMELENGTH = AM_TIMELENGTH;
        }

        /**
         * Returns the stored reference itself, which is null until setCREATETIME is called.
         */
        public String getCREATETIME() {
                return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
                this.CREATETIME = CREATETIME;
        }

        /**
         * Name and id of the resource are stored separately. Setting one never updates the other,
         * so a caller that changes the resource must set both.
         */
        public String getPT_RESOURCENAME() {
                return PT_RESOURCENAME;
        }

        public void setPT_RESOURCENAME(String PT_RESOURCENAME) {
                this.PT_RESOURCENAME = PT_RESOURCENAME;
        }

        public int getPT_RESOURCEID() {
                return PT_RESOURCEID;
        }

        public void setPT_RESOURCEID(int PT_RESOURCEID) {
                this.PT_RESOURCEID = PT_RESOURCEID;
        }

        public int getPT_ID() {
                return PT_ID;
        }

        public void setPT_ID(int PT_ID) {
                this.PT_ID = PT_ID;
        }

        public String getPT_NAME() {
                return PT_NAME;
        }

        public void setPT_NAME(String PT_NAME) {
                this.PT_NAME = PT_NAME;
        }

        public int getPT_STAGE() {
                return PT_STAGE;
        }

        public void setPT_STAGE(int PT_STAGE) {
                this.PT_STAGE = PT_STAGE;
        }

        public int getPT_TYPE() {
                return PT_TYPE;
        }

        public void setPT_TYPE(int PT_TYPE) {
                this.PT_TYPE = PT_TYPE;
        }

        public int getPT_TERMDAY() {
                return PT_TERMDAY;
        }

        public void setPT_TERMDAY(int PT_TERMDAY) {
                this.PT_TERMDAY = PT_TERMDAY;
        }

        public int getPT_TASTERTYPE() {
                return PT_TASTERTYPE;
        }

        public void setPT_TASTERTYPE(int PT_TASTERTYPE) {
                this.PT_TASTERTYPE = PT_TASTERTYPE;
        }

        public int getPT_COMPULSORY() {
                return PT_COMPULSORY;
        }

        public void setPT_COMPULSORY(int PT_COMPULSORY) {
                this.PT_COMPULSORY = PT_COMPULSORY;
        }

        public int getPT_CREDIT() {
                return PT_CREDIT;
        }

        public void setPT_CREDIT(int PT_CREDIT) {
                this.PT_CREDIT = PT_CREDIT;
        }

        public int getPTS_STATUS() {
                return PTS_STATUS;
        }

        public void setPTS_STATUS(int PTS_STATUS) {
                this.PTS_STATUS = PTS_STATUS;
        }

        public int getPT_TESTTYPE() {
                return PT_TESTTYPE;
        }

        public void setPT_TESTTYPE(int PT_TESTTYPE) {
                this.PT_TESTTYPE = PT_TESTTYPE;
        }

}
