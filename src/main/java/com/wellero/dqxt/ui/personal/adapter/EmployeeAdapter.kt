/*
 * Binds each employee to a list row built from the layout passed in by the caller. The row shows
 * usrName as text and loads headImg into the avatar view.
 */
package com.wellero.dqxt.ui.personal.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alnora.common.utils.imageloader.ImageLoaderUtils
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.EmployeeBean
import java.util.ArrayList

/**
 * 员工列表
 */

class EmployeeAdapter : BaseQuickAdapter<EmployeeBean,BaseViewHolder> {

    constructor(layoutResId: Int, data : ArrayList<EmployeeBean> ) : super(layoutResId, data)
    override fun convert(helper: BaseViewHolder, item: EmployeeBean) {
        helper.setText(R.id.tv_item_name ,item.usrName)
        // The image loader is given the default male avatar resource along with the URL, so a row
        // whose headImg is empty still gets an image.
        ImageLoaderUtils.display(mContext, helper.getView<ImageView>(R.id.rv_employee), item.headImg, R.mipmap.ic_avatar_man)
    }
}
