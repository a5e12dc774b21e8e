/*
 * Shows a user's learning plans as cards in a RecyclerView and passes card taps and pin toggles to
 * listeners that the screen registers. onCreateViewHolder asks the base adapter first, which may
 * supply a placeholder holder, and otherwise inflates a plan row. PlanHolder.setData then fills
 * the row from a UplanBean and attaches click handlers for that row. The listener fields are read
 * only at click time, so they can be set before or after data is bound.
 */
package com.wellero.dqxt.ui.plan.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public class PlanAdapter extends BaseRecyclerAdapter<UplanBean> {

    /**
     * Gets pin and unpin requests from the row checkbox; while null, toggles are not reported.
     */
    setTopListener setTopListener = null;


    /**
     * Gets taps on the card; while null, taps are ignored.
     */
    CardClickListener cardClickListener = null;



    public PlanAdapter(Context context, List<UplanBean> datas) {
        super(context, datas);
        // Stores this list's placeholder type in the inherited status field.
        status = PlaceHolderType.NO_CONFORM_UPLAN;
    }

    /**
     * 具体ViewHolder创建
     */
    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base adapter returns a holder when it handles this view type itself (the placeholder
        // case), otherwise null.
        IViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        if (viewHolder == null) {
            // 没有传递任何的PlaceHolder
            View inflate = mLayoutInflater.inflate(R.layout.item_my_plan, parent, false);
            // Taps on the whole row go to the adapter's own click handling, which is separate from
            // the card listener attached in setData.
            inflate.setOnClickListener(this);
            viewHolder = new PlanHolder(inflate);
        }
        return viewHolder;
    }



    public class PlanHolder extends IViewHolder<UplanBean>{

        @BindView(R.id.img_bg)
        ImageView imgBg;
        @BindView(R.id.tv_plan_stick)
        TextView tvPlanStick;
        @BindView(R.id.tv_plan_field)
        TextView tvPlanField;
        @BindView(R.id.tv_plan_tag)
        TextView tvPlanTag;
        @BindView(R.id.tv_plan_time)
        TextView tvPlanTime;
        @BindView(R.id.tv_plan_tasknum)
        TextView tvPlanTasknum;
        @BindView(R.id.pb_plan)
        ProgressBar pbPlan;
        @BindView(R.id.cb_plan_top)
        CheckBox cbPlanTop;
        @BindView(R.id.cd_plan)
        CardView cdPlan;
        @BindView(R.id.tv_point)
        TextView tvPoint;

        public PlanHolder(View itemView) {
            super(itemView);

        }

        /**
         * Holders are recycled, so every view changed in one branch must be reset in the others;
         * tvPlanTime and tvPoint are hidden for an elective plan and a required plan with no end
         * time, and are made visible again for a required plan with one.
         */
        @Override
        public void setData(UplanBean data) {
            super.setData(data);

            ImageLoaderUtils.displayHalfRound(mContext, imgBg, data.getSourceurl());

            tvPlanField.setText(data.getBusiness());
            // Type 1 is shown as required ("必修") with a red tag; every other value, including 2,
            // is shown as elective.
            if(data.getType()==1){
                tvPlanTag.setText("必修");
                tvPlanTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_txt_fee_red));
                if(data.getEndtime()!=null
                        && !TextUtils.isEmpty(data.getEndtime())){

                    tvPlanTime.setVisibility(View.VISIBLE);
                    tvPoint.setVisibility(View.VISIBLE);
                    // The days shown are endday plus one, so the end day itself still counts:
                    // endday 0 shows "还剩1天", while endday -1 gives 0 and shows "已结束".
                    int time = data.getEndday();
                    ++time;
                    if(time > 0){

                        tvPlanTime.setText("还剩"+time+"天");
                    }
                    else {
                        tvPlanTime.setText("已结束");
                    }

                }
                else {
                    tvPlanTime.setVisibility(View.GONE);
                    tvPoint.setVisibility(View.GONE);
                }
            }
            else{
                tvPlanTag.setText("选修");
                tvPlanTag.setBackground(mContext.getResources().getDrawable(R.drawable.bg_txt_fee_purple));
                tvPlanTime.setVisibility(View.GONE);
                tvPoint.setVisibility(View.GONE);
            }

            if(data.getTaskNum()!=0){

                // The share is computed in double and truncated, so 1 of 3 tasks gives 33. A task
                // count of zero takes the else branch, so there is no division by zero.
                int finishTime = (int) (100.0*data.getFinishTask()/data.getTaskNum());

                pbPlan.setProgress(finishTime);
            }
            else {
                pbPlan.setProgress(0);
            }

            tvPlanTasknum.setText(String.valueOf(data.getTaskNum())+"个任务");

            // Sort 2 marks a pinned plan: the stick label shows and the checkbox is checked, so
            // the box reflects the stored state each time the row is rebound.
            if(data.getSort() == 2){
                tvPlanStick.setVisibility(View.VISIBLE);
                cbPlanTop.setChecked(true);
            }
            else {
                tvPlanStick.setVisibility(View.GONE);
                cbPlanTop.setChecked(false);
            }

            // The lambda captures this row's data and is replaced on every bind, so a recycled
            // holder reports its current plan.
            cdPlan.setOnClickListener(v -> {

                if (cardClickListener != null) {

                    cardClickListener.onItemClick(v, data.getType(), data.getSrcid(), data.getReId());

                }
            });

            // When this listener runs the checkbox has already toggled, so isChecked is the new
            // state; a request goes out only when that differs from the stored sort. The second
            // argument is 1 for type 2 and 2 for any other type in both branches, and the third is
            // the target sort: 2 to pin, 1 to unpin. The box is not reverted here; the next
            // setData resets it from sort.
            cbPlanTop.setOnClickListener(v -> {

                if(cbPlanTop.isChecked()){
                    if(data.getSort() != 2){
                        if(setTopListener != null){

                            setTopListener.onItemClick(data.getSrcid(),
                                    data.getType()!=2? 2 : 1,
                                    2);
                        }
                    }
                }
                else {
                    if(data.getSort() == 2){

                        if(setTopListener != null){
                            setTopListener.onItemClick(data.getSrcid(),
                                    data.getType()==2? 1 : 2,
                                    1);
                        }
                    }
                }
            });
        }
    }

    /* 毫秒 */
    public static long getDateTime(String strDate){

        // Null or empty input returns 0. Otherwise TimeUtil parses the string with the pattern
        // yyyy-MM-dd, which has no time of day, and the date's epoch milliseconds are returned.
        if (TextUtils.isEmpty(strDate)) {
            return 0;
        }

        long time = 0;

        Date date = TimeUtil.getDateByFormat(strDate, "yyyy-MM-dd");

        time = date.getTime();

        return  time;
    }

    /**
     * Callback for pin changes: srcId identifies the plan, and sort is 2 to pin or 1 to unpin.
     */
    public interface setTopListener {
        void onItemClick(int srcId, int type, int sort);
    }

    public void setTopListener(setTopListener listener) {
        this.setTopListener = listener;
    }



    /**
     * Callback for card taps, given the tapped view plus the plan's type, srcid and reId.
     */
    public interface CardClickListener {
        void onItemClick(View view, int type, int srcId, int reId);
    }

    public void setCardClickListener(CardClickListener listener) {

        this.cardClickListener = listener;
    }
}
