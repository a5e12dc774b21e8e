// Stand-in for vlayout's DelegateAdapter (com.alibaba.android.vlayout), written from this app's
// calls: one RecyclerView adapter that chains sub-adapters, each a section with its own items and
// view types, and follows their data changes.
package com.alibaba.android.vlayout;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final VirtualLayoutManager mLayoutManager;
    private final boolean mHasConsistItemType;
    private final List<Adapter> mAdapters = new ArrayList<>();
    /** global view type -> {adapter index, the adapter's own view type} */
    private final SparseArray<int[]> mTypes = new SparseArray<>();
    // Every change redraws the whole chain in this stub, while vlayout's adapter passes range
    // changes on at the section's offset.
    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /** hasConsistItemType false: each sub-adapter's view types are kept apart from the others'. */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        mLayoutManager = layoutManager;
        mHasConsistItemType = hasConsistItemType;
    }

    public DelegateAdapter(VirtualLayoutManager layoutManager) {
        this(layoutManager, false);
    }

    public void setAdapters(List<Adapter> adapters) {
        clear();
        addAdapters(adapters);
    }

    public void addAdapters(List<Adapter> adapters) {
        if (adapters != null) {
            for (Adapter adapter : adapters) add(adapter);
        }
        notifyDataSetChanged();
    }

    public void addAdapter(Adapter adapter) {
        add(adapter);
        notifyDataSetChanged();
    }

    private void add(Adapter adapter) {
        // an adapter already in the chain is observed once
        if (!mAdapters.contains(adapter)) adapter.registerAdapterDataObserver(mObserver);
        mAdapters.add(adapter);
    }

    public void clear() {
        for (Adapter adapter : new java.util.HashSet<>(mAdapters)) adapter.unregisterAdapterDataObserver(mObserver);
        mAdapters.clear();
        mTypes.clear();
        notifyDataSetChanged();
    }

    public int getAdaptersCount() {
        return mAdapters.size();
    }

    /** {adapter index, position inside it} for a global position. */
    private int[] find(int position) {
        int start = 0;
        for (int i = 0; i < mAdapters.size(); i++) {
            int count = mAdapters.get(i).getItemCount();
            if (position < start + count) return new int[]{i, position - start};
            start += count;
        }
        throw new IndexOutOfBoundsException("position " + position + " beyond " + start);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : mAdapters) count += adapter.getItemCount();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = find(position);
        int subType = mAdapters.get(at[0]).getItemViewType(at[1]);
        int adapterKey = mHasConsistItemType ? 0 : at[0];
        int global = adapterKey * 100000 + subType;
        mTypes.put(global, new int[]{at[0], subType});
        return global;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int[] at = mTypes.get(viewType);
        return mAdapters.get(at[0]).onCreateViewHolder(parent, at[1]);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = find(position);
        mAdapters.get(at[0]).onBindViewHolder(holder, at[1]);
    }

    /** One section: a RecyclerView adapter that also tells how its items are laid out. */
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        /**
         * This stub never calls onCreateLayoutHelper, while vlayout hands each section's
         * LayoutHelper to the VirtualLayoutManager.
         */
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
