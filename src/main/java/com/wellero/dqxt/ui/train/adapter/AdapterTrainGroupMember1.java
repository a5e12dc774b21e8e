/*
 * Binds group member records to list rows with a round avatar, a name and a unit name, using the
 * item_listview_traingroupmember1 layout and its own view ids. getView inflates a row once, keeps
 * its views in a ViewHolder saved as the row's tag, and on every call, including reuse, reloads
 * the avatar and both texts from the record at that position.
 */
package com.wellero.dqxt.ui.train.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.TrainGroupMemberModel;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AdapterTrainGroupMember1 extends BaseAdapter {
    /**
     * Kept by reference rather than copied; it must be non-null because getCount reads its size.
     */
    private List<TrainGroupMemberModel> listdata;

    private LayoutInflater mInflater;

    private Context context;

    public AdapterTrainGroupMember1(Context context, List<TrainGroupMemberModel> list) {
        this.listdata = list;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public int getCount() {

        return listdata.size();

    }


    public Object getItem(int position) {

        return listdata.get(position);

    }


    public long getItemId(int position) {

        return position;

    }


    public View getView(int pos, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_traingroupmember1, null);
            holder = new ViewHolder();
            holder.imgHeader = (CircleImageView) convertView
                    .findViewById(R.id.img_trainsearchgroupmember_userheader);
            holder.tvName = (TextView) convertView
                    .findViewById(R.id.tv_trainsearchgroupmember_username);
            holder.tvUnit = (TextView) convertView
                    .findViewById(R.id.tv_trainsearchgroupmember_unitname);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // Unlike AdapterTrainGroupMember, the URL goes to the loader unchanged, with no
        // empty-string check and no query suffix. The default avatar drawable is passed twice, and
        // the adapter's stored context is used instead of the image view's.
        ImageLoaderUtils.display(context, holder.imgHeader,
                listdata.get(pos).getRS_MEMO(), R.drawable.ic_userheader,R.drawable.ic_userheader);
        // Texts are set on every call so that a reused row does not keep the previous member's
        // name or unit.
        holder.tvName.setText(listdata.get(pos).getUSR_NAME());
        holder.tvUnit.setText(listdata.get(pos).getUSR_UNTNAME());

        return convertView;
    }


    /**
     * Caches the row's child views so they are looked up only when the row is inflated.
     */
    class ViewHolder {
        public CircleImageView imgHeader;
        public TextView tvName;
        public TextView tvUnit;
    }

}
