/*
 * Binds a list of group member records to list rows that show a round avatar, a name and a
 * department. The list calls getCount and getView. getView inflates a row only once, keeps its
 * three child views in a ViewHolder stored as the row's tag, and refills them from the record at
 * that position on every call, including when a scrolled-off row is reused.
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
import com.wellero.dqxt.untils.Session;

import java.util.List;

public class AdapterTrainGroupMember extends BaseAdapter {
    /**
     * Held by reference, not copied, so the caller's edits to this list appear only after the
     * adapter is told its data changed; it must be non-null because getCount calls size on it.
     */
    private List<TrainGroupMemberModel> listdata;

    private LayoutInflater mInflater;

    private Context context;

    public AdapterTrainGroupMember(Context context, List<TrainGroupMemberModel> list) {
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


    /**
     * Returns the position itself as the id, so an id points to a different member once the list
     * is reordered or changed.
     */
    public long getItemId(int position) {

        return position;

    }


    public View getView(int pos, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // With no row to recycle, the layout is inflated without a parent and its child views are
        // looked up once; otherwise the holder saved in the tag is reused without further lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_listview_traingroupmember, null);
            holder = new ViewHolder();
            holder.imgHeader = (CircleImageView) convertView
                    .findViewById(R.id.img_traingroupmember_userheader);
            holder.tvName = (TextView) convertView
                    .findViewById(R.id.tv_traingroupmember_username);
            holder.tvDepartment = (TextView) convertView
                    .findViewById(R.id.tv_traingroupmember_userdepartment);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // An empty avatar URL skips loading and shows the default image instead.
        // A null URL is not "" and is still passed to the loader.
        if (!"".equals(listdata.get(pos).getRS_MEMO())){
            // Adds a rand query parameter taken from Session to the avatar URL, so the request
            // string changes whenever that value changes; the default avatar drawable is also
            // passed to the loader.
            ImageLoaderUtils.display(holder.imgHeader.getContext(),
                    holder.imgHeader,
                    listdata.get(pos).getRS_MEMO()+"?rand="+Session.initialize().getRandomnum(),
                    R.drawable.ic_userheader);
        } else {
            holder.imgHeader.setImageResource(R.drawable.ic_userheader);
        }
        // Both texts are set on every call because a recycled row still shows the previous
        // member's values.
        holder.tvName.setText(listdata.get(pos).getUSR_NAME());
        holder.tvDepartment.setText(listdata.get(pos).getUSR_UNTNAME());

        return convertView;
    }


    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    class ViewHolder {
        public CircleImageView imgHeader;
        public TextView tvName;
        public TextView tvDepartment;
    }

}
