/*
 * Adapts a list of FatherProjectBean groups, each holding a child list, to an expandable list.
 * Group rows show the group name and the number of children; child rows show each child's name.
 * Both view methods reuse convertView through a holder kept in the view's tag, and positions serve
 * as ids.
 */
package com.wellero.dqxt.ui.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.FatherProjectBean;

import java.util.List;

public class AdapterProject extends BaseExpandableListAdapter {
    private List<FatherProjectBean> listdata;
    /**
     * Reset and reassigned on every getChildView call, so it only ever holds the holder of the
     * child row bound last.
     */
    private ViewHolderChild mVhc;
    private LayoutInflater mInflater;
    private Context mContext;

    public AdapterProject(Context context, List<FatherProjectBean> list) {
        mContext = context;
        // The list is stored as given, not copied, so the caller's later changes show up the next
        // time the adapter is read.
        listdata = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Object getChild(int fatherPos, int childPos) {
        // Both indices must be in range and each group's getList() must be non-null; the same
        // lookup is repeated in getChildView and getChildrenCount.
        return listdata.get(fatherPos).getList().get(childPos);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int fatherPos, final int childPos, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        mVhc = null;
        if (convertView == null) {
            // Inflating with a null parent means the root's layout_ attributes are not applied
            // from a parent at this point.
            convertView = mInflater.inflate(R.layout.item_project_child, null);

            mVhc = new ViewHolderChild();
            mVhc.tvChildTitle = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(mVhc);
        } else {
            // A recycled view carries the holder set in the inflate branch, so this cast holds as
            // long as only this method creates child rows.
            mVhc = (ViewHolderChild) convertView.getTag();
        }
        mVhc.tvChildTitle.setText(listdata.get(fatherPos).getList().get(childPos).getName());
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listdata.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listdata.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return listdata.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        ViewHodlerGroup vhg;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_project_group, null);

            vhg = new ViewHodlerGroup();
            vhg.tvGroupName = (TextView) convertView.findViewById(R.id.tv_stage_title);
            vhg.tvGroupNum = (TextView) convertView.findViewById(R.id.tv_stage_num);

            convertView.setTag(vhg);
        } else {

            vhg = (ViewHodlerGroup) convertView.getTag();
        }
        vhg.tvGroupName.setText(listdata.get(groupPosition).getName());
        // String.valueOf is needed because setText(int) would treat the number as a resource id;
        // for example, three children display as "3".
        vhg.tvGroupNum.setText(String.valueOf(listdata.get(groupPosition).getList().size()));
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they change whenever the list changes and cannot be reported as
        // stable.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ViewHodlerGroup {
        public TextView tvGroupName, tvGroupNum;
    }

    public class ViewHolderChild {
        public TextView tvChildTitle;
    }
}
