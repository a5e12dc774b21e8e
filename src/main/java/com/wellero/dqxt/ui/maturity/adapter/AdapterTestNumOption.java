/*
 * Feeds a list of ExamNumOptionModel entries to a list-style view, one TextView per entry showing
 * that entry's getIndex() value. Each row's background switches between a checked and an unchecked
 * drawable from the entry's isIsselect flag. Changing that flag and notifying the adapter
 * therefore redraws the highlight. Rows are recycled through a small holder kept in each view's
 * tag.
 */
package com.wellero.dqxt.ui.maturity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.exam.ExamNumOptionModel;

import java.util.List;

public class AdapterTestNumOption extends BaseAdapter{
    private LayoutInflater mInflater;
    private List<ExamNumOptionModel> listdata;

    /**
     * Holds the caller's list by reference, so edits the caller makes to it show up after a
     * data-change notification.
     */
    public AdapterTestNumOption(Context context, List<ExamNumOptionModel> listdata) {
        this.mInflater = LayoutInflater.from(context);
        this.listdata = listdata;
    }
    @Override
    public int getCount() {
        return listdata.size();
    }

    @Override
    public Object getItem(int position) {
        return listdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the entry, when the list
        // is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder vh = null;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; its holder is stored in the
            // tag so reused rows skip findViewById.
            convertView = mInflater.inflate(R.layout.item_examnumoption, null);
            vh = new ViewHoder();
            vh.tv = (TextView) convertView.findViewById(R.id.tv_item_examnumoption);

            convertView.setTag(vh);
        } else {
            vh = (ViewHoder) convertView.getTag();
        }
        // The background is set on every bind because a recycled row may still carry the other
        // state from its previous position.
        if (!listdata.get(position).isIsselect()){
            vh.tv.setBackgroundResource(R.drawable.style_bg_testoption_uncheck);
        }else {
            vh.tv.setBackgroundResource(R.drawable.style_bg_testnumcheck);
        }
        vh.tv.setText(listdata.get(position).getIndex());
        return convertView;
    }

    class ViewHoder {
        public TextView tv;
    }
}
