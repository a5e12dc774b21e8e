/*
 * Shows purchased plans in sections. Header rows get a summary sentence built from the header
 * bean. Item rows read the wrapped bean t and show its image, label, source type text, task count
 * and formatted fee.
 */
package com.wellero.dqxt.ui.personal.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alnora.common.utils.imageloader.ImageLoaderUtils
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.PlanHeaderBean
import com.wellero.dqxt.entity.type.PlanFromType
import com.wellero.dqxt.untils.FormatUtils
import java.util.ArrayList

class PlanAdapter : BaseSectionQuickAdapter<PlanHeaderBean,BaseViewHolder> {
    constructor(layoutResId: Int,sectionHeadResId : Int, data : ArrayList<PlanHeaderBean> ) : super(layoutResId,sectionHeadResId, data)
    override fun convertHead(helper: BaseViewHolder, item: PlanHeaderBean) {
        // The sentence is plain concatenation, with sum repeated inside the brackets. For example,
        // num 2, sum 100 and fee 1 give "你已经购买了2份成长U计划，总价100元，获\n得了1（100*1%）元红包！", with a line
        // break after 获.
        helper.setText(R.id.tv_hint,"你已经购买了"+ item.num +"份成长U计划，总价" + item.sum + "元，获\n得了" + item.fee + "（" + item.sum + "*1%）元红包！")
    }

    override fun convert(helper: BaseViewHolder, item: PlanHeaderBean) {
        ImageLoaderUtils.display(mContext, helper.getView<ImageView>(R.id.img_bg), item!!.t.imgUrl)
        helper?.setText(R.id.tv_plan_field, item.t.label)
        // PlanFromType.get must know item.t.type. A null result throws through the !!.
        val type: PlanFromType = com.wellero.dqxt.entity.type.PlanFromType.get(item.t.type)!!
        helper?.setText(R.id.tv_plan_time, type.text)
        helper?.setText(R.id.tv_plan_tasknum, item.t.taskNum.toString()+"个任务")
        helper?.setText(R.id.tv_plan_fee, FormatUtils.setFee(item.t.fee))

    }

}
