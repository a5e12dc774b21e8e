/*
 * Feeds a ListView with one row per FriendModel, showing the friend's name, unit and avatar. The
 * list passed to the constructor is kept by reference, so its current size and order are what
 * getCount and getView read on each call. getView reuses recycled rows through a ViewHolder held
 * in the view's tag, which avoids repeating the child-view lookups.
 */
package com.wellero.dqxt.ui.secretary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.FriendModel;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * ListView的适配器
 */
public class AdapterFriend extends BaseAdapter {
    private List<FriendModel> listdata;
    private LayoutInflater mInflater;
    private Context context;

    public AdapterFriend(Context c, List<FriendModel> list) {
        this.mInflater = LayoutInflater.from(c);
        this.listdata = list;
        this.context = c;
    }
    @Override
    public int getCount() {
        return listdata.size() ;
    }

    @Override
    public Object getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the row's position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder vh ;
        // A null view means there is no row to recycle, so one is inflated and its three child
        // views are cached in a holder stored as the view's tag; the else branch reads that holder
        // back.
        if(view== null) {
            vh = new ViewHolder();
            view = mInflater.inflate(R.layout.item_listview_friend, null);
            vh.imgHeader = (CircleImageView)view.findViewById(R.id.img_friend);
            vh.tvName = (TextView)view.findViewById(R.id.tv_friend_name);
            vh.tvUnit = (TextView)view.findViewById(R.id.tv_friend_unit);
            view.setTag(vh);
        }else {
            vh = (ViewHolder)view.getTag();
        }
        vh.tvName.setText(listdata.get(position).getUsername());
        vh.tvUnit.setText(listdata.get(position).getUseruntname());
        // An empty path clears the avatar so that a recycled row does not keep the previous
        // friend's picture.
        if(!"".equals(listdata.get(position).getHeadimgpath())){
            ImageLoaderUtils.display(context,vh.imgHeader, listdata.get(position).getHeadimgpath());
        }else {
            vh.imgHeader.setImageDrawable(null);
        }
        return view;
    }

    class ViewHolder {
        public CircleImageView imgHeader ;
        public TextView tvName;
        public TextView tvUnit ;
    }
}
