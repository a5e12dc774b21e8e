/*
 * Keeps per-process user and request state in one lazily created instance whose public fields
 * other code reads and writes directly. It also holds static helpers that fill the device key and
 * login UUID on that instance and check phone and email formats.
 */
package com.wellero.dqxt.untils;

import android.content.Context;
import android.graphics.Bitmap;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.alnora.common.base.Configure;
import com.wellero.dqxt.entity.bean.AccountBean;
import com.wellero.dqxt.entity.model.InfoModel;
import com.wellero.dqxt.entity.model.UpdateModel;
import com.wellero.dqxt.entity.model.UserModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Session {
	/**
	 * 保存用户基本信息类
	 */
	private static final String TAG = "Session";
	private static Session session;
	// 随机数
	private int randomnum ;
	public String devicekey;
	public String loginuuid;
	public String iwxcode;
	public AppSplitUtils.AppSplitBean appSplitBean;
	public String jsessionid;
	public String  pushkey;
	public UserModel  user;
	public InfoModel  userInfo;
	public int  rewardFlag;
	public int  on = 1;
	public Bitmap userheaderphoto = null;
	public int unReadNum = 0;
	public boolean updatauserinfo = false;
	public boolean updatagroup = true;
	public UpdateModel updateModel = null;
	public boolean isFirstManager = false;
	public Integer dept = 0;
	public String BASEURL = "http://api.example";// 后台链接地址
	public boolean isCloseHint = false;
	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	public static Session initialize(){
		if(session == null){
			session = new Session();
		}
		return session;
	}

	public List<AccountBean> list;

	private Session(){
		// Seeds randomnum once when the singleton is built.
		this.getRandom();
	}
	/**
	 * 生成一个随机数
	 */
	public void getRandom(){
		randomnum = (int)(Math.random()*1000);

	}
	
	public int getRandomnum(){

		// Draws a fresh value from 0 to 999 on each call, independent of randomnum.
		return (int)(Math.random()*1000);
	}

	public Map<String, String> getParam(){
		// A new map is built on each call, so callers may modify it without affecting later
		// requests.
		HashMap<String, String> map = new HashMap<>();
		map.put("version", Configure.version);
		map.put("debugmode", "false");
		return map;
	}

	public void addUnReadNum(int count){
		this.unReadNum += count;
	}
	public void setSessionId(String sesionId){
		jsessionid = sesionId;
	}
	
	public void setDept(Integer mdept){
		dept = mdept;
	}

	/**
	 * 生成设备标识(随机 UUID)
	 */
	public static void getImei(Context context) {
		// Stores a random UUID as devicekey; if anything in the block throws, devicekey becomes an
		// empty string.
		try {
			TelephonyManager tm =  (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			(Session.initialize()).devicekey = UUID.randomUUID().toString();
		} catch (Exception e) {
			Log.e(TAG,"imei error",e);
			(Session.initialize()).devicekey ="";
		}
	}

	/**
	 * 生成登录 UUID
	 */
	public static void getUUID() {
		UUID uuid = UUID.randomUUID();
		(Session.initialize()).loginuuid = uuid.toString();
	}


	/**
	 * 判断手机号码是否合法
	 */
	public static boolean isMobileNO(String mobiles) {
		// Accepts exactly 11 digits starting with 13, 14, 15, 17 or 18; anything else, including
		// spaces or a country prefix, fails.
		Pattern p = Pattern.compile("^13[0-9]{9}$|^14[0-9]{9}$|^15[0-9]{9}$|^17[0-9]{9}$|^18[0-9]{9}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}
	/**
	 * 判断邮箱是否合法
	 */
	public static boolean isEmailNO(String email){
		String strPattern = "^[a-zA-Z][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
		Pattern p = Pattern.compile(strPattern);
		// Matching runs on "a" plus the input, so the leading-letter class is always satisfied by
		// that prefix and the pattern's remainder applies to the input itself.
		Matcher m = p.matcher("a" + email);
		return m.matches();
	}

}
