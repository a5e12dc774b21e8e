/*
 * Sets up an IRecyclerView with a layout manager, adapter, fixed size and default item animator.
 * The linear overloads all lead to the five-argument version, defaulting to vertical orientation
 * and, when needed, a new LinearLayoutManager. That version also adds a DecorationHelper unless
 * the manager is a grid. The staggered-grid overload gets neither an orientation nor a decoration.
 */
package com.wellero.dqxt.helper.recyclerview;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.alnora.common.base.irecyclerview.IRecyclerView;

public class RecyclerViewInit {

    public static void init(Context context, IRecyclerView recyclerView, RecyclerView.Adapter recycleAdapter, LinearLayoutManager linearLayoutManager) {

        init(context, recyclerView, recycleAdapter, linearLayoutManager, LinearLayoutManager.VERTICAL);
    }

    public static void init(Context context, IRecyclerView recyclerView, RecyclerView.Adapter recycleAdapter) {

        init(context, recyclerView, recycleAdapter, new LinearLayoutManager(context), LinearLayoutManager.VERTICAL);
    }

    public static void init(Context context, IRecyclerView recyclerView, RecyclerView.Adapter recycleAdapter, LinearLayoutManager linearLayoutManager, int orientation) {

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setIAdapter(recycleAdapter);

        // 设置固定大小
        recyclerView.setHasFixedSize(true);

        // 设置列表显示方式
        linearLayoutManager.setOrientation(orientation);

        // GridLayoutManager extends LinearLayoutManager, so this check is what keeps grids from
        // getting the linear divider.
        if (!(linearLayoutManager instanceof GridLayoutManager)) {
            // HORIZONTAL maps to 1 and any other orientation value to 0, so VERTICAL passes 0.
            recyclerView.addItemDecoration(new DecorationHelper(context, orientation != LinearLayoutManager.HORIZONTAL ? 0 : 1));
        }

        // 设置增加或删除条目的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void init(Context context, IRecyclerView recyclerView, RecyclerView.Adapter recycleAdapter, StaggeredGridLayoutManager staggeredGridLayoutManager) {

        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setIAdapter(recycleAdapter);

        // 设置固定大小
        recyclerView.setHasFixedSize(true);

        // 设置增加或删除条目的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
