/*
 * Wraps a UserService for user search, profile updates, signing, unread counts, search and
 * banners. setSex and setPhone build their request maps here from the session parameters plus
 * fixed keys, while the other methods forward their arguments unchanged.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.ResponseDataModel;
import com.wellero.dqxt.net.service.UserService;
import com.wellero.dqxt.untils.Session;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class UserModel {

    private UserService userService;

    public UserModel(UserService userService) {
        this.userService = userService;
    }

    public Observable<ResponseBodyModel> searchUser(Map<String,Object>fields) {
        return userService.searchUser(fields);
    }

    public Observable<ResponseDataModel> setSex(int sex) {
        Map<String, String> fields = new HashMap<String, String>();
        // Session parameters are copied in first, so the cmd and sex entries put afterwards
        // replace any keys of the same name from the session.
        fields.putAll(Session.initialize().getParam());
        fields.put("cmd", "update_info");
        // The int becomes a decimal string, for example 2 becomes "2", because the map holds only
        // String values.
        fields.put("sex", String.valueOf(sex));
        // Uses the same service method as setPhone; the two requests differ only in carrying sex
        // instead of mobile.
        return userService.setPhone(fields);
    }

    public Observable<ResponseDataModel> setPhone(String phone) {
        Map<String, String> fields = new HashMap<String, String>();
        fields.putAll(Session.initialize().getParam());
        fields.put("cmd", "update_info");
        fields.put("mobile", phone);
        return userService.setPhone(fields);
    }
    public Observable<ResponseInfo> sign(String autograph) {
        return userService.sign(autograph);
    }

    public Observable<ResponseInfo> updatainfo(Map<String, Object> fields) {
        return userService.updatainfo(fields);
    }

        public Observable<ResponseInfo<JsonObject> > getUnReadCount(){
        return userService.getUnReadCount();
        }

    public Observable<ResponseInfo<JsonObject>> search(String text) {
        return userService.search(text);
    }

    public Observable<ResponseInfo<JsonObject>> homeBanner() {
        return userService.homeBanner();
    }
}
