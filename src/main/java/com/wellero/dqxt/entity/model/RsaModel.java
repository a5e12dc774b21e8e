/*
 * Holds ten values in a mutable bean: eight Strings, one Boolean and one Integer. Plain getters
 * and setters store and return each value unchanged, with no validation or derived state. The two
 * wrapper fields can be null, while the Strings are kept exactly as given.
 */
package com.wellero.dqxt.entity.model;

public class RsaModel {
        /**
         * The key is kept as an opaque String. Nothing here decodes or checks it, so turning it
         * into a usable key is left to the caller.
         */
        private String rsapublickey;
        private String sessionid;
        /**
         * sessionid and requestsessionid are two independent fields. Setting one never fills or
         * changes the other.
         */
        private String requestsessionid;
        private String random;
        /**
         * A Boolean wrapper that is null until set, so `if (getResult())` would throw
         * NullPointerException on an unset value.
         */
        private Boolean result;
        private String desc;
        /**
         * An Integer that stays null when unset, so unboxing it into an int needs a prior null
         * check.
         */
        private Integer updatetype;
        private String updateurl;
        /**
         * httpsUrl and httpurl are separate fields whose names differ in letters and
         * capitalisation. Their accessors are getHttpsUrl and getHttpurl, so keep the two
         * spellings apart when editing.
         */
        private String httpsUrl;
        private String httpurl;

        public String getHttpurl() {
                return httpurl;
        }

        public void setHttpurl(String httpurl) {
                this.httpurl = httpurl;
        }

        public String getHttpsUrl() {
                return httpsUrl;
        }

        public void setHttpsUrl(String httpsUrl) {
                this.httpsUrl = httpsUrl;
        }

        public String getUpdateurl() {
                return updateurl;
        }

        public void setUpdateurl(String updateurl) {
                this.updateurl = updateurl;
        }

        public Integer getUpdatetype() {
                return updatetype;
        }

        public void setUpdatetype(Integer updatetype) {
                this.updatetype = updatetype;
        }

        public String getDesc() {
                return desc;
        }

        public void setDesc(String desc) {
                this.desc = desc;
        }

        public Boolean getResult() {
                return result;
        }

        public void setResult(Boolean result) {
                this.result = result;
        }

        public String getRandom() {
                return random;
        }

        public void setRandom(String random) {
                this.random = random;
        }

        public String getRequestsessionid() {
                return requestsessionid;
        }

        public void setRequestsessionid(String requestsessionid) {
                this.requestsessionid = requestsessionid;
        }

        public String getSessionid() {
                return sessionid;
        }

        public void setSessionid(String sessionid) {
                this.sessionid = sessionid;
        }

        public String getRsapublickey() {
                return rsapublickey;
        }

        public void setRsapublickey(String rsapublickey) {
                this.rsapublickey = rsapublickey;
        }
}
