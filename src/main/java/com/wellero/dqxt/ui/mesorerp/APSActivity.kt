/*
 * Shows a detail screen for one function type taken from the launching intent, with a header image
 * picked from that type, an optional promotional video, a link button and a contact dialog. init
 * reads the type, builds the toolbar and, only for type 25, asks the home model for the module
 * list and plays the URL of the module whose pmid matches. onResume redraws the header image every
 * time, and onDestroy recycles the bitmap then shown. Rotation hides everything except the player.
 * Back presses go to the player first.
 */
package com.wellero.dqxt.ui.mesorerp

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.OnClick

import com.example.video.media.IjkPlayerView
import com.alnora.common.imgsel.ResponseInfo
import com.alnora.common.net.Api
import com.alnora.common.net.ApiType
import com.alnora.common.rx.RxDataScriber
import com.alnora.common.rx.RxResultHelper
import com.alnora.common.utils.imageloader.ImageLoaderUtils
import com.alnora.common.utils.imagesize.EGLUtils
import com.alnora.common.utils.imagesize.ImageSizeChange
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.app.ModuleUrlConfig
import com.wellero.dqxt.base.KBaseEasyActivity
import com.wellero.dqxt.entity.bean.HomeCenterList
import com.wellero.dqxt.entity.type.FunctionType
import com.wellero.dqxt.net.service.BannerService
import com.wellero.dqxt.net.service.NewsService
import com.wellero.dqxt.ui.home.model.HomeNewsModel
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity
import com.wellero.dqxt.ui.view.NothingDialog

class APSActivity : KBaseEasyActivity() {

    /**
     * Read from the "type" intent extra in init, and 0 when the extra is absent. Also used for the
     * video lookup, the more-button rule and the link call.
     */
    var type: Int = 0
    /**
     * Position of type in numArray, which selects the drawable at the same position in resArray.
     */
    var indexType: Int = 0


    var dialog: NothingDialog.Builder? = null
    internal var url: String = "http://ow365.cn/?i=11990&furl=ws3PoXOuEZBCec2UEXYF37sqO4pqDjZ3WmqPqXusk3vel4jRHyFeAhhfWm94TvuqjxYyr1i3wafEMC3S1dyuSD5wPCRlZamkxNIphqtRTFqMf4zGF7JkpyWddfI2tHvPUOzVT1ZA9I7FGH6uUxLw_GlPLKUmcn_G"
    /**
     * Resolves the same view id as img_aps below: this one is typed for drawing, and img_aps is
     * only shown or hidden.
     */
    private val imageView : ImageView by lazy {  findViewById<ImageView>(R.id.img_aps)!! }
    private val btnMore: Button by lazy { findViewById<Button>(R.id.btn_more)!! }
    private val ly_tool: LinearLayout by lazy {  findViewById<LinearLayout>(R.id.ly_tool)!! }
    private val videoview: IjkPlayerView by lazy { findViewById<IjkPlayerView>(R.id.ijk_playerview)!! }
    private val divider: View by lazy { findViewById<View>(R.id.divider)!! }
    private val ll_bottom: View by lazy {findViewById<View>(R.id.ll_bottom)!! }
    private val img_aps: View by lazy { findViewById<View>(R.id.img_aps)!! }

    /**
     * Parallel to resArray, with 18 entries each, so the type at each position maps to the
     * drawable at that position. For example, type 25 is at index 9, which gives
     * R.drawable.ic_data.
     */
    private val numArray = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 25, 26, 217, 218, 219, 201, 202,203, 216)

    private val resArray = intArrayOf(R.mipmap.ic_mes, R.mipmap.ic_aps, R.drawable.ic_monitor_detail,
            R.drawable.ic_environmental_detail, R.drawable.ic_energy_detail, R.drawable
            .ic_equipment_detail, R.drawable.ic_order_detail, R.drawable.ic_alarm_detail,
            R.drawable.ic_ingredients_detail, R.drawable
            .ic_data, R.drawable.ic_erp, R.drawable.bg_yun, R.drawable.bg_sanqian, R.drawable.bg_ttxn,
            R.drawable
            .bg_oa, R.drawable.bg_super, R.drawable.bg_sidianling, R.drawable.bg_weicang)

    override fun getLayoutId(): Int = R.layout.act_erp

    override fun init() {
        type = intent.getIntExtra("type", 0)
        indexType = numArray.indexOf(type)
        ToolBarBuilder(this)
                .setTitle(FunctionType.getType(type).nameResId)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(
                        object : View.OnClickListener {
                            override fun onClick(it: View) {
                                onBackPressed()
                            }
                        }
                )
        // Only type 25 has a video section, and every other type hides the player straight away.
        if (type == 25) {
            var mp4Url = ""
            val mNewsService = Api.getApi(ApiType.DOMAIN, NewsService::class.java)
            val mBannerService = Api.getApi(ApiType.DOMAIN, BannerService::class.java)
            val mModel = HomeNewsModel(mNewsService, mBannerService)
            // Fetches the module centers for the configured URL set, and the result arrives in
            // _onNext.
            mModel.getModulesCenters(ModuleUrlConfig.initialize().used)
                    .compose(RxResultHelper.io_main<ResponseInfo<HomeCenterList>>())
                    .subscribe(object : RxDataScriber<ResponseInfo<HomeCenterList>>() {
                        override fun _onNext(body: ResponseInfo<HomeCenterList>) {
                            val centerList =body.body
                            // moduleList must be non-null even though only allModuleList is
                            // walked.
                            if (centerList.moduleList != null) {
                                if (centerList.allModuleList != null) {
                                    for (homeModuleBean in centerList.allModuleList) {
                                        // Several modules can match. Each match either restarts
                                        // the player with its own URL or hides the player, so the
                                        // last match decides what is shown.
                                        if (homeModuleBean.pmid != null && homeModuleBean.pmid == type) {
                                            if (!TextUtils.isEmpty(homeModuleBean.url)) {
                                                videoview!!.visibility = View.VISIBLE
                                                mp4Url = homeModuleBean.url!!
                                                videoview!!.init()
                                                        .setIsLiving(false)
                                                        .setSkipTip(60 * 1000)
                                                        .setMaxProgress(10)
                                                        .setMediaQuality(2)

                                                videoview!!.visibility = View.VISIBLE
                                                videoview!!.setVideoPath(ImageLoaderUtils.urlFormat(mp4Url))
                                                videoview!!.setTitle("")
                                                videoview!!.start()
                                                // Skips the hide step below, so a match with a
                                                // non-empty URL keeps the player visible.
                                                continue
                                            }
                                            // Reached only for a matching module whose URL is
                                            // empty.
                                            videoview!!.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }

                        // Failures are ignored, which leaves the player at its layout visibility.
                        override fun _onError(message: String) {

                        }
                    })
        } else {
            videoview!!.visibility = View.GONE
        }

    }

    /**
     * In landscape the toolbar, divider, bottom bar and header image are hidden so the player can
     * fill the screen. Portrait restores all four.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
            ly_tool!!.visibility = View.GONE
            divider!!.visibility = View.GONE
            ll_bottom!!.visibility = View.GONE
            img_aps!!.visibility = View.GONE
        } else {
            ly_tool!!.visibility = View.VISIBLE
            divider!!.visibility = View.VISIBLE
            ll_bottom!!.visibility = View.VISIBLE
            img_aps!!.visibility = View.VISIBLE
        }
        // Forwarded after the visibility changes so the player can apply the same orientation
        // itself.
        videoview!!.configurationChanged(newConfig)
    }

    override fun onPause() {
        if (videoview != null) {
            // Pauses playback before the base class handles the pause.
            videoview!!.onPause()
        }
        super.onPause()
    }

    /**
     * Sizes the header to the full screen width and keeps the drawable's aspect ratio.
     */
    private fun setBg() {
        val resource = BitmapFactory.decodeResource(mContext.resources, resArray[indexType])

        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels  // 获取屏幕分辨率宽度
        val maxTextureSize = EGLUtils.getMaxTextureEgl14()
        var ob: BitmapDrawable? = null
        var bitmapScale = 0f
        // A zero maximum texture size skips the resize step, so the decoded bitmap is shown as is
        // and the view keeps its layout size.
        if (maxTextureSize == 0) {
            ob = BitmapDrawable(resources, resource)
            imageView!!.setBackgroundDrawable(ob)
        } else {
            ob = BitmapDrawable(resources, ImageSizeChange().chage(resource))
            // Width over height. For a 1600x800 result the scale is 2.0, so on a 1080-pixel-wide
            // screen the height set below is 540.
            bitmapScale = ob!!.intrinsicWidth.toFloat() / ob!!.intrinsicHeight
            val param = imageView!!.layoutParams
            param.width = screenWidth
            param.height = (screenWidth / bitmapScale).toInt()
            imageView!!.layoutParams = param
            imageView!!.setBackgroundDrawable(ob)
        }

        // Only type 1 (or a type below 1) keeps the more button visible.
        if (type >= 2) {
            btnMore!!.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each resume decodes the bitmap again and replaces the
        // background.
        setBg()
    }

    @OnClick(R.id.btn_more)
    fun onViewClicked() {
        // Opens the fixed url together with the current type.
        SecretaryOpenActivity.startAction(this, url, type)
    }

    override fun onDestroy() {
        // Expects the background to still be the BitmapDrawable set by setBg.
        val bd = imageView!!.background as BitmapDrawable
        // The background is cleared and the callback detached before the bitmap is recycled, so
        // the view does not draw a recycled bitmap.
        imageView!!.setBackgroundResource(0)
        bd.setCallback(null)
        bd.bitmap.recycle()

        if (videoview != null) {
            videoview!!.onDestroy()
        }
        super.onDestroy()
    }

    @OnClick(R.id.tv_tel)
    fun toCall() {
        // A new dialog is built on each tap. This local value shadows the dialog field, which is
        // left untouched.
        val dialog = NothingDialog.Builder(this, R.style.CustomDialog)
        val lyWatch = layoutInflater.inflate(R.layout.layout_dialog_aps_confirm, null) as LinearLayout
        val btnWatch = lyWatch.findViewById<Button>(R.id.btn_confirm)!!
        val imgclose = lyWatch.findViewById<ImageView>(R.id.img_close)!!

        btnWatch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                // The confirm button closes the dialog before opening the contact screen in its
                // APS mode.
                AMPersonContactActivity.startAction(this@APSActivity, AMPersonContactActivity.TYPE_APS)
            }
        })
        imgclose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })

        dialog
                .setView(lyWatch)
                .setCanceledOnTouchOutside(false)
                .create()
        dialog.show()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first back event of a key press is offered to the player, and repeated events
        // from a held key skip it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // When the player consumes the key, the activity does not handle the back press
            // itself.
            if (videoview!!.onBackPressed()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
