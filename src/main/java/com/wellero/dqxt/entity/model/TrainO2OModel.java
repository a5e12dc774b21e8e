/*
 * Holds one entry of nineteen fields, seven ints and twelve Strings, in a mutable bean with plain
 * getters and setters. Several values come in pairs: a raw value and a _str text form, such as
 * mode with mode_str, confirm with confirm_str, starttime with starttime_str and endtime with
 * endtime_str. Nothing here keeps the members of a pair in step, so whoever fills the object must
 * set both halves. No field is validated or derived from another.
 */
package com.wellero.dqxt.entity.model;

public class TrainO2OModel {
        private int tpid;
        private String title;
        /**
         * status is a String, unlike mode and confirm, which are ints, so compare it with equals
         * and not as a number.
         */
        private String status;
        /**
         * mode and confirm hold numbers, while mode_str and confirm_str hold separately supplied
         * text. Setting mode does not change mode_str, and setting confirm does not change
         * confirm_str.
         */
        private int mode;
        private int confirm;
        private String mode_str;
        private String confirm_str;
        /**
         * A primitive int: it starts at 0 and has no null state, so a missing count reads as 0.
         */
        private int student_cnt;
        private String starttime;
        /**
         * Like starttime, starttime_str is just another String. Neither one is parsed here or
         * produced from the other.
         */
        private String starttime_str;
        private String endtime;
        /**
         * regendtime has no _str partner field, unlike starttime and endtime.
         */
        private String regendtime;
        private String intro;
        private String memo;
        /**
         * The field is spelled arranage, and its accessors getArranage and setArranage keep that
         * spelling.
         */
        private int arranage;
        private String imgroupid;
        private String endtime_str;
        /**
         * appoint and isappoint are two independent ints that both default to 0. Neither is
         * derived from the other.
         */
        private int appoint;
        private int isappoint;

        public int getIsappoint() {
                return isappoint;
        }

        public void setIsappoint(int isappoint) {
                this.isappoint = isappoint;
        }

        public int getAppoint() {
                return appoint;
        }

        public void setAppoint(int appoint) {
                this.appoint = appoint;
        }

        public String getEndtime_str() {
                return endtime_str;
        }

        public void setEndtime_str(String endtime_str) {
                this.endtime_str = endtime_str;
        }

        public String getImgroupid() {
                return imgroupid;
        }

        public void setImgroupid(String imgroupid) {
                this.imgroupid = imgroupid;
        }

        public int getArranage() {
                return arranage;
        }

        public void setArranage(int arranage) {
                this.arranage = arranage;
        }

        public int getTpid() {
                return tpid;
        }

        public void setTpid(int tpid) {
                this.tpid = tpid;
        }

        public String getTitle() {
                return title;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public String getStatus() {
                return status;
        }

        public void setStatus(String status) {
                this.status = status;
        }

        public String getStarttime() {
                return starttime;
        }

        public void setStarttime(String starttime) {
                this.starttime = starttime;
        }

        public String getStarttime_str() {
                return starttime_str;
        }

        public void setStarttime_str(String starttime_str) {
                this.starttime_str = starttime_str;
        }

        public String getEndtime() {
                return endtime;
        }

        public void setEndtime(String endtime) {
                this.endtime = endtime;
        }

        public String getRegendtime() {
                return regendtime;
        }

        public void setRegendtime(String regendtime) {
                this.regendtime = regendtime;
        }

        public int getMode() {
                return mode;
        }

        public void setMode(int mode) {
                this.mode = mode;
        }

        public String getMode_str() {
                return mode_str;
        }

        public void setMode_str(String mode_str) {
                this.mode_str = mode_str;
        }

        public String getIntro() {
                return intro;
        }

        public void setIntro(String intro) {
                this.intro = intro;
        }

        public int getConfirm() {
                return confirm;
        }

        public void setConfirm(int confirm) {
                this.confirm = confirm;
        }

        public String getConfirm_str() {
                return confirm_str;
        }

        public void setConfirm_str(String confirm_str) {
                this.confirm_str = confirm_str;
        }

        public int getStudent_cnt() {
                return student_cnt;
        }

        public void setStudent_cnt(int student_cnt) {
                this.student_cnt = student_cnt;
        }

        public String getMemo() {
                return memo;
        }

        public void setMemo(String memo) {
                this.memo = memo;
        }
}
