/*
 * Binds a sectioned catalogue list where header rows show a stage title and item rows show one
 * task with an icon, title, credit and class hours. Each row is a UPlanCatalogSection: header rows
 * carry only text, and item rows wrap a TasklistBean in t. The base section adapter picks the
 * header or item layout from that flag, then calls convertHead or convert.
 */
package com.wellero.dqxt.ui.expert.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExpertUPlanDetailBean;

import java.util.List;

public class UPlanCatalogAdapter extends BaseSectionQuickAdapter<UPlanCatalogAdapter.UPlanCatalogSection,BaseViewHolder>{



    /**
     * The first layout id is for task rows and the second is for stage header rows.
     */
    public UPlanCatalogAdapter(List<UPlanCatalogSection> data) {
        super(R.layout.item_uplan_catalog,R.layout.item_uplan_catalog_head, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, UPlanCatalogSection item) {


        // The divider above a stage title is hidden only for the header at adapter position 0, so
        // the list does not open with a line; setGone with false makes the view GONE and with true
        // makes it visible.
        if(helper.getAdapterPosition()==0){
            helper.setGone(R.id.view_divider,false);
        }else{
            helper.setGone(R.id.view_divider,true);
        }
        helper.setText(R.id.tv_stage_title,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, UPlanCatalogSection item) {
        // The task type only chooses the icon: 1 document, 2 test, 3 the oto drawable, 4 flash.
        // Every case then fills the same three text fields, e.g. credit 2 and classtime 3 show as
        // "2学分" and "3学时". A type outside 1 to 4 sets nothing, so the row keeps whatever the
        // layout or an earlier binding left in it.
        switch (item.t.getType()){
            case 1:
                helper.setImageResource(R.id.img_task,R.mipmap.document);
                helper.setText(R.id.tv_task_title,item.t.getName());
                helper.setText(R.id.tv_task_credit,item.t.getCredit()+"学分");
                helper.setText(R.id.tv_task_hours,item.t.getClasstime()+"学时");
                break;
            case 2:
                helper.setImageResource(R.id.img_task,R.mipmap.ic_test);
                helper.setText(R.id.tv_task_title,item.t.getName());
                helper.setText(R.id.tv_task_credit,item.t.getCredit()+"学分");
                helper.setText(R.id.tv_task_hours,item.t.getClasstime()+"学时");
                break;
            case 3:
                helper.setImageResource(R.id.img_task,R.drawable.ic_oto);
                helper.setText(R.id.tv_task_title,item.t.getName());
                helper.setText(R.id.tv_task_credit,item.t.getCredit()+"学分");
                helper.setText(R.id.tv_task_hours,item.t.getClasstime()+"学时");
                break;
            case 4:
                helper.setImageResource(R.id.img_task,R.mipmap.ic_flash);
                helper.setText(R.id.tv_task_title,item.t.getName());
                helper.setText(R.id.tv_task_credit,item.t.getCredit()+"学分");
                helper.setText(R.id.tv_task_hours,item.t.getClasstime()+"学时");
                break;

        }
    }

    public static class UPlanCatalogSection extends SectionEntity<ExpertUPlanDetailBean.Stagelist.TasklistBean>{

        /**
         * Builds a header row whose header text is what convertHead shows as the stage title.
         */
        public UPlanCatalogSection(boolean isHeader, String header) {
            super(isHeader, header);
        }

        /**
         * Builds a task row; the bean is stored in t, which convert reads for the icon and texts.
         */
        public UPlanCatalogSection(ExpertUPlanDetailBean.Stagelist.TasklistBean tasklistBean) {
            super(tasklistBean);
        }
    }
}
