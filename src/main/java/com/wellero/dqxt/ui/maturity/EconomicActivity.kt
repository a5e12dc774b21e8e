/*
 * Shows the economic indicator introduction screen, with a toolbar that has a back action, a
 * static picture fitted to the screen width, and a join button. init does all the setup for the
 * layout named by getLayoutId, and initInjector is empty, so no presenter is injected. Pressing
 * the join button checks the logged-in user's role and either shows a permission dialog or opens
 * EconomicTestActivity.
 */
package com.wellero.dqxt.ui.maturity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.widget.ImageView

import butterknife.OnClick

import com.alnora.common.base.BasePresenter
import com.alnora.common.base.CommonActivity
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.MVPBaseActivity
import com.wellero.dqxt.untils.JugeUtils
import com.wellero.dqxt.untils.Session

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class EconomicActivity : MVPBaseActivity<BasePresenter>() {

    private val imageView by lazy {
        find<ImageView>(R.id.img_economic)
    }

    override fun getLayoutId(): Int = R.layout.act_economic

    override fun initInjector() {}

    override fun init() {
        ToolBarBuilder(this)
                .setTitle(R.string.key_title_economic)
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener {
                    onBackPressed()
                }
        // The picture is decoded at its density-scaled size, and its width is then compared with
        // the display width in pixels, which is read into dm.
        val bm = BitmapFactory.decodeResource(mContext.resources, R.mipmap.pic_economic_index)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        // Scale down to the screen width, keeping the aspect ratio
        if (bm.width <= screenWidth) {
            imageView.setImageBitmap(bm)
        } else {
            // The height is multiplied before dividing so that integer division loses little. For
            // example, a 2160x1000 picture on a 1080-pixel screen becomes 1080 wide and
            // 1000*1080/2160 = 500 high.
            val bmp = Bitmap.createScaledBitmap(bm, screenWidth, bm.height * screenWidth / bm.width, true)
            imageView.setImageBitmap(bmp);
        }
    }

    @OnClick(R.id.btn_join)
    fun toJoin() {
        // A user whose role fails the JugeUtils check gets a dialog instead of the test screen.
        // The dialog closes from its confirm button or from a tap outside it.
        if (!JugeUtils.hasPermission(Session.initialize().user.role)) {
            val mBuilder = CustomDialog.Builder(this, R.style.CustomProgressDialog)
            mBuilder.setTitle(R.string.msg_title_maturity_permission)
                    .setPositiveButton(R.string.confirm) {
                        mBuilder.dismiss()
                    }
                    .setCanceledOnTouchOutside(true)
                    .create()
                    .show()
        } else {
            EconomicTestActivity.startAction(this)
        }
    }

    companion object {
        /**
         * Starts this screen with no extras.
         */
        fun startAction(activity: CommonActivity) {
            activity.startActivity<EconomicActivity>()
        }
    }
}
