/*
 * Shows the maturity assessment introduction screen, with a toolbar that has back navigation, a
 * picture and a join button. Unlike the economic screen, it extends KBaseEasyActivity and sets up
 * no presenter, so all setup happens in init. The picture is either shown exactly as decoded or
 * first passed through ImageSizeChange, depending on the EGL texture-size query. The join button
 * either shows a permission dialog or opens MaturityTestActivity, depending on the user's role.
 */
package com.wellero.dqxt.ui.maturity

import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.widget.ImageView

import butterknife.OnClick

import com.alnora.common.base.CommonActivity
import com.alnora.common.utils.imagesize.EGLUtils
import com.alnora.common.utils.imagesize.ImageSizeChange
import com.alnora.common.widget.CustomDialog
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseEasyActivity
import com.wellero.dqxt.untils.JugeUtils
import com.wellero.dqxt.untils.Session

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class MaturityActivity : KBaseEasyActivity() {

    private val imageView: ImageView by lazy {
        find<ImageView>(R.id.img_maturity)
    }

    override fun getLayoutId(): Int = R.layout.act_maturity

    override fun init() {
        ToolBarBuilder(this)
                .setTitle(R.string.title_maturity)
                .setNavigationIcon(R.drawable.ic_back)
                .setNavigationOnClickListener {
                    onBackPressed()
                }
        val resource = BitmapFactory.decodeResource(mContext.resources, R.mipmap.pic_maturity)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        // Resize only when the GL max texture size is known
        if (EGLUtils.getMaxTextureEgl14() == 0) {
            imageView.setImageBitmap(resource)
        } else {
            val bitmap = ImageSizeChange().chage(resource)
            imageView.setImageBitmap(bitmap)
        }
    }

    @OnClick(R.id.btn_join)
    fun onViewClicked() {
        // This uses the same role gate as the economic screen. A failing role shows the permission
        // dialog, which its confirm button or a tap outside it dismisses.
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
            MaturityTestActivity.startAction(this)
        }
    }

    companion object {
        /**
         * Starts this screen with no extras.
         */
        fun startAction(activity: CommonActivity) {
            activity.startActivity<MaturityActivity>()
        }
    }
}
