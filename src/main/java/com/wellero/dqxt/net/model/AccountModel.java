/*
 * Wraps AccountService for account changes: avatar upload, sex, phone binding by SMS code, and
 * password change and reset. Each method forwards its arguments to one service call and returns
 * that call's Observable unchanged. Only modifyAvatar reshapes its input, turning a File into a
 * multipart part first.
 */
package com.wellero.dqxt.net.model;

import com.google.gson.JsonObject;
import com.alnora.common.imgsel.ResponseInfo;
import com.wellero.dqxt.net.service.AccountService;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用户信息
 */

public class AccountModel extends BaseModel {


    private AccountService accountService;

    public AccountModel(AccountService accountService) {
        this.accountService = accountService;
    }

    /**
     * 上传头像
     */
    public Observable<ResponseInfo<JsonObject>> modifyAvatar(File file) {
        // The whole file becomes the request body, labelled multipart/form-data.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file", and the part keeps the file's own name as its file name,
        // so a file called avatar.jpg is uploaded as avatar.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        return accountService.modifyAvatar(part);
    }

    /**
     * 修改性别
     */
    public Observable<ResponseInfo> modifySex(Integer userSex) {
        return accountService.modifySex(userSex);
    }

    /**
     * 更换绑定时发送短信
     */
    public Observable<ResponseInfo> sendSMS(String phone) {
        return accountService.sendSMS(phone);
    }

    /**
     * 设置绑定的手机号
     */
    public Observable<ResponseInfo> setPhone(String phone, String vercode) {
        // The service method is modifyPhone, and the arguments keep the phone-then-vercode order.
        return accountService.modifyPhone(phone, vercode);
    }

    /**
     * 修改密码
     */
    public Observable<ResponseInfo> modifyPassword(String newPassword, String oldPassword, String phone) {
        // Arguments are passed as new password, old password, then phone, the same order this
        // method takes them in.
        return accountService.modifyPassword(newPassword, oldPassword, phone);
    }


    /**
     * 重置密码验证码确定
     */
    public Observable<ResponseInfo> checkVercode(String phone, String vercode) {
        return accountService.checkVercode(phone, vercode);
    }

    /**
     * 重置密码
     */
    public Observable<ResponseInfo> forgetPassword(String account, String password) {
        return accountService.forgetPassword(account, password);
    }

}
