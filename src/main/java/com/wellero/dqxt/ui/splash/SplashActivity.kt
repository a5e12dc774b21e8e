/*
 * Shows a welcome image, sets up push, session identifiers and the update channel, and then
 * decides where the app goes after a delay. On each resume, doCheck starts an update check and
 * schedules goNext. goNext reads the update model from Session and either opens LoginActivity with
 * it or hands over to showlogin, which chooses the guide, a stored login or the login screen.
 * onStop unregisters from EventBus, drops the pending goNext and finishes the activity, so the
 * splash closes once another screen covers it.
 */
package com.wellero.dqxt.ui.splash

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView

import com.alnora.common.base.Configure
import com.alnora.common.utils.PrefUtils
import com.alnora.common.utils.imageloader.ImageLoaderUtils
import com.karics.library.jpush.JpushCore
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseEasyActivity
import com.wellero.dqxt.entity.event.LoginEvent
import com.wellero.dqxt.entity.model.UpdateModel
import com.wellero.dqxt.helper.UpdateManager
import com.wellero.dqxt.ui.account.login.LoginActivity
import com.wellero.dqxt.ui.account.login.LoginManager
import com.wellero.dqxt.ui.main.MainActivity
import com.wellero.dqxt.untils.Session
import com.wellero.dqxt.untils.timemonitor.TimeMonitorManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SplashActivity : KBaseEasyActivity() {

    private val mHandler = Handler()

    companion object {
        // Delay in milliseconds before goNext runs (2000 ms), converted to Long for postDelayed.
        private var DELAY_TIME = 2000
    }


    override fun getLayoutId(): Int {
        return R.layout.act_splash
    }


    var imgRoot : ImageView? = null

    private fun getChannel(): String {
        return try {
            val appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            var channel = Configure.storeidUniqueId
            // A non-empty UPDATE_CHANNEL meta-data value replaces the store id after every letter
            // "a" is removed, so "a12a" becomes "12"; an empty value keeps
            // Configure.storeidUniqueId.
            if (appInfo.metaData.getString("UPDATE_CHANNEL")!!.isNotEmpty()) {
                channel = appInfo.metaData.getString("UPDATE_CHANNEL")!!.replace("a", "")
            }
            channel
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            Configure.storeidUniqueId
        }

    }
    override fun init() {
        JpushCore.init(this)
        Session.getImei(this)
        Session.getUUID()
        // Overwrites the store id with the channel, which falls back to the current value when the
        // package lookup throws NameNotFoundException.
        Configure.storeidUniqueId=getChannel()
        imgRoot = findViewById(R.id.img_root)
        ImageLoaderUtils.display(this, imgRoot, R.drawable.bg_welcome)
    }

    override fun onResume() {
        super.onResume()

        doCheck()
    }

    private fun doCheck() {
        // 开启检查更新服务
        UpdateManager.getInstance().checkUpdate()
        mHandler.postDelayed({ goNext() }, DELAY_TIME.toLong())
    }

    private fun goNext() {
        val um: UpdateModel? = Session.initialize().updateModel
        if (um != null) {
            var result = um.result
            if (result != null) {
                // Only result 1 opens LoginActivity with the model under the "update" key; a null
                // model, a null result or any other number goes through showlogin.
                if (result == 1) {
                    val bl = Bundle()
                    bl.putParcelable("update", um)
                    LoginActivity.startAction(bl, this)
                } else {
                    showlogin()
                }
            } else {
                showlogin()
            }
        } else {
            showlogin()
        }
    }

    fun showlogin() {
        // 本版本第一次启动先看引导页（引导页结束时记下 first+版本）
        if (PrefUtils.getBoolean(this, "first" + Configure.versionV, true)) {
            LeadActivity.startAction(this)
            return
        }

        // Requires a non-null account and a non-null, non-empty password; unlike LeadActivity's
        // check, an empty account string still passes here.
        if (PrefUtils.getString(this, "account", null)!=null&&PrefUtils.getString(this, "password", null)!=null&&PrefUtils.getString(this, "password", null)!="")
         {
            doLogin()
        } else {
            LoginActivity.startAction(this)
        }
    }


    private fun doLogin() {
        TimeMonitorManager.getInstance().getTimeMonitor(1).recodingTimeTag("LoginManager")
        LoginManager.getInstance().login(PrefUtils.getString(this, "account", null),
                PrefUtils.getString(this, "password", null))
    }


    override fun onStart() {
        super.onStart()
        TimeMonitorManager.getInstance().getTimeMonitor(1).end("Splash_Start", false)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // Removes the delayed goNext so it cannot start another screen after the splash has been
        // left.
        mHandler.removeCallbacksAndMessages(null)
        super.onStop()
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginEvent) {
        TimeMonitorManager.getInstance().getTimeMonitor(1).recodingTimeTag("loginevent")
        if (event.isSuccess) {
            //获取保存的信息
            if (Session.initialize().userInfo != null) {
                MainActivity.startAction(this)
            } else {
                LoginActivity.startAction(this)
            }
        } else {
            LoginActivity.startAction(this)
        }
    }


}
