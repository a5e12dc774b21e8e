/*
 * Home-screen delegate adapter that always shows exactly one row, inflated from layout_home_bar.
 * On each bind, that row's GridViewNoMove gets a fresh HomeMenuAdapter over the whole shared data
 * list. MenuViewHolder binds the grid through ButterKnife, and getItemCount keeps the layout
 * helper's count in step with the single row.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.ui.widget.GridViewNoMove;

import java.util.ArrayList;

public class MenuAdatper extends CommonDelegateAdapter<HomeModuleBean, MenuAdatper.MenuViewHolder> {
    SwipeRefreshLayout mSwipeRefreshLayout;

    public MenuAdatper(Context context, LayoutHelper helper, int type, ArrayList<HomeModuleBean> data, SwipeRefreshLayout swipeRefreshLayout) {
        super(context, helper, type, data);
        mSwipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_home_bar, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // The full mData list goes to the inner grid, so position is not used, and a new adapter
        // is built on every bind.
        HomeMenuAdapter mHomeMenuAdapter = new HomeMenuAdapter(context, mData);
        holder.mRecycler.setAdapter(mHomeMenuAdapter);
    }


    @Override
    public int getItemCount() {
        // Helper and adapter both report 1, even when mData is empty.
        helper.setItemCount(1);

        return 1;
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_funcation)
        GridViewNoMove mRecycler;

        public MenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
