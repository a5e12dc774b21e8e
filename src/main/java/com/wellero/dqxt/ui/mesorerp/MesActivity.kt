/*
 * Shows a fixed image under a toolbar with a back arrow, and offers two follow-ups. A button opens
 * SecretaryOpenActivity with the url field and the type from the launching intent. A row opens a
 * confirmation dialog that leads to AMPersonContactActivity with the same type. type is read only
 * in init(), so both click handlers use the value stored there.
 */
package com.wellero.dqxt.ui.mesorerp

import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.OnClick

import com.alnora.common.utils.imagesize.EGLUtils
import com.alnora.common.utils.imagesize.ImageSizeChange
import com.alnora.common.widget.ToolBarBuilder
import com.wellero.dqxt.R
import com.wellero.dqxt.base.KBaseEasyActivity
import com.wellero.dqxt.ui.secretary.SecretaryOpenActivity
import com.wellero.dqxt.ui.view.NothingDialog

class MesActivity : KBaseEasyActivity() {

    internal var url: String = "http://ow365.cn/?i=OW365_APP_ID&furl=ws3PoXOuEZBCec2UEXYF37sqO4pqDjZ3WmqPqXusk3vel4jRHyFeAhhfWm94TvuqjxYyr1i3wafEMC3S1dyuSD5wPCRlZamkxNIphqtRTFqMf4zGF7JkpyWddfI2tHvPqoy7AwW6sBwkmxEfnAijrDIM21Smrxj5"

    private val imageView: ImageView by lazy { findViewById<ImageView>(R.id.img_mes)!!  }
    private val btnMore: Button by lazy { findViewById<Button>(R.id.btn_more)!!}
    private var type:Int = 0

    override fun getLayoutId(): Int = R.layout.act_mes

    override fun init() {
        // A missing extra gives 0, which leaves the more button visible.
        type = intent.getIntExtra("type",0)
        ToolBarBuilder(this)
                .setTitle(R.string.key_title_mes)
                .setNavigationIcon(R.mipmap.ic_back_white)
                .setNavigationOnClickListener(View.OnClickListener { onBackPressed() })
        // The decoded bitmap is shown unchanged when getMaxTextureEgl14() returns 0. For any other
        // value it first passes through ImageSizeChange().chage.
        val resource = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_mes)
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val widthPixels = dm.widthPixels
        if (EGLUtils.getMaxTextureEgl14() == 0){//不压缩原图
            imageView.setImageBitmap(resource)
        }else {
            imageView.setImageBitmap(ImageSizeChange().chage(resource))
        }

        // Only values of 3 and up hide the button. For example, type 2 keeps it and type 3 removes
        // it, so toMore can no longer be triggered.
        if (type>2) btnMore.visibility = View.GONE
    }

    @OnClick(R.id.btn_more)
    fun toMore(){
        SecretaryOpenActivity.startAction(this,url,type)
    }

    @OnClick(R.id.ll_more)
    fun toCall() {
        val lyWatch = layoutInflater.inflate(R.layout.layout_dialog_aps_confirm, null) as LinearLayout
        val dialog = NothingDialog.Builder(this, R.style.CustomDialog)
        val btnWatch = lyWatch.findViewById<Button>(R.id.btn_confirm)!!
        val imgclose = lyWatch.findViewById<ImageView>(R.id.img_close)!!
        // Confirm opens the contact screen with this screen's type and then closes the dialog. The
        // close icon only dismisses it, and touches outside the dialog are ignored.
        btnWatch.setOnClickListener {
            AMPersonContactActivity.startAction(this,type)
            dialog.dismiss()
        }
        imgclose.setOnClickListener { dialog.dismiss() }
        dialog.setView(lyWatch).setCanceledOnTouchOutside(false).create()
        dialog.show()

    }
}
