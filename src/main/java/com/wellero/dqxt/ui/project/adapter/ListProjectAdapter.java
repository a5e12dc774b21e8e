/*
 * Renders project list rows: level name, title, a colored match-status tag, publishing unit,
 * project type, support policy, and start and end dates. The numeric project type becomes a label
 * by a linear search of typeList, which the constructor fills with seven id/label pairs. Status
 * codes 0, 1 and 2 each pick one of three text and background color pairs declared as fields.
 */
package com.wellero.dqxt.ui.project.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ProjectListBean;
import com.wellero.dqxt.entity.bean.TypeBean;

import java.util.ArrayList;
import java.util.List;

public class ListProjectAdapter extends BaseQuickAdapter<ProjectListBean, BaseViewHolder> {

    /**
     * Lookup table from type ids 1 to 7 to their display labels. It is filled once in the
     * constructor and only read afterwards.
     */
    private List<TypeBean> typeList = new ArrayList<>();
    private String no_color = "#ababab";    //不匹配
    private String no_bg_color = "#E5E5E5";    //不匹配
    private String yes_color = "#00AE66";    //完全匹配
    private String yes_bg_color = "#CCEFE0";    //完全匹配
    private String part_color = "#FCB31C";   //资料待完善
    private String part_bg_color = "#FEF0D2";   //资料待完善

    public ListProjectAdapter(@Nullable List<ProjectListBean> data) {
        super(R.layout.item_list_project, data);

        typeList.add(new TypeBean("财政引导",1));
        typeList.add(new TypeBean("财税优惠",2));
        typeList.add(new TypeBean("金融优惠",3));
        typeList.add(new TypeBean("人才激励",4));
        typeList.add(new TypeBean("知识产权",5));
        typeList.add(new TypeBean("科技管理",6));
        typeList.add(new TypeBean("其他",7));
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectListBean item) {
        helper.setText(R.id.tv_rank, item.getPrname());
        helper.setText(R.id.tv_title, "                " + item.getName());

        // Status 0 gives the yellow pending-information tag, 1 the green full-match tag and 2 the
        // grey no-match tag. Any other value leaves the tag as the recycled row last had it.
        switch (item.getStatus()) {
            case 0:
                helper.setBackgroundColor(R.id.tv_status, Color.parseColor(part_bg_color));
                helper.setTextColor(R.id.tv_status, Color.parseColor(part_color));
                helper.setText(R.id.tv_status, "资料待完善");
                break;
            case 1:
                helper.setBackgroundColor(R.id.tv_status, Color.parseColor(yes_bg_color));
                helper.setTextColor(R.id.tv_status, Color.parseColor(yes_color));
                helper.setText(R.id.tv_status, "完全匹配");
                break;
            case 2:
                helper.setBackgroundColor(R.id.tv_status, Color.parseColor(no_bg_color));
                helper.setTextColor(R.id.tv_status, Color.parseColor(no_color));
                helper.setText(R.id.tv_status, "不匹配");
                break;
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a missing publishing unit shows 无
        // after the label.
        helper.setText(R.id.tv_unit, "发布单位："+ (TextUtils.isEmpty(item.getPuname())?"无":item.getPuname()));

        // For example, type 3 yields 金融优惠, and an id outside 1 to 7 yields an empty label.
        String projectType = getTypeString(item.getType());
        helper.setText(R.id.tv_type, "项目类型："+projectType);
        helper.setText(R.id.tv_policy, "扶持政策："+item.getPolicy());
        helper.setText(R.id.tv_time,"发布时间："+ item.getStarttime());
        helper.setText(R.id.tv_end_time,"申报截止时间："+ item.getEndtime());
    }

    /**
     * Returns the label of the first entry whose id equals type, or an empty string when none
     * does.
     */
    private String getTypeString(int type){
        for(TypeBean mTypeBean:typeList){
            if (type==mTypeBean.getId()){
                return mTypeBean.getName();
            }
        }
        return "";
    }
}
