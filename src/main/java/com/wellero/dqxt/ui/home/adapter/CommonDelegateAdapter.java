/*
 * Base class for vlayout DelegateAdapter sections: it keeps a list of items, a LayoutHelper and a
 * type code. Each list mutator changes mData and then notifies RecyclerView. Subclasses supply
 * holder creation, binding and item count, while onCreateLayoutHelper returns the helper passed to
 * the constructor, so a section's layout is fixed when it is built. The type code and
 * OnClickListener let subclasses report which section a click came from.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonDelegateAdapter<O, T extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<T> {
    protected ArrayList<O> mData = new ArrayList<>();
    protected Context context;
    protected LayoutHelper helper;
    protected LayoutInflater inflater;
    protected int mtype;
    protected OnClickListener mClickListener;

    public CommonDelegateAdapter(Context context, LayoutHelper helper, int type, ArrayList<O> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.helper = helper;
        this.mtype = type;
        // Stores the caller's list itself, replacing the empty list from the field initializer, so
        // changes made through the adapter and by the caller show up on both sides.
        this.mData = data;
    }

    public LayoutHelper getHelper() {
        return helper;
    }

    public void setClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public void addData(O beans) {
        if (beans != null) {
            mData.add(mData.size(), beans);
            // After appending, the new item sits at size minus one; for example, a list that grows
            // to 3 notifies an insert at index 2.
            notifyItemInserted(mData.size() - 1);
        }
    }

    public void removeData(O bean) {
        if (mData.contains(bean))
            mData.remove(bean);
        // Notifies a full change even when bean was not in the list.
        notifyDataSetChanged();
    }

    public void addDatas(List<O> beans) {
        if (beans != null && beans.size() > 0) {
            mData.addAll(beans);
            notifyDataSetChanged();
        }
    }

    public void replaceAll(List<O> beans) {
        mData.clear();
        mData.addAll(beans);
        notifyDataSetChanged();
    }

    public void replace(O beans) {
        mData.clear();
        mData.add(beans);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public ArrayList<O> getDatas() {
        return mData;
    }

    @Override
    abstract public void onBindViewHolder(T holder, int position);

    @Override
    abstract public T onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    abstract public int getItemCount();

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    public interface OnClickListener {
        void clickListener(View view, int position, int type);
    }
}
