/*
 * Holds one task entry as a mutable bean of fourteen fields: nine Strings, two primitive booleans
 * and three Integers. Plain accessors store and return each value unchanged. No flag is derived
 * from the other fields, so every field must be set on its own.
 */
package com.wellero.dqxt.entity.model;

public class TaskModel {
        private String title;
        /**
         * Primitive booleans start as false and cannot be null. Following bean naming for boolean,
         * their getters are isHasEvaluate and isHasUpload rather than get-prefixed.
         */
        private boolean hasEvaluate;
        /**
         * hasUpload is not computed from fileurl or uploadFileName, so a caller that records an
         * upload must set the flag and the file fields together.
         */
        private boolean hasUpload;
        private String utitle;
        private String fileurl;
        private String rule;
        private String depend;
        /**
         * taskid, ratetype and scorevalue are Integer wrappers. They are null when unset, and
         * unboxing them without a check throws NullPointerException.
         */
        private Integer taskid;
        private Integer ratetype;
        private String note;
        private Integer scorevalue;
        /**
         * The size is a String, so nothing here converts it to a number or fixes a unit. Comparing
         * or summing sizes requires the caller to parse it first.
         */
        private String fileSize;
        private String uploadFileName;
        private String wordStyle;

        public String getWordStyle() {
                return wordStyle;
        }

        public void setWordStyle(String wordStyle) {
                this.wordStyle = wordStyle;
        }

        public String getUploadFileName() {
                return uploadFileName;
        }

        public void setUploadFileName(String uploadFileName) {
                this.uploadFileName = uploadFileName;
        }

        public Integer getRatetype() {
                return ratetype;
        }

        public void setRatetype(Integer ratetype) {
                this.ratetype = ratetype;
        }

        public String getNote() {
                return note;
        }

        public void setNote(String note) {
                this.note = note;
        }

        public Integer getScorevalue() {
                return scorevalue;
        }

        public void setScorevalue(Integer scorevalue) {
                this.scorevalue = scorevalue;
        }

        public String getFileSize() {
                return fileSize;
        }

        public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
        }

        public String getDepend() {
                return depend;
        }

        public void setDepend(String depend) {
                this.depend = depend;
        }

        public String getRule() {
                return rule;
        }

        public void setRule(String rule) {
                this.rule = rule;
        }

        public boolean isHasEvaluate() {
                return hasEvaluate;
        }

        public void setHasEvaluate(boolean hasEvaluate) {
                this.hasEvaluate = hasEvaluate;
        }

        public String getTitle() {
                return title;
        }

        public void setTitle(String title) {
                this.title = title;
        }

        public boolean isHasUpload() {
                return hasUpload;
        }

        public void setHasUpload(boolean hasUpload) {
                this.hasUpload = hasUpload;
        }

        public String getUtitle() {
                return utitle;
        }

        public void setUtitle(String utitle) {
                this.utitle = utitle;
        }

        public String getFileurl() {
                return fileurl;
        }

        public void setFileurl(String fileurl) {
                this.fileurl = fileurl;
        }

        public Integer getTaskid() {
                return taskid;
        }

        public void setTaskid(Integer taskid) {
                this.taskid = taskid;
        }

}
