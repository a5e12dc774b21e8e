/*
 * Holds one member record of seven fields, two ints and five Strings, each with a plain getter and
 * setter that store values unchanged and check nothing.
 */
package com.wellero.dqxt.entity.model;

public class TrainGroupMemberModel {
        /**
         * Both id fields are primitive ints, so an unset id reads as 0 and cannot be told from an
         * id of 0.
         */
        private int SP_ID;
        private int USR_ID;
        private String USR_NAME;
        private String RS_MEMO;
        /**
         * Contact strings are stored exactly as given. No format, trimming or emptiness check
         * happens here, and null is accepted.
         */
        private String USR_MOBILE;
        private String USR_EMAIL;
        private String USR_UNTNAME;

        public String getUSR_EMAIL() {
                return USR_EMAIL;
        }

        public void setUSR_EMAIL(String USR_EMAIL) {
                this.USR_EMAIL = USR_EMAIL;
        }

        public String getUSR_MOBILE() {
                return USR_MOBILE;
        }

        public void setUSR_MOBILE(String USR_MOBILE) {
                this.USR_MOBILE = USR_MOBILE;
        }

        public String getUSR_UNTNAME() {
                return USR_UNTNAME;
        }

        public void setUSR_UNTNAME(String USR_UNTNAME) {
                this.USR_UNTNAME = USR_UNTNAME;
        }

        public int getSP_ID() {
                return SP_ID;
        }

        public void setSP_ID(int SP_ID) {
                this.SP_ID = SP_ID;
        }

        public int getUSR_ID() {
                return USR_ID;
        }

        public void setUSR_ID(int USR_ID) {
                this.USR_ID = USR_ID;
        }

        public String getUSR_NAME() {
                return USR_NAME;
        }

        public void setUSR_NAME(String USR_NAME) {
                this.USR_NAME = USR_NAME;
        }

        public String getRS_MEMO() {
                return RS_MEMO;
        }

        public void setRS_MEMO(String RS_MEMO) {
                this.RS_MEMO = RS_MEMO;
        }
}
