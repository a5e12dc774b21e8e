/*
 * Builds user-account requests for a MobileUserService: avatar upload, profile fetch and password
 * change. Each call fills a fresh map with the session's shared parameters and adds a cmd entry
 * naming the action. It then sends the map, together with the file part for the avatar upload.
 */
package com.wellero.dqxt.net.model;

import com.wellero.dqxt.entity.model.ResponseBodyModel;
import com.wellero.dqxt.entity.model.ResponseDataModel;
import com.wellero.dqxt.net.service.MobileUserService;
import com.wellero.dqxt.untils.Session;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MobileUserModel {

    private MobileUserService mobileUserService;

    public MobileUserModel(MobileUserService mobileUserService) {
        this.mobileUserService = mobileUserService;
    }

    public Observable<ResponseDataModel> updateAvatar(File file) {
        // The whole file becomes the request body, tagged multipart/form-data. It is wrapped as
        // the form field headimage under the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("headimage" /*字段名称*/, file.getName() /*文件名称*/, requestBody);
        HashMap<String, String> param = new HashMap<>();
        // Copying into a new map leaves the session's map untouched. cmd is put afterwards, so it
        // overrides any cmd the session map already holds.
        param.putAll(Session.initialize().getParam());
        param.put("cmd", "upload_headimage");
        return mobileUserService.amendUserHeaderImg(param, part);
    }

    public Observable<ResponseDataModel> getInfo() {
        HashMap<String, String> param = new HashMap<>();
        param.putAll(Session.initialize().getParam());
        param.put("cmd", "get_info");
        return mobileUserService.getInfo(param);
    }

    public Observable<ResponseBodyModel> setPassword(String oldPw, String newPw) {
        // This map holds Object values, unlike the String maps above, because amendPassword is
        // handed a HashMap<String, Object>.
        HashMap<String, Object> param = new HashMap<>();
        param.putAll(Session.initialize().getParam());
        param.put("cmd", "updatepassword");
        param.put("oldpassword", oldPw);
        param.put("newpassword", newPw);
        return mobileUserService.amendPassword(param);
    }
}
