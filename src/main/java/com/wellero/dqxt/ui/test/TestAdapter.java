/*
 * Binds UplanBean items to rows of the layout given at construction, using BaseQuickAdapter for
 * view holders and load-more support. The initial data list is marked nullable.
 */
package com.wellero.dqxt.ui.test;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.entity.bean.UplanBean;

import java.util.List;

public class TestAdapter extends BaseQuickAdapter<UplanBean,BaseViewHolder>{

    public TestAdapter(int layoutResId, @Nullable List<UplanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UplanBean item) {

    }
}
