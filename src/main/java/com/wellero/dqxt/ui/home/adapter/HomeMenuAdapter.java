/*
 * Grid adapter for the home function menu: each cell shows a module's icon and name and starts an
 * activity when tapped. FunctionType.getType maps the module's pmid to a type carrying an icon, a
 * name, a target class and a numeric type. Modules with pmid 0 use the type's local icon and name,
 * while others load their picture URL and keep the module name.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.video.media.BaseListAdapter;
import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.HomeModuleBean;
import com.wellero.dqxt.entity.type.FunctionType;
import com.wellero.dqxt.ui.maturity.IotDetailActivity;
import com.wellero.dqxt.ui.mesorerp.APSActivity;

import java.util.List;

/**
 * 类描述：九宫格
 */
public class HomeMenuAdapter extends BaseListAdapter<HomeModuleBean> {

    public HomeMenuAdapter(Context context, List<HomeModuleBean> list) {
        super(context, list);
    }


    private int pageSize = 8;

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // Reuses the cell view when the grid passes one back, which is why the icon, name and
        // click listener are set again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_function, parent, false);
        }
        final FunctionType type = FunctionType.getType(mDatas.get(position).getPmid());
        ImageView btnFunction = (ImageView) convertView.findViewById(R.id.img);
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(mDatas.get(position).getName());
        if (mDatas.get(position).getPmid() == 0) {
            btnFunction.setImageDrawable(convertView.getResources().getDrawable(type.iconResId));
            tvName.setText(type.nameResId);
        } else {
            ImageLoaderUtils.display(mContext, btnFunction, mDatas.get(position).getPicUrl());
        }
        convertView.setOnClickListener(v -> {
            final Intent intent = new Intent();
            // For type numbers below 10, or when the target class is APSActivity, the type number
            // goes into the extras under the key type; type 4 gets its type extra only through
            // this step.
            if (type.type >= 10 && type.clazz != APSActivity.class) {

            } else {
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", type.type);
                intent.putExtras(mBundle);
            }

            // Type 4 with module status 1 opens IotDetailActivity and passes the module's
            // getDomainhack value as domain. Type 4 with any other status opens type.clazz.
            if (type.type == 4) {
                if (mDatas.get(position).getStatus() == 1) {
                    intent.putExtra("domain", mDatas.get(position).getDomainhack());
                    intent.setClass(mContext, IotDetailActivity.class);
                } else {
                    intent.setClass(mContext, type.clazz);
                }
            } else {
                // Every type other than 4 gets the type extra here and opens type.clazz.
                Bundle mBundle = new Bundle();
                mBundle.putInt("type", type.type);
                intent.putExtras(mBundle);//把bundle捆绑进Intent
                intent.setClass(mContext, type.clazz);
            }

            // The item fields used here are read from mDatas at the position captured when the
            // cell was bound.
            mContext.startActivity(intent);
        });

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
