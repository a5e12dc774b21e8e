/*
 * Sets up the meetings page of the calendar section. It reuses the shared calendar layout and only
 * replaces the picture and caption of the MultiStateView's empty-state view with meeting-specific
 * ones.
 */
package com.wellero.dqxt.ui.oa.module.calendar;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;

public class MeetingFragment extends MVPBaseFragment {
    /**
     * Creates the fragment with an empty argument bundle; nothing in the shown code reads
     * arguments back.
     */
    public static MeetingFragment newInstance() {

        Bundle args = new Bundle();

        MeetingFragment fragment = new MeetingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {

    }

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * The shared frag_calendar layout must contain views with the ids multiStateView and
     * recyclerview, or the ButterKnife bindings above have nothing to attach to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.frag_calendar;
    }

    @Override
    protected void init(View view) {
        initEmpty();
    }
    /**
     * Changes the empty-state view's icon and caption; if the MultiStateView has no empty-state
     * view, the null check leaves it unchanged. The layout must still contain image_empty and
     * tv_empty.
     */
    private void initEmpty() {
        View mEmptyView = multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        if (null != mEmptyView) {
            ImageView imgEmpty = (ImageView) mEmptyView.findViewById(R.id.image_empty);
            TextView tvEmpty = (TextView) mEmptyView.findViewById(R.id.tv_empty);
            imgEmpty.setImageResource(R.drawable.ic_no_meeting);
            tvEmpty.setText("暂无会议");
        }
    }
}
