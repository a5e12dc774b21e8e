/*
 * Runs a two-step check before logging in with credentials handed over by the caller. init reads
 * the account and password extras and loads an image code. toVerify sends the account together
 * with the text of edtAccount through sendSMS, and on success swaps the image panel for the phone
 * panel. toPhoneVerify then checks the code typed in edtVerify against the account, and only on
 * success hands the stored account and password to LoginManager. Failures in either request are
 * shown as a short toast.
 */
package com.wellero.dqxt.ui.account.login

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.net.Api
import com.alnora.common.net.ApiType
import com.alnora.common.rx.RxMessageScriber
import com.alnora.common.rx.RxResultHelper
import com.alnora.common.utils.LogUtils
import com.alnora.common.widget.EditTextWithDelete
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.net.service.AccountService
import com.wellero.dqxt.net.service.RegistService
import com.wellero.dqxt.ui.account.presenter.InitialAccountPresenter

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class InitialAccountActivity : MVPBaseActivity<InitialAccountPresenter>() {
    private val imgCode by lazy { find<ImageView>(R.id.img_code) }
    private val edtVerify by lazy { find<EditTextWithDelete>(R.id.etd_verify) }
    private val edtAccount by lazy { find<EditTextWithDelete>(R.id.edt_account) }
    private val tvHint by lazy { find<TextView>(R.id.tv_hint) }
    private val lyImg by lazy { find<LinearLayout>(R.id.ly_verify_img) }
    private val lyPhone by lazy { find<LinearLayout>(R.id.ly_verify_phone) }
    /**
     * account and passWord are filled once in init from the extras set by startAction, and every
     * later request reuses them.
     */
    private var account = ""
    private var passWord = ""


    companion object {
        /**
         * The extra keys "account" and "password" must match the keys that init reads.
         */
        fun startAction(activity: CommonActivity, account: String, password: String) {
            activity.startActivity<InitialAccountActivity>(Pair("account", account),
                    Pair("password", password))
        }
    }

    override fun getLayoutId() = R.layout.act_initial_account


    override fun init() {
        // The !! makes init throw if the activity is started without these extras, so it has to be
        // launched through startAction.
        account = intent.getStringExtra("account")!!
        passWord = intent.getStringExtra("password")!!
        ToolBarBuilder(this)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener {
                    onBackPressed()
                }
        updateImage()
    }

    override fun initInjector() {
    }

    /**
     * Fetches the image on an IO thread, decodes the response body into a Bitmap on that thread,
     * and switches to the main thread only to set the ImageView.
     */
    fun updateImage() {
        Api.getApi(ApiType.DOMAIN, RegistService::class.java).imageCode
                .subscribeOn(Schedulers.io()).map {
                    val inputStream = it.body()!!.byteStream()
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    return@map bitmap
                }.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Bitmap> {
                    // Any failure, whether in the request or in decoding, shows the loading
                    // drawable instead of an image.
                    override fun onError(e: Throwable) {
                        imgCode.setImageResource(R.drawable.ic_image_loading)
                    }

                    override fun onNext(t: Bitmap) {
                        imgCode.setImageBitmap(t)
                    }

                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
        LogUtils.loge("刷新验证码")
    }

    @OnClick(R.id.btn_change)
    fun changeCode() {
        // Each tap starts a new request, and the image left on screen comes from whichever
        // response arrives last.
        updateImage()
    }

    @OnClick(R.id.btn_verify)
    fun toVerify() {
        // An empty or null entry returns without sending any request or showing any message.
        if (edtAccount.text == null || edtAccount.text.toString() == "") return
        Api.getApi(ApiType.DOMAIN, RegistService::class.java)
                .sendSMS(account, edtAccount.text.toString())
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxMessageScriber() {
                    override fun _onNext(message: String?) {
                        // Hiding lyImg and showing lyPhone moves the screen to the second step,
                        // and the hint names the account the code was sent to.
                        lyImg.visibility = View.GONE
                        lyPhone.visibility = View.VISIBLE
                        tvHint.text = "验证码已发送至" + account
                    }

                    override fun _onError(message: String?) {
                        showShortToast(message)
                    }

                })

    }


    @OnClick(R.id.btn_phone_verify)
    fun toPhoneVerify() {
        // Uses the same empty-input guard as toVerify.
        if (edtVerify.text == null || edtVerify.text.toString() == "") return
        Api.getApi(ApiType.DOMAIN, AccountService::class.java)
                .checkVercode(account, edtVerify.text.toString())
                .compose(RxResultHelper.io_main())
                .subscribe(object : RxMessageScriber() {
                    override fun _onNext(message: String?) {
                        // Login uses the password passed in through startAction, not anything
                        // typed on this screen.
                        LoginManager.getInstance()
                                .login(account, passWord)
                    }

                    // The message from the failed check is shown as it is.
                    override fun _onError(message: String?) {
                        showShortToast(message)
                    }

                })
    }


}
