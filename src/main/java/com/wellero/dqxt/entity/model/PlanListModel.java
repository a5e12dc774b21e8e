/*
 * Holds one list entry as a mutable bean of fifteen fields: seven Strings, seven Integers and one
 * Double. Plain getters and setters read or replace each field, with no validation and no link
 * between fields. Every field is a reference type, so each one stays null until it is set.
 */
package com.wellero.dqxt.entity.model;

public class PlanListModel {
        private String title;
        private String tasterName;
        /**
         * Boxed Integer fields can be null. Unboxing a null into an int, for example in arithmetic
         * or `int s = getStatus()`, throws NullPointerException. Comparing two Integers with ==
         * tests identity, so two values of 1000 can compare unequal; use equals.
         */
        private Integer status;
        /**
         * ratestr and rate are stored independently, and nothing here keeps the text in step with
         * the number. A caller that changes one must update the other itself.
         */
        private String ratestr;
        /**
         * Double, not double: a missing value stays null rather than 0.0, so callers must check
         * before unboxing.
         */
        private Double evalute;
        private Integer rate;
        private Integer stagenum;
        private Integer tasknum;
        private Integer fromtype;
        private String readimg;
        private String intro;
        /**
         * Both times are kept as plain Strings. Nothing here parses them or checks that the start
         * comes before the end.
         */
        private String dataEndtime;
        private String dataStarttime;
        private Integer gaid;
        private Integer ratetype;

        public Integer getGaid() {
                return gaid;
        }

        public void setGaid(Integer gaid) {
                this.gaid = gaid;
        }

        public String getDataStarttime() {
                return dataStarttime;
        }

        public void setDataStarttime(String dataStarttime) {
                this.dataStarttime = dataStarttime;
        }

        public String getDataEndtime() {
                return dataEndtime;
        }

        public void setDataEndtime(String dataEndtime) {
                this.dataEndtime = dataEndtime;
        }

        public String getTitle() {
                return title;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public String getTasterName() {
                return tasterName;
        }

        public void setTasterName(String tasterName) {
                this.tasterName = tasterName;
        }

        public Integer getStatus() {
                return status;
        }

        public void setStatus(Integer status) {
                this.status = status;
        }

        public String getRatestr() {
                return ratestr;
        }

        public void setRatestr(String ratestr) {
                this.ratestr = ratestr;
        }

        /**
         * Returns the boxed value as stored, null included; the field name is spelled evalute and
         * the accessors follow that spelling.
         */
        public Double getEvalute() {
                return evalute;
        }

        public void setEvalute(Double evalute) {
                this.evalute = evalute;
        }

        public Integer getRate() {
                return rate;
        }

        public void setRate(Integer rate) {
                this.rate = rate;
        }

        public Integer getRatetype() {
                return ratetype;
        }

        public void setRatetype(Integer ratetype) {
                this.ratetype = ratetype;
        }

        public Integer getStagenum() {
                return stagenum;
        }

        public void setStagenum(Integer stagenum) {
                this.stagenum = stagenum;
        }

        public Integer getTasknum() {
                return tasknum;
        }

        public void setTasknum(Integer tasknum) {
                this.tasknum = tasknum;
        }

        public Integer getFromtype() {
                return fromtype;
        }

        public void setFromtype(Integer fromtype) {
                this.fromtype = fromtype;
        }

        public String getReadimg() {
                return readimg;
        }

        public void setReadimg(String readimg) {
                this.readimg = readimg;
        }

        public String getIntro() {
                return intro;
        }

        public void setIntro(String intro) {
                this.intro = intro;
        }
}
