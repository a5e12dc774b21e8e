/*
 * Supplies one vlayout section that shows every loaded notice title in a single ViewFlipper row.
 * onBindViewHolder rebuilds the flipper's children from mData and keeps the flipper in a field.
 * prepareStartFlipping and perpareStopFlipping can then drive it from outside the bind.
 * getItemCount gives RecyclerView and the layout helper the same count of one row or none.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.android.vlayout.LayoutHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.NotificationBean;

import java.util.ArrayList;

/**
 * Single-row section with the latest notices flipping one after another; a tap on the row reports
 * the shown notice's position and this section's type to the click listener.
 */
public class HomeNotifyAdapter extends CommonDelegateAdapter<NotificationBean, HomeNotifyAdapter.NotifyHolder> {
    /**
     * The flipper of the last bound row. It is null until the first bind and is read by the click
     * listener and both start/stop methods.
     */
    private ViewFlipper mFlipper;

    public HomeNotifyAdapter(Context context, LayoutHelper helper, int type, ArrayList<NotificationBean> data) {
        super(context, helper, type, data);
    }

    @Override
    public NotifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.irv_home_notify, parent, false);
        return new NotifyHolder(view);
    }

    @Override
    public void onBindViewHolder(NotifyHolder holder, int position) {
        mFlipper = holder.vfNotify;
        // Stopping and emptying first means a rebind doesn't append a second copy of the titles or
        // keep flipping stale children.
        mFlipper.stopFlipping();
        mFlipper.removeAllViews();
        for (NotificationBean bean : mData) {
            TextView tv = (TextView) inflater.inflate(R.layout.irv_home_notify_text, mFlipper, false);
            tv.setText(bean.getTitle());
            mFlipper.addView(tv);
        }
        // The reported position is the child shown at tap time. Children are added in mData order,
        // so it is also that notice's index in mData.
        holder.itemView.setOnClickListener(v -> {
            if (mClickListener != null)
                mClickListener.clickListener(v, mFlipper.getDisplayedChild(), mtype);
        });
        prepareStartFlipping();
    }

    /**
     * Flips only when there is more than one notice to show.
     */
    public void prepareStartFlipping() {
        if (mFlipper != null && mFlipper.getChildCount() > 1)
            mFlipper.startFlipping();
    }

    public void perpareStopFlipping() {
        if (mFlipper != null)
            mFlipper.stopFlipping();
    }

    @Override
    public int getItemCount() {
        // The whole list collapses into one row. For example, 5 notices give 1, and an empty or
        // null list gives 0, so the section disappears. The helper gets the same count so its
        // layout matches RecyclerView's.
        int count = mData != null && mData.size() > 0 ? 1 : 0;
        helper.setItemCount(count);
        return count;
    }

    public class NotifyHolder extends RecyclerView.ViewHolder {
        ViewFlipper vfNotify;

        public NotifyHolder(View itemView) {
            super(itemView);
            vfNotify = itemView.findViewById(R.id.vf_notify);
        }
    }
}
