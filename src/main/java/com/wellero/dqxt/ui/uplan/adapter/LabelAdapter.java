/*
 * RecyclerView adapter that shows LabelBean items, one row per label with its name and count.
 * onCreateViewHolder uses a holder from BaseRecyclerAdapter when it supplies one; otherwise it
 * inflates item_label, sets the adapter as the row's click listener and wraps the row in
 * ViewHolder. setData writes the name and number into the row.
 */
package com.wellero.dqxt.ui.uplan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.LabelBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.helper.recyclerview.IViewHolder;

import java.util.List;

public class LabelAdapter extends BaseRecyclerAdapter<LabelBean> {

    public LabelAdapter(Context context, List<LabelBean> list) {
        super(context, list);
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only when the base class returns null is item_label inflated here.
        IViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if(holder==null){
            View view = mLayoutInflater.inflate(R.layout.item_label,parent,false);
            // The adapter itself handles row clicks through the listener it implements from its
            // base class.
            view.setOnClickListener(this);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    public class ViewHolder extends IViewHolder<LabelBean>{

        @BindView(R.id.tv_label_name)
        TextView tvLabelName;
        @BindView(R.id.tv_label_num)
        TextView tvLabelNum;
        public ViewHolder(View itemView) {
            super(itemView);
            // Assigns the two TextView fields through the generated ViewBinding.
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void setData(LabelBean data) {
            super.setData(data);
            int num = data.getNum();
            // Text is set by view id rather than through the bound fields; the int count is turned
            // into text, for example 12 becomes "12".
            setText(R.id.tv_label_name,data.getLabelname()).setText(R.id.tv_label_num, String.valueOf(num));

        }
    }
}
