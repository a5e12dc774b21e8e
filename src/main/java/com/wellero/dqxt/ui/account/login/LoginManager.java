/*
 * Signs a user in through two chained server calls and then into the Hyphenate chat client, and
 * publishes the outcome as a LoginEvent on the default EventBus. login sends the credentials with
 * the stored JPush id and a client description, then exchanges the returned token through
 * mobilelogin. On success it fills the shared Session with user, department and split data, saves
 * the account and password to preferences and calls loginChat. logOut clears the saved password,
 * signs out of chat, posts a LogoutEvent and closes the chat database. getPushRegid reads the
 * static context, so init must run before it.
 */
package com.wellero.dqxt.ui.account.login;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.alnora.common.imgsel.ResponseInfo;
import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.rx.RxDataScriber;
import com.alnora.common.rx.RxResultHelper;
import com.alnora.common.utils.LogUtils;
import com.alnora.common.utils.PrefUtils;
import com.alnora.common.utils.RegexUtil;
import com.karics.library.jpush.JpushCore;
import com.tencent.bugly.crashreport.CrashReport;
import com.wellero.dqxt.app.BaseApplication;
import com.wellero.dqxt.entity.bean.Userinfo;
import com.wellero.dqxt.entity.event.LoginEvent;
import com.wellero.dqxt.entity.event.LogoutEvent;
import com.wellero.dqxt.entity.model.ImInfoModel;
import com.wellero.dqxt.entity.model.InfoModel;
import com.wellero.dqxt.entity.model.UserInfoModel;
import com.wellero.dqxt.entity.model.UserModel;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.chat.ChatHelper;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.net.service.AccountService;
import com.wellero.dqxt.untils.AppSplitUtils;
import com.wellero.dqxt.untils.DownLoadHelper;
import com.wellero.dqxt.untils.Session;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton; account, password and isLogin are overwritten by every login call, and
 * isLogin is the only one read back through a getter.
 */
public class LoginManager {
     private static LoginManager instance=null;
     /**
      * Static so the one context given to init serves the singleton; only getPushRegid reads it,
      * and it stays null until init runs.
      */
     private static Context mContext;
     private String account ;
     private String password ;
     /**
      * Set true only after the second login step succeeds and set false only by logOut; a failed
      * login leaves the previous value in place.
      */
     private boolean isLogin=false;
    //是否用微信登录
    private boolean isWeChatLogin=false;


    /**
     * The unsynchronized null check avoids locking once the instance exists, and the second check
     * inside the lock stops two threads that both saw null from each creating one.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
     return  instance;
    }

    private LoginManager() {}

    public void init(Context context){
        mContext=context;
    }

    /**
     * Has the same effect as login, which stores both fields again itself.
     */
    public void isLoginFirst(String account,String password){
        this.account=account;
        this.password=password;
        login(account,password);

    }


    /**
     * One Gson instance maps the mobilelogin response and its parts into ResponseInfo, Userinfo,
     * UserModel and AppSplitBean.
     */
    private Gson gson=new Gson();
    public void login(final String account, final String password){
        this.account=account;
        this.password=password;
        HashMap<String, String> map = new HashMap<>();
        map.put("account", account);
        map.put("password", password);
        // Reads the id saved under jpushId in the jpush preferences file rather than asking JPush
        // through getPushRegid; if none was saved, an empty string is sent.
        String registrationID = BaseApplication.getAppContext().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("jpushId", "");
        map.put("pushregid",registrationID);
        String desc=getDesc();
        map.put("desc",desc);
        // The first request returns a token. Only a success value of 1 leads to the second
        // request; any other value posts the server's msg as a failed LoginEvent.
        Api.getApi(ApiType.DOMAIN, AccountService.class).loginUser(map)
            .compose(RxResultHelper.io_main())
            .subscribe(new RxDataScriber<JsonObject>() {

                        @Override
                        protected void _onNext(JsonObject body) {
                            if (body.get("success").getAsInt()==1) {
                                String token=body.getAsJsonObject("body").get("token").getAsString();
                                // The token from step one is exchanged through mobilelogin for the
                                // full session payload.
                                Api.getApi(ApiType.DOMAIN, AccountService.class).mobilelogin(token)
                                        .compose(RxResultHelper.io_main()).subscribe(new RxDataScriber<JsonObject>() {
                                    @Override
                                    protected void _onNext(JsonObject jsonObject) {
                                        ResponseInfo<JsonObject> responseInfo = gson.fromJson(jsonObject,new TypeToken<ResponseInfo<JsonObject>>() {
                                        }.getType());
                                        // Success codes 3 and 0 both count as rejection and post
                                        // the server message; every other code is handled as a
                                        // successful login.
                                        if (responseInfo.getSuccess() == 3||responseInfo.getSuccess() == 0) {

                                            EventBus.getDefault().post(new LoginEvent(responseInfo.getMsg()));
                                        } else {
                                            // isOpenMyTask and isFirstManager are read from the
                                            // top level of the response, while jsessionid, dept,
                                            // userInfo and user come from its body. Only the keys
                                            // checked with has are optional; userInfo and user are
                                            // read without a check.
                                            if(jsonObject.has("isOpenMyTask")){
                                                Session.initialize().rewardFlag = jsonObject.get("isOpenMyTask").getAsInt();
                                            }
                                            JsonObject body = responseInfo.getBody();
                                            if (body.has("jsessionid")) {
                                                Session.initialize().setSessionId(body.get("jsessionid").getAsString());
                                            }
                                            if (body.has("dept")) {
                                                Session.initialize().setDept(body.get("dept").getAsInt());
                                            }
                                            if (jsonObject.has("isFirstManager")) {
                                               Session.initialize().isFirstManager=jsonObject.get("isFirstManager").getAsBoolean();
                                            }
                                            Userinfo finfo = gson.fromJson(body.get("userInfo").getAsJsonObject(), Userinfo.class);
                                            InfoModel info = new InfoModel();
                                            UserInfoModel mUserInfoModel = new UserInfoModel();
                                            mUserInfoModel.setDeptname(finfo.getCpname());
                                            mUserInfoModel.setUntname(finfo.getUntname());
                                            mUserInfoModel.setMobile(finfo.getMobile());
                                            mUserInfoModel.setUsrname(finfo.getUsrname());
                                            // Rewrites the avatar path, so /images_head/a.jpg
                                            // becomes /iext/resource/imgs/a.jpg; getFname is used
                                            // without a null check.
                                            mUserInfoModel.setFname(finfo.getFname().replace("/images_head", "/iext/resource/imgs"));
                                            mUserInfoModel.setSex(finfo.getUsersex());
                                            ImInfoModel mImInfoModel = new ImInfoModel();
                                            mImInfoModel.setIm(finfo.getIm());
                                            mImInfoModel.setPwd(finfo.getPwd());
                                            mImInfoModel.setId(finfo.getUserid());
                                            info.setIminfo(mImInfoModel);
                                            info.setUserinfo(mUserInfoModel);
                                            Session.initialize().getRandomnum();
                                            Session.initialize().userInfo = info;
                                            UserModel user = gson.fromJson(body.get("user").getAsJsonObject(), UserModel.class);
                                            // The UserModel parsed from the body takes its id from
                                            // userInfo, so both objects stored in Session carry
                                            // the same user id.
                                            user.setUserid(finfo.getUserid());
                                            Session.initialize().user = user;
                                            ChatHelper.getInstance().setCurrentUserName(info.getIminfo().getIm());
                                            UserUtil.getInstance().saveCurrentUser();
                                            isLogin = true;
                                            // The whole body is mapped to AppSplitBean, but
                                            // Session keeps it only when the body has deptIsexist;
                                            // otherwise any earlier value stays.
                                            AppSplitUtils.AppSplitBean appSplitBean = gson.fromJson(body, AppSplitUtils.AppSplitBean.class);
                                            if (body.has("deptIsexist")) {
                                                Session.initialize().appSplitBean = appSplitBean;
                                            }
                                            String realAccount=account;
                                            if (account.contains("-")){
                                                int position= account.lastIndexOf("-");
                                                LogUtils.loge("position :"+position);
                                                if(position>0) {
                                                    if (RegexUtil.isChinaPhoneLegal(account.substring(0, position))) {
                                                        realAccount = account.substring(0, position);
                                                    }
                                                    if (RegexUtil.isEmailLegal(account.substring(0, position))) {
                                                        realAccount = account.substring(0, position);
                                                    }
                                                }
                                            }
                                            LogUtils.loge(realAccount);
                                            // Stores the trimmed account together with the
                                            // password as typed; logOut later blanks only the
                                            // password.
                                            PrefUtils.putBoolean(BaseApplication.getAppContext(),"savePassword",true);
                                            PrefUtils.putString(BaseApplication.getAppContext(),"account",realAccount);
                                            PrefUtils.putString(BaseApplication.getAppContext(),"password",password);
                                            // Hyphenate login runs asynchronously with its own
                                            // callback, so the LoginEvent below is posted whatever
                                            // the chat result turns out to be.
                                            loginChat(info.getIminfo().getIm(), info.getIminfo().getPwd());
                                            // Bugly is tagged with the account as typed, including
                                            // any suffix removed above.
                                            CrashReport.setUserId(account);
                                            EventBus.getDefault().post(new LoginEvent());

                                            DownLoadHelper.getInstance().initPasue();
                                        }
                                    }
                                    // An empty error message restarts the whole two-step login
                                    // with the same credentials; any other message is posted as a
                                    // failed LoginEvent.
                                    @Override
                                    protected void _onError(String message) {
                                        if (message.equals("")) {
                                            login(account, password);
                                        } else {
                                            EventBus.getDefault().post(new LoginEvent(message));
                                        }
                                    }
                                });
                            }else{
                                EventBus.getDefault().post(new LoginEvent(body.get("msg").getAsString()));
                            }
                        }


                // Same rule for the first request: an empty message retries from the start, and
                // anything else is posted as the failure message.
                @Override
                        protected void _onError(String message) {
                            if(message.equals("")){
                                login(account,password);
                            }else {
                                EventBus.getDefault().post(new LoginEvent(message));
                            }
                        }
                    });

    }

    /**
     * Clears isLogin and blanks the saved password, but the saved account and the savePassword
     * flag are left as they were.
     */
    public void logOut(){
        isLogin = false;
        PrefUtils.putString(BaseApplication.getAppContext(),"password","");
        logOutChat();
        EventBus.getDefault().post(new LogoutEvent());
        ChatDBManager.getInstance().closeDataBase();
    }

    public void logOutChat(){
        // Passing true asks Hyphenate to unbind the device token; with no callback, the result of
        // the logout is not observed.
        EMClient.getInstance().logout(true,null);
    }

    /**
     * Default callback: on success it loads all groups and conversations; errors are only logged
     * and progress is ignored.
     */
    public void loginChat(final String account,String password){
        loginChat(account, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                LogUtils.loge("环信登录成功"+account);
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.loge("登录"+s);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public void loginChat(String account,String password,EMCallBack emCallBack){
        // If either value is null, chat login is skipped and only a log line is written, so the
        // given callback is never called.
        if (account!=null&&password!=null){
            EMClient.getInstance().login(account,password,emCallBack);
        }else {
            LogUtils.loge("环信登录失败");
        }

    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Resumes JPush if it was stopped, then returns the current registration id; this needs init
     * to have set mContext first.
     */
    public String getPushRegid() {
        if (JpushCore.isPushStopped(mContext)){
            JpushCore.resumePush(mContext);
        }
        String RegistrationID = JpushCore.getRegistrationID(mContext);
        Log.e("re",RegistrationID);
        return RegistrationID;
    }

    /**
     * Builds the desc value sent with login, {"client":"android"}; if a JSONException is caught,
     * an empty string is returned instead.
     */
    public String getDesc() {
        String desc="";
        JSONObject mJSONObject=new JSONObject();
        try {
            mJSONObject.put("client","android");
            desc = mJSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return desc;
    }
}
