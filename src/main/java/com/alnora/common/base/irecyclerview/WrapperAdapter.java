/*
 * Wraps a caller's RecyclerView adapter so the list always holds four fixed rows around the
 * caller's items. Positions arriving from RecyclerView are moved down by 2 before they reach the
 * inner adapter. Change events the inner adapter reports go through the observer and are moved up
 * by 2 before being posted again, so each side keeps its own numbering. The fixed rows get
 * reserved view types, holders that are never bound or recycled, and full width in grid and
 * staggered layouts. The observer stays registered from construction until release().
 */
package com.alnora.common.base.irecyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * The adapter IRecyclerView really shows: refresh header (position 0), header views (1), the
 * caller's items, footer views, load-more footer. Item positions are thus shifted by 2.
 */
class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The reserved types sit at the ends of the int range. An inner view type equal to any of them
     * would be treated as a fixed row and would never reach the inner adapter.
     */
    static final int REFRESH_HEADER = Integer.MIN_VALUE;
    static final int HEADER = Integer.MIN_VALUE + 1;
    static final int FOOTER = Integer.MAX_VALUE - 1;
    static final int LOAD_MORE_FOOTER = Integer.MAX_VALUE;

    private final RecyclerView.Adapter adapter;
    private final View refreshHeaderContainer;
    private final View headerContainer;
    private final View footerContainer;
    private final View loadMoreFooterContainer;

    /**
     * Re-posts the inner adapter's events with positions moved past the two leading fixed rows; an
     * insert at inner position 0 becomes an insert at 2.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + 2, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + 2, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + 2, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + 2, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is re-posted as a change over every inner row, positions 2 to count+1, rather
            // than as a move.
            int count = adapter.getItemCount();
            notifyItemRangeChanged(2, count);
        }
    };

    WrapperAdapter(RecyclerView.Adapter adapter, View refreshHeaderContainer, View headerContainer,
                   View footerContainer, View loadMoreFooterContainer) {
        this.adapter = adapter;
        this.refreshHeaderContainer = refreshHeaderContainer;
        this.headerContainer = headerContainer;
        this.footerContainer = footerContainer;
        this.loadMoreFooterContainer = loadMoreFooterContainer;
        // Registered here and removed only in release(); until then every change in the inner
        // adapter is forwarded to this wrapper's observers.
        adapter.registerAdapterDataObserver(observer);
    }

    RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    void release() {
        adapter.unregisterAdapterDataObserver(observer);
    }

    @Override
    public int getItemCount() {
        // The four fixed rows are counted even when their containers are empty, so 3 inner items
        // give a count of 7.
        return adapter.getItemCount() + 4;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return REFRESH_HEADER;
        if (position == 1) return HEADER;
        // With count 3, positions 2 to 4 map to inner 0 to 2, position 5 is FOOTER and position 6
        // is LOAD_MORE_FOOTER.
        int count = adapter.getItemCount();
        if (position == count + 2) return FOOTER;
        if (position == count + 3) return LOAD_MORE_FOOTER;
        return adapter.getItemViewType(position - 2);
    }

    @Override
    public long getItemId(int position) {
        int type = getItemViewType(position);
        // Fixed rows have no stable id; only inner rows ask the inner adapter, at the shifted
        // position.
        if (isSpecial(type)) return RecyclerView.NO_ID;
        return adapter.getItemId(position - 2);
    }

    static boolean isSpecial(int type) {
        return type == REFRESH_HEADER || type == HEADER || type == FOOTER || type == LOAD_MORE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case REFRESH_HEADER:
                // Each fixed type always gets a holder around the same container view passed to
                // the constructor; the container's contents are not set here.
                return new FixedHolder(refreshHeaderContainer);
            case HEADER:
                return new FixedHolder(headerContainer);
            case FOOTER:
                return new FixedHolder(footerContainer);
            case LOAD_MORE_FOOTER:
                return new FixedHolder(loadMoreFooterContainer);
            default:
                return adapter.onCreateViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fixed rows are never bound; only inner rows are passed on, at their shifted positions.
        if (!isSpecial(getItemViewType(position))) {
            adapter.onBindViewHolder(holder, position - 2);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            // The layout manager's current lookup is kept so inner rows still get their own span
            // sizes, asked by inner position. Fixed rows take all spans, so with a span count of 3
            // a header is 3 spans wide.
            final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isSpecial(getItemViewType(position))) return grid.getSpanCount();
                    return lookup == null ? 1 : lookup.getSpanSize(position - 2);
                }
            });
        }
        // The inner adapter is told after the lookup is swapped, so any lookup it reads from the
        // grid is already the wrapping one.
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Staggered grids have no span lookup, so full width is set on each fixed row's layout
        // params as it attaches; inner rows go to the inner adapter instead.
        if (isSpecial(holder.getItemViewType())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    static class FixedHolder extends RecyclerView.ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
            // Keeps these holders out of the recycled pool, so a fixed container view is never
            // handed to another position.
            setIsRecyclable(false);
        }
    }
}
