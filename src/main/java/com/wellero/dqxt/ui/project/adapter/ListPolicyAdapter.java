/*
 * Backs a list of policy rows with plain strings, inflating item_list_policy for each entry.
 * convert binds nothing from the string, so each row shows only what the layout itself contains.
 */
package com.wellero.dqxt.ui.project.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;

import java.util.List;

public class ListPolicyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ListPolicyAdapter(@Nullable List<String> data) {
        super(R.layout.item_list_policy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
