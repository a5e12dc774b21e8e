/*
 * Shows reward tasks grouped into stages. Header rows carry the stage title and a lock checkbox.
 * Item rows show the task name, an icon and a status line. Unlocked stages use the coloured icon
 * and choose the status text from taskStatus. Locked stages show a greyscale copy of the icon with
 * the unfinished text.
 */
package com.wellero.dqxt.ui.personal.adapter

import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alnora.common.utils.ImageUtils
import com.alnora.common.utils.SpanUtils
import com.wellero.dqxt.R
import com.wellero.dqxt.entity.bean.RewardHeaderBean
import java.util.ArrayList

/**
 * 任务列表
 */

class RewardAdapter : BaseSectionQuickAdapter<RewardHeaderBean,BaseViewHolder> {

    companion object {
        /**
         * Compared against the item's stageStatus in convert and against the header's status in
         * convertHead.
         */
        val STAGE_STATUS_LOCK = 1
        val STAGE_STATUS_UNLOCK = 2
        val strFormat = "\uD83D\uDC82"
    }

    constructor(layoutResId: Int,sectionHeadResId : Int, data : ArrayList<RewardHeaderBean> ) : super(layoutResId,sectionHeadResId, data)

    override fun convert(helper: BaseViewHolder, item: RewardHeaderBean) {
        helper.setText(R.id.tv_item_title,item.t.taskName)
        // Rows are recycled, so the marker must be reset here before any branch decides on it.
        helper.setVisible(R.id.img_done,false)
        if (item.t.stageStatus== STAGE_STATUS_UNLOCK){
            helper.setImageResource(R.id.img_item_icon,item.t.iconId)
            (helper.getView<View>(R.id.ly_item_task) as RelativeLayout).isClickable=true
            when(item.t.taskStatus){
            //任务中
                1-> helper.setText(R.id.tv_item_content,"未完成")
            //已完成
                2-> {
                    // A receiveStatus of 1 selects the received label, and any other value selects
                    // the receivable one. Type 3 counts recruits and type 5 counts purchased
                    // schemes. For example, type 3 with num 4, receiveBonus 10 and receiveStatus 1
                    // gives "已招募4人," followed by "已领取10元红包". The colour call follows the bonus
                    // part.
                    var reward= if (item.t.receiveStatus==1) "已领取" else "可领取"
                    if (item.t.type==3){
                        helper.setText(R.id.tv_item_content ,SpanUtils()
                            .append("已招募"+item.t.num+"人,")
                            .append(reward+item.t.receiveBonus+"元红包")
                            .setForegroundColor(mContext.resources.getColor(R.color.color_F76D29))
                            .create())
                    }else if (item.t.type==5){
                        helper.setText(R.id.tv_item_content ,SpanUtils()
                            .append("已购买"+item.t.num+"个方案,")
                            .append(reward +item.t.receiveBonus+"元红包" )
                            .setForegroundColor(mContext.resources.getColor(R.color.color_F76D29))
                            .create())
                    }
                }
            //已完成
                3-> {
                    // Status 3 shows bonus rather than receiveBonus.
                    helper.setText(R.id.tv_item_content ,SpanUtils()
                        .append("已完成，可领取")
                        .append(item.t.bonus.toString()+"元红包")
                        .setForegroundColor(mContext.resources.getColor(R.color.color_F76D29))
                        .create())
                    // The done marker is hidden for every item and turned on only for status 3 and 4.
                    helper.setVisible(R.id.img_done,true)
                }
            //已提现
                4-> {
                helper.setText(R.id.tv_item_content , SpanUtils()
                    .append("已成功提现"+item.t.bonus+"元红包").create())
                helper.setVisible(R.id.img_done,true)
            }

            }
        }else{
            // For a locked stage, the icon resource is decoded to a bitmap and converted to
            // greyscale before display.
            var b = ImageUtils.getBitmap(item.t.iconId)
            var gray=ImageUtils.toGray(b)
            helper.setImageBitmap(R.id.img_item_icon,gray)
            (helper.getView<View>(R.id.ly_item_task) as RelativeLayout).isClickable=true
            helper.setText(R.id.tv_item_content,"未完成")
        }
    }

    override fun convertHead(helper: BaseViewHolder, item: RewardHeaderBean) {
        helper.setText(R.id.tv_title, item.header)
        // The box is checked for any status other than STAGE_STATUS_LOCK, including values outside
        // the two constants.
        helper.setChecked(R.id.cb_lock,item.status!= STAGE_STATUS_LOCK)
    }
}
