/*
 * Shows the same UplanBean plans as PlanAdapter, but as grid tiles that use text labels for status
 * and progress instead of a progress bar and pin checkbox. Holder creation asks the base adapter
 * for a placeholder first, then inflates the grid tile layout. setData fills the labels from the
 * bean and attaches a card tap listener that reports to the registered CardClickListener.
 * getDateTime parses "yyyy-MM-dd" strings into epoch milliseconds.
 */
package com.wellero.dqxt.ui.plan.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnora.common.utils.TimeUtil;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.UplanBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.Date;
import java.util.List;

public class PlanGridAdapter extends BaseRecyclerAdapter<UplanBean> {

    setTopListener setTopListener = null;

    CardClickListener cardClickListener = null;

    public PlanGridAdapter(Context context, List<UplanBean> datas) {
        super(context, datas);
        status = PlaceHolderType.NO_CONFORM_UPLAN;
    }

    /**
     * 具体ViewHolder创建
     */
    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewHolder == null) {
            // 没有传递任何的PlaceHolder
            View inflate = mLayoutInflater.inflate(R.layout.item_my_plan_grid, parent, false);
            // Taps on the whole tile go to the adapter's own click handling, while card taps go to
            // cardClickListener.
            inflate.setOnClickListener(this);
            viewHolder = new PlanHolder(inflate);
        }
        return viewHolder;
    }

    public class PlanHolder extends IViewHolder<UplanBean>{

        @BindView(R.id.img_bg)
        ImageView imgBg;
        @BindView(R.id.tv_plan_fee)
        TextView tvProgress;
        @BindView(R.id.tv_plan_status)
        TextView tvPlanStatus;
        @BindView(R.id.tv_plan_title)
        TextView tvPlanField;
        @BindView(R.id.tv_plan_time)
        TextView tvPlanTime;
        @BindView(R.id.tv_plan_tasknum)
        TextView tvPlanTasknum;
        @BindView(R.id.cd_plan_mall)
        CardView cdPlan;


        public PlanHolder(View itemView) {
            super(itemView);

        }

        /**
         * On a recycled holder, tvProgress keeps old text wherever no branch below sets it.
         */
        @Override
        public void setData(UplanBean data) {
            super.setData(data);

            ImageLoaderUtils.displayHalfRound(mContext, imgBg, data.getSourceurl());

            tvPlanField.setText(data.getBusiness());
            // Cleared first because only the ended case below writes it, so a recycled tile does
            // not keep "·已结束".
            tvPlanStatus.setText("");
            // Type 1 labels the tile required and anything else elective. For a required plan with
            // an end time, the label is blanked while days remain, and the status reads ended once
            // endday plus one is 0 or less (endday -1 gives 0).
            if(data.getType()==1){
                tvPlanTime.setText("必修");

                if(data.getEndtime()!=null
                        && !TextUtils.isEmpty(data.getEndtime())){

                    int time = data.getEndday();
                    ++time;

                    if(time > 0){

                        tvPlanTime.setText("");


                    }
                    else {
                        tvPlanStatus.setText("·已结束");
                    }

                }
            }
            else{
                tvPlanTime.setText("选修");

            }

            // There are three cases: partway shows the truncated percentage (2 of 5 gives
            // "已学40%"), none finished shows "开始学习", and all finished shows "已完成".
            if(data.getTaskNum()!=0 && data.getFinishTask()>0 && data.getFinishTask()<data.getTaskNum() ){

                int finishTime = (int) (100.0*data.getFinishTask()/data.getTaskNum());

                tvProgress.setText("已学"+finishTime+"%");
            }
            else if(data.getTaskNum()!=0 && data.getFinishTask()==0){
                tvProgress.setText("开始学习");
            }
            else if(data.getTaskNum()!=0 && data.getFinishTask()==data.getTaskNum()){
                tvProgress.setText("已完成");
            }

            tvPlanTasknum.setText(String.valueOf(data.getTaskNum())+"个任务");



            // Rebound on every setData so the listener reports the plan currently shown in this
            // tile.
            cdPlan.setOnClickListener(v -> {

                if (cardClickListener != null) {

                    cardClickListener.onItemClick(v, data.getType(), data.getSrcid(), data.getReId());

                }
            });



        }
    }


    public interface setTopListener {
        void onItemClick(int srcId, int type, int sort);
    }

    public void setTopListener(setTopListener listener) {
        this.setTopListener = listener;
    }

    /**
     * reId is an Integer here, unlike the int in PlanAdapter's callback of the same name.
     */
    public interface CardClickListener {
        void onItemClick(View view, int type, int srcId, Integer reId);
    }

    public void setCardClickListener(CardClickListener listener) {

        this.cardClickListener = listener;
    }

    /* 毫秒 */
    public static long getDateTime(String strDate){

        // Null or empty input returns 0 without parsing.
        if (TextUtils.isEmpty(strDate)) {
            return 0;
        }

        long time = 0;

        Date date = TimeUtil.getDateByFormat(strDate, "yyyy-MM-dd");

        time = date.getTime();

        return  time;
    }
}
