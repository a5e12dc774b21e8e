/*
 * Supplies a RecyclerView with one category row per SecretaryCatFirstModel. Each row is inflated
 * and then given its model, along with one ViewTagGroup shared by every row, through
 * HolderSecretaryCatFragment.setData.
 */
package com.wellero.dqxt.ui.secretary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.SecretaryCatFirstModel;
import com.wellero.dqxt.ui.view.SlidingSelector.ViewTagGroup;
import com.wellero.dqxt.ui.view.common.HolderSecretaryCatFragment;

import java.util.List;

/**
 * 秘书分类Fragment的列表adapter
 */
public class AdapterSecretaryCatFragment extends RecyclerView.Adapter<HolderSecretaryCatFragment>{
    private Context context ;
    private List<SecretaryCatFirstModel> listdata;
    private ViewTagGroup vtg;
    private LayoutInflater mLayoutInflater ;

    public AdapterSecretaryCatFragment(Context c, List<SecretaryCatFirstModel> lData,ViewTagGroup tagGroup)  {
        this.context = c ;
        this.listdata = lData ;
        this.vtg  =tagGroup;

        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HolderSecretaryCatFragment onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false takes the parent's layout params without attaching the
        // view; RecyclerView attaches the view itself.
        View v = mLayoutInflater.inflate(R.layout.item_recyclerview_secretarycatfragment, parent, false);
        return new HolderSecretaryCatFragment(v);
    }

    @Override
    public void onBindViewHolder(HolderSecretaryCatFragment holder, int position) {
        SecretaryCatFirstModel model = listdata.get(position);
        // The position is stored as the row's tag so that code holding only the view can tell
        // which row it is. The tag is reset on every bind, so a recycled view always carries its
        // current position.
        holder.itemView.setTag(position);
        holder.setData(model,vtg);
    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

}
