/*
 * Binds a task list to rows that show title, start time, a type label and a status label, and
 * hides the divider under the last row. getView builds or reuses a row through a ViewHolder kept
 * in the row's tag, then sets each view from the task at that position. For course tasks the
 * status label gets a click handler. When the status is 1 or 2, that handler opens the grading
 * screen for a result, passing the task id, the tpid given to the constructor, the row position
 * and the status.
 */
package com.wellero.dqxt.ui.train.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.traino2o.TaskListModel;
import com.wellero.dqxt.ui.train.TrainO2ODetailSubGradeActivity;

import java.util.List;

public class AdapterTrainO2ODetail extends BaseAdapter {
    private List<TaskListModel> listdata;

    private LayoutInflater mInflater;
    /**
     * Id supplied by the caller and sent unchanged as the tpid extra with every grading request;
     * the same value is used for every row.
     */
    private int tpid;

    private Context context;

    public AdapterTrainO2ODetail(Context context, List<TaskListModel> list, int tpid) {
        this.listdata = list;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.tpid = tpid;
    }

    public int getCount() {

        return listdata.size();

    }


    public Object getItem(int position) {

        return listdata.get(position);

    }


    public long getItemId(int position) {

        return position;

    }


    public View getView(final int pos, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_traino2odetail_tasklist, null);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) convertView
                    .findViewById(R.id.tv_traino2odetail_title);
            holder.tvType = (TextView) convertView
                    .findViewById(R.id.tv_traino2odetail_type);
            holder.tvState = (TextView) convertView
                    .findViewById(R.id.tv_traino2odetail_state);
            holder.tvDate = (TextView) convertView
                    .findViewById(R.id.tv_traino2odetail_date);

            holder.tvsplit = (TextView) convertView
                    .findViewById(R.id.tv_detail_split_v);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // The divider is hidden only on the last row, for example position 4 of 5 tasks. The else
        // branch is needed because a recycled view may come from a row that was last before.
        if(pos == (listdata.size()-1)){
            holder.tvsplit.setVisibility(View.GONE);
        } else {
            holder.tvsplit.setVisibility(View.VISIBLE);
        }
        holder.tvTitle.setText(listdata.get(pos).getTT_TITLE());
        holder.tvDate.setText(listdata.get(pos).getTT_STARTTIME_STR());

        // Status "2" means graded and any other non-empty status means awaiting grading. With no
        // status the state label is hidden, and a row with a status shows it again.
        if (listdata.get(pos).getTASK_STATUS() != null && !"".equals(listdata.get(pos).getTASK_STATUS())) {
            holder.tvState.setVisibility(View.VISIBLE);
            if ("2".equals(listdata.get(pos).getTASK_STATUS())) { //配分 2:已批改
                holder.tvState.setText("已评分");
                holder.tvState.setBackgroundResource(R.drawable.style_bg_traino2odetail_01);
            } else {
                holder.tvState.setText("待评分");
                holder.tvState.setBackgroundResource(R.drawable.style_bg_traino2odetail_01);
            }
        } else {
            holder.tvState.setVisibility(View.GONE);
        }
        // The last row overrides the status handling above: its label is always shown, its text is
        // the raw status string, and its background is style 01 only when that string is 已总结 and
        // style 02 otherwise. With 3 tasks and status "2" at position 2, the row first gets 已评分 on
        // style 01, then ends up showing 2 on style 02.
        if(pos == (listdata.size()-1)){
            holder.tvState.setVisibility(View.VISIBLE);
            if("已总结".equals(listdata.get(pos).getTASK_STATUS())){
                holder.tvState.setBackgroundResource(R.drawable.style_bg_traino2odetail_01);
            }else{
                holder.tvState.setBackgroundResource(R.drawable.style_bg_traino2odetail_02);
            }
            holder.tvState.setText(listdata.get(pos).getTASK_STATUS());
        }

        // Only course tasks (type 1) get a click listener. Other types hide the type label and
        // clear any listener left by an earlier row.
        if (listdata.get(pos).getTT_TYPE() == 1) { //课程
            holder.tvType.setText("课程");
            holder.tvType.setVisibility(View.VISIBLE);
            // The listener reads the task through the final pos at click time, so it sees whatever
            // the list holds at that index then. Setting a listener also makes the label clickable
            // again after the else branch turned that off on a recycled row.
            holder.tvState.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    // Only status 1 or 2 opens the grading screen; any other status, including
                    // null, ignores the click.
                    if("1".equals(listdata.get(pos).getTASK_STATUS()) || "2".equals(listdata.get(pos).getTASK_STATUS())){
                        // The launch casts context to Activity, so this adapter must be built with
                        // an Activity. The result returns to that Activity's onActivityResult
                        // under request code 1001, and the index extra tells it which row was
                        // opened.
                        Intent intent = new Intent(context, TrainO2ODetailSubGradeActivity.class);
                        Bundle bl = new Bundle();

                        bl.putInt("ttid", listdata.get(pos).getTT_ID());
                        bl.putInt("tpid", tpid);
                        bl.putInt("index", pos);
                        bl.putString("status",listdata.get(pos).getTASK_STATUS());
                        intent.putExtras(bl);

                        ((Activity) context).startActivityForResult(intent, 1001);
                    }

                }
            });
        } else {
            holder.tvType.setVisibility(View.GONE);
            holder.tvState.setOnClickListener(null);
            holder.tvState.setClickable(false);

        }

        return convertView;
    }


    /**
     * Holds the five row views so that reused rows skip findViewById.
     */
    class ViewHolder {
        public TextView tvTitle;

        public TextView tvType;

        public TextView tvState;

        public TextView tvDate;

        public TextView tvsplit;
    }

}
