/*
 * Lists hint strings as numbered lines. It uses its own row only when BaseRecyclerAdapter returns
 * no holder, and each bind prefixes the text with its position.
 */
package com.wellero.dqxt.ui.maturity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

/**
 * The descriptions of a question's levels, one line each, numbered from 1.
 */
public class AdapterTestHint extends BaseRecyclerAdapter<String> {

    public AdapterTestHint(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if (null == holder) {
            // No click listener is set, so hint rows don't report taps.
            holder = new HintHolder(mLayoutInflater.inflate(R.layout.item_test_hint, parent, false));
        }
        return holder;
    }

    class HintHolder extends IViewHolder<String> {
        HintHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(String data) {
            super.setData(data);
            // The number comes from the adapter position plus one. For example, the third hint
            // shows "3. " before its text.
            setText(R.id.tv_hint, (getAdapterPosition() + 1) + ". " + data);
        }
    }
}
