/*
 * Maps a response envelope for Gson. Each field is bound to a JSON key through @SerializedName.
 * The payload is kept as an untyped JsonObject so it can be parsed into a specific model later.
 * Every field is a reference type, so a key missing from the JSON leaves its field null.
 */
package com.wellero.dqxt.entity.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class ResponseBodyModel {

/*{ "success": ture/false, "hasmore":true/false, "msg":"", "body":{" data ....."data":[{},{}]...} }*/

        @SerializedName("success")
        private Boolean success;
        /**
         * Stored as received; an absent "msg" key leaves this null, not an empty string.
         */
        @SerializedName("msg")
        private String msg;
        @SerializedName("hasmore")
        private Boolean hasmore;
        /**
         * Gson fills this field from either a "body" or a "data" key when reading, but writes it
         * only under "body" when serializing.
         */
        @SerializedName(value = "body", alternate = {"data"})
        private JsonObject body;
        @SerializedName("jsonparam")
        private String jsonparam;

        /**
         * A Boolean wrapper, so a response without "success" yields null, and unboxing that in a
         * condition throws NullPointerException; Boolean.TRUE.equals(getSuccess()) avoids this.
         */
        public Boolean getSuccess() {
                return success;
        }

        public void setSuccess(Boolean success) {
                this.success = success;
        }

        public String getMsg() {
                return msg;
        }

        public void setMsg(String msg) {
                this.msg = msg;
        }

        public Boolean getHasmore() {
                return hasmore;
        }

        public void setHasmore(Boolean hasmore) {
                this.hasmore = hasmore;
        }

        public JsonObject getBody() {
                return body;
        }

        public void setBody(JsonObject body) {
                this.body = body;
        }

        public String getJsonparam() {
                return jsonparam;
        }

        public void setJsonparam(String jsonparam) {
                this.jsonparam = jsonparam;
        }
}
