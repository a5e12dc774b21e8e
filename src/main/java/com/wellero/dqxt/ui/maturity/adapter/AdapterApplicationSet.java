/*
 * Builds rows of AppSetType settings on top of BaseRecyclerAdapter. The base gets the first chance
 * to create a holder, and only when it returns null is a setting row inflated. Each bound row
 * shows its type's name.
 */
package com.wellero.dqxt.ui.maturity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.AppSetType;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * One row per alarm-setting category, showing its name.
 */
public class AdapterApplicationSet extends BaseRecyclerAdapter<AppSetType> {

    public AdapterApplicationSet(Context context, List<AppSetType> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // A null result means an ordinary item row. A holder the base builds itself is returned
        // unchanged.
        if (null == holder) {
            View view = mLayoutInflater.inflate(R.layout.item_app_set, parent, false);
            // The adapter itself is the row's click listener, so taps go through
            // BaseRecyclerAdapter's click handling.
            view.setOnClickListener(this);
            holder = new SetHolder(view);
        }
        return holder;
    }

    class SetHolder extends IViewHolder<AppSetType> {
        SetHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(AppSetType data) {
            super.setData(data);
            // nameResId is passed straight to setText as the row's title.
            setText(R.id.tv_title, data.nameResId);
        }
    }
}
