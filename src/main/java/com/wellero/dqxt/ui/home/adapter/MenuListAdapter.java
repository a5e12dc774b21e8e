/*
 * List adapter over FunctionType entries. It inflates item_function only when no recycled view is
 * passed in and returns the view as is, without writing any item data into it. The index passed to
 * the constructor and the page size of 8 are kept in fields.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.video.media.BaseListAdapter;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.FunctionType;

import java.util.List;

public class MenuListAdapter extends BaseListAdapter<FunctionType> {

    public MenuListAdapter(Context context, int mIndexs, List<FunctionType> list) {
        super(context, list);
        mIndex = mIndexs;
    }

    int mIndex;
    private int pageSize = 8;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_function, parent, false);
        }

        return convertView;

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

}
