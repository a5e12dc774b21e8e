package com.wellero.dqxt.helper.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.PlaceHolderType;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items. While the list is empty it shows one placeholder row (EmptyHolder)
 * for the current status; subclasses build their rows in onCreateViewHolder when super returns
 * null, and hand the row view to the adapter as click listener (setOnClickListener(this)), which
 * reports the row's position to the item click listener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<IViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * This is -1 so it never equals 0, the type of every item row.
     */
    public static final int EMPTY_TYPE = -1;

    protected Context mContext;
    /** The same context, under the name the rows' holders use. */
    protected Context context;
    protected LayoutInflater mLayoutInflater;
    protected List<T> list;
    /**
     * What the placeholder row shows while the list is empty; LOADING shows nothing.
     */
    protected PlaceHolderType status = PlaceHolderType.LOADING;

    private OnRecyclerViewItemClickListener mOnItemClickListener;
    private OnRecyclerViewItemLongClickListener mOnItemLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        // A null list is replaced by a new one. Otherwise the caller's list is held, and addList,
        // replaceAll, removeData and clear change it.
        this.list = list == null ? new ArrayList<T>() : list;
    }

    /**
     * The placeholder row for EMPTY_TYPE; null for every other type, which the subclass builds.
     */
    @Nullable
    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This type is only given while the list is empty (see getItemViewType).
        if (viewType == EMPTY_TYPE) {
            return new EmptyHolder(mLayoutInflater.inflate(R.layout.item_placeholder, parent, false));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        if (holder instanceof EmptyHolder) {
            ((EmptyHolder) holder).setErrorType(status);
            return;
        }
        // The position tag is what onClick, onLongClick and IViewHolder.getIPosition read; the
        // placeholder row never gets one.
        holder.itemView.setTag(R.id.tag_item_position, position);
        holder.setData(list.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Every item row has type 0. A subclass that overrides this must still return EMPTY_TYPE
        // for an empty list, or no placeholder is built.
        return list.size() <= 0 ? EMPTY_TYPE : 0;
    }

    /**
     * The items, or 1 for the placeholder row while there are none.
     */
    @Override
    public int getItemCount() {
        return list.size() <= 0 ? 1 : list.size();
    }

    public void addList(List<T> data) {
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void replaceAll(List<T> data) {
        // Passing the adapter's own list must not clear it first, or its items would be lost
        // before addAll.
        if (data != list) {
            list.clear();
            if (data != null) {
                list.addAll(data);
            }
        }
        notifyDataSetChanged();
    }

    public void removeData(T item) {
        list.remove(item);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * Sets the placeholder shown while the list is empty.
     */
    public void setErrorType(PlaceHolderType type) {
        this.status = type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnRecyclerViewItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        Object position = v.getTag(R.id.tag_item_position);
        // Without a position tag (for example on the placeholder) the click is ignored.
        if (mOnItemClickListener != null && position != null) {
            mOnItemClickListener.onItemClick(v, (Integer) position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        Object position = v.getTag(R.id.tag_item_position);
        if (mOnItemLongClickListener != null && position != null) {
            mOnItemLongClickListener.onItemLongClick(v, (Integer) position);
            // The long click is consumed only when a listener took it; otherwise the view handles
            // it as usual.
            return true;
        }
        return false;
    }

    public interface OnRecyclerViewItemClickListener
            extends com.wellero.dqxt.helper.recyclerview.OnRecyclerViewItemClickListener {
    }

    public interface OnRecyclerViewItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
