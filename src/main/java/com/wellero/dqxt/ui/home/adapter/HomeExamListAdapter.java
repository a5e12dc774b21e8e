/*
 * Feeds a block of exam rows into a vlayout-based home list. Only the row at position 0 shows its
 * header, and the header opens the exam activity. Every row shows the exam name and its start and
 * end times. A row tap opens ExamDetailActivity with the whole list, the tapped position and
 * status 3. getItemCount also pushes the current size into the layout helper so the block's length
 * follows the data.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ExamListBean;
import com.wellero.dqxt.ui.exam.ExamActivity;
import com.wellero.dqxt.ui.exam.ExamDetailActivity;

import java.util.ArrayList;

/**
 * Section listing exams. The first row also shows a header that opens the exam screen; a row opens
 * the exam cards at that exam, with the status the home asks the exams for (3).
 */
public class HomeExamListAdapter extends CommonDelegateAdapter<ExamListBean, HomeExamListAdapter.ExamHolder> {
    private static final int EXAM_STATUS = 3;

    public HomeExamListAdapter(Context context, LayoutHelper helper, int type, ArrayList<ExamListBean> data) {
        super(context, helper, type, data);
    }

    @Override
    public ExamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.irv_home_exam_list, parent, false);
        return new ExamHolder(view);
    }

    @Override
    public void onBindViewHolder(ExamHolder holder, int position) {
        // Holders are recycled, so the else branch must hide the header again. Otherwise a holder
        // reused from position 0 would show the header on a later row.
        if (position == 0) {
            holder.llHeadRoot.setVisibility(View.VISIBLE);
            holder.llHeadRoot.setOnClickListener(v ->
                    v.getContext().startActivity(new Intent(v.getContext(), ExamActivity.class)));
        } else {
            holder.llHeadRoot.setVisibility(View.GONE);
        }
        ExamListBean bean = mData.get(position);
        holder.tvName.setText(bean.tST_NAME);
        // For example, a start of "09:00" and an end of "10:00" become "09:00 - 10:00". A null
        // field shows as the text "null".
        holder.tvTime.setText(bean.tST_STARTTIME + " - " + bean.tST_ENDTIME);
        // The context is cast to CommonActivity, so this adapter must be attached inside one. The
        // whole list is passed with the tapped position so the detail screen can start at that
        // exam.
        holder.itemView.setOnClickListener(v -> ExamDetailActivity.Companion.startAction(
                (CommonActivity) v.getContext(), mData, position, EXAM_STATUS));
    }

    @Override
    public int getItemCount() {
        // With a null list, both the helper and the adapter report 0 rows. The helper's count is
        // refreshed on every call so that it matches the adapter's count.
        helper.setItemCount(mData != null ? mData.size() : 0);
        return mData != null ? mData.size() : 0;
    }

    public class ExamHolder extends RecyclerView.ViewHolder {
        LinearLayout llHeadRoot;
        TextView tvName, tvTime;

        public ExamHolder(View itemView) {
            super(itemView);
            llHeadRoot = itemView.findViewById(R.id.ll_head_root);
            tvName = itemView.findViewById(R.id.tv_exam_name);
            tvTime = itemView.findViewById(R.id.tv_exam_time);
        }
    }
}
