/*
 * RecyclerView adapter base that lays out an optional header row at position 0, then the data
 * items, then an optional footer (progress) row, and asks for more data when the user scrolls to
 * the bottom. getItemCount adds the header and footer to mDatas. getItemViewType maps each
 * position to a header, footer, fixed item or strategy type, and onCreateViewHolder inflates or
 * wraps the matching view. onBindViewHolder removes the header offset before calling the
 * subclass's convert. isLoading is shared between the scroll listener, which sets it when it fires
 * load-more, and the caller, who must clear it with setLoading(false) before load-more can fire
 * again.
 */
package com.wellero.dqxt.ui.view.common;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonRecyclViewAdapter<T> extends RecyclerView.Adapter {
    /**
     * -1 is returned for every position while the list is empty and a strategy is set; no holder
     * branch matches it, so it goes to mMulItemViewType.getLayoutId.
     */
    protected int EMPTY_TYPE = -1;
    /**
     * Fixed view types for the header, single-layout items and the footer. A strategy's own types
     * must differ from 10, 20 and 30, or onCreateViewHolder takes the wrong branch; for example, a
     * strategy type of 20 would inflate mLayoutId.
     */
    private static final int TYPE_HEADVIEW = 10;
    private static final int TYPE_ITEM = 20;
    private static final int TYPE_PROGRESS = 30;
    /**
     * This is the layout inflated for TYPE_ITEM rows.
     */
    private int mLayoutId;
    private int activityId;
    /**
     * This flag gates the load-more callback: while it is true, further scrolls to the bottom do
     * not fire the callback again.
     */
    private boolean isLoading = false;
    private OnItemClickListener mItemClickListener;
    private OnHeadItemClickListener mHeadItemClickListener;
    private onLongItemClickListener mLongItemClickListener;
    private OnloadMoreListener mOnLoadMoreListener;
    private Context mContext;
    /**
     * This is the footer view; hasFooterView and hasFootView both just test whether it is set.
     */
    private View progressView;
    private View headerView;
    private View mFooter;
    /**
     * This holds the caller's own list, not a copy, so writes by the caller and by the adapter are
     * shared; after changing it directly, the caller must issue the notify call.
     */
    public List<T> mDatas;
    protected IMulItemViewType<T> mMulItemViewType;

    /**
     * 单一布局封装
     *
     * @param context
     * @param mDatas
     */
    public CommonRecyclViewAdapter(final Context context, final RecyclerView recyclerView, List<T> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas == null ? new ArrayList<T>() : mDatas;
        this.mMulItemViewType = null;
        init(recyclerView);
    }

    /**
     * 提供布局封装
     *
     * @param context
     * @param mDatas
     * @param mlayoutid
     */
    public CommonRecyclViewAdapter(final Context context, final RecyclerView recyclerView, List<T> mDatas, int mlayoutid) {
        this.mContext = context;
        this.mDatas = mDatas == null ? new ArrayList<T>() : mDatas;
        this.mLayoutId = mlayoutid;
        this.mMulItemViewType = null;
        init(recyclerView);
    }

    /**
     * 多种布局封装
     *
     * @param context
     * @param layoutId
     * @param mDatas
     * @param multiItemViewType
     */
    public CommonRecyclViewAdapter(final Context context, final RecyclerView recyclerView, List<T> mDatas,
                                   IMulItemViewType<T> multiItemViewType, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = mDatas == null ? new ArrayList<T>() : mDatas;
        // A null strategy falls back to offerMultiItemViewType, which returns null unless a
        // subclass overrides it. That leaves the adapter in single-layout mode.
        mMulItemViewType = multiItemViewType == null ? offerMultiItemViewType() : multiItemViewType;
        init(recyclerView);
    }

    /**
     * 多种布局封装
     *
     * @param context
     * @param layoutId
     * @param mDatas
     * @param multiItemViewType
     * @param activityId
     */
    public CommonRecyclViewAdapter(final Context context, RecyclerView recyclerView, List<T> mDatas,
                                   IMulItemViewType<T> multiItemViewType, int layoutId, int activityId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = mDatas == null ? new ArrayList<T>() : mDatas;
        mMulItemViewType = multiItemViewType == null ? offerMultiItemViewType() : multiItemViewType;
        this.activityId = activityId;
        init(recyclerView);
    }

    /**
     * 初始化recview
     *
     * @param recyclerView
     */
    private void init(RecyclerView recyclerView) {

        // A listener is added on every construction, so two adapters built for one RecyclerView
        // leave two listeners attached.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires a LinearLayoutManager or a subclass of it, such as
                // GridLayoutManager, to be set before the first scroll.
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.
                        getLayoutManager();
                //计算加载的具体项数
                final int totalItemPos = linearLayoutManager.getItemCount();
                //获取当前加载位置
                final int lastItemPos = linearLayoutManager.findLastVisibleItemPosition();
                //当下滑加载到列表底部的时候执行以下判断条件
                if (!isLoading && dy > 0 && lastItemPos >= totalItemPos - 1) {
                    if (mOnLoadMoreListener != null) {
                        mOnLoadMoreListener.onLoadMore();
                    }
                    // The flag is set even when no listener is registered, so load-more stays
                    // blocked until setLoading(false) is called.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * 绑定View
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RecycleViewHolder) {
            // Example: adapter position 3 with a header maps to data index 2. The captured pos
            // goes to the click callback, so it reports a data index, not an adapter position.
            final int pos = hasHeaderView() ? position - 1 : position;
            // With empty data and a strategy, the EMPTY_TYPE row is bound without convert and
            // without a click listener.
            if (mDatas.size() > 0) {
                convert(mContext, holder, mDatas.get(pos), pos);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            mItemClickListener.onItemClick(v, pos);
                        }
                    }
                });
            }
        } else if (holder.getItemViewType() == TYPE_HEADVIEW) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHeadItemClickListener != null) {
                        mHeadItemClickListener.onHeadItemClick(v, 0);
                    }
                }
            });

        }
    }

    /**
     * 创建View depent on vieType
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View
                    itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new RecycleViewHolder(itemView, mContext);
        } else if (viewType == TYPE_HEADVIEW) {
            // The header and footer holders each wrap the single stored view, so each can appear
            // only once in the list.
            holder = new HeadViewHolder(headerView);
        } else if (viewType == TYPE_PROGRESS) {
            holder = new ProgressViewHolder(progressView);
        } else {
            // Covers strategy types and EMPTY_TYPE; mMulItemViewType is null in the single-layout
            // constructors, which never report EMPTY_TYPE.
            View itemView = LayoutInflater.from(mContext).inflate(mMulItemViewType.getLayoutId(viewType), parent,
                    false);
            holder = new RecycleViewHolder(itemView, mContext);
        }
        return holder;
    }

    /**
     * 返回viewType
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // With a strategy set, empty data wins over header and footer, so with no items those
        // positions are reported as EMPTY_TYPE.
        if (mDatas.size() <= 0 && mMulItemViewType != null) {
            viewType = EMPTY_TYPE;
        } else if (position == getItemCount() - 1 && hasFootView()) {
            viewType = TYPE_PROGRESS;
        } else if (position == 0 && hasHeaderView()) {
            viewType = TYPE_HEADVIEW;
        } else {
            if (mMulItemViewType != null) {
                // Example: with a header, adapter position 1 becomes data index 0 before the
                // strategy is asked for its type.
                position = hasHeaderView() ? position -= 1 : position;
                viewType = mMulItemViewType.getItemViewType(position, mDatas.get(position));
            } else {
                viewType = TYPE_ITEM;
            }
        }
        return viewType;
    }

    /**
     * 添加一条item数据
     *
     * @param data
     */
    public void addData(T data) {
        // Example: with a header and 3 items before the call, the new item is data index 3 and is
        // shown at row 4.
        mDatas.add(mDatas.size(), data);
        // Index adds the header offset, so the notified position matches the row shown.
        notifyItemInserted(hasHeaderView() ? mDatas.size() : mDatas.size() - 1);
    }

    /**
     * 更新数据。
     *
     * @param data
     */
    public void updateData(List<T> data) {
        // Clears the list shared with the caller too; data is copied first, so passing that same
        // list keeps its items.
        List<T> newData = new ArrayList<T>(data);
        mDatas.clear();
        mDatas.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * 添加多条数据
     *
     * @param data
     */
    public void addAll(List<T> data) {
        // The items are appended without being copied and the whole list is redrawn; a null list
        // throws from addAll.
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 添加head view
     *
     * @param headView
     */
    public void addHeadView(View headView) {
        // This only stores the view and sends no notify call, although the row count and every
        // item's position offset change at once. So set it before the adapter is attached, or call
        // notifyDataSetChanged afterwards.
        headerView = headView;
    }

    /**
     * 抽象方法，需要子类实现
     */
    public abstract void convert(Context context, RecyclerView.ViewHolder holder, T item, int position);

    /**
     * 获取总的列表
     *
     * @return int
     */
    @Override
    public int getItemCount() {
        // Example: 5 items with a header and a footer give 7 rows: header at 0, items at 1–5,
        // footer at 6.
        int itemcount = mDatas == null ? 0 : mDatas.size();
        itemcount = hasHeaderView() ? itemcount + 1 : itemcount;
        itemcount = hasFooterView() ? itemcount + 1 : itemcount;
        return itemcount;
    }

    /**
     * 加载设置
     *
     * @param flag
     */
    public void setLoading(boolean flag) {
        // Setting this to true by hand also suppresses load-more, for example once no further
        // pages remain.
        isLoading = flag;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * head view点击事件
     */
    public interface OnHeadItemClickListener {
        void onHeadItemClick(View view, int pos);
    }

    /**
     * head view点击事件
     *
     * @param listener
     */
    public void setmHeadItemClickListener(OnHeadItemClickListener listener) {
        this.mHeadItemClickListener = listener;
    }

    /**
     * 列表点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * 长按
     */
    public interface onLongItemClickListener {
        void onLongItemClick(View view, int position);
    }

    public void setonLongItemClickListener(onLongItemClickListener listener) {
        mLongItemClickListener = listener;
    }

    /**
     * 上拉加载更多监听事件
     */
    public interface OnloadMoreListener {
        void onLoadMore();
    }

    public void setOnLoadMoreListener(OnloadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * 多种布局
     *
     * @return
     */
    protected IMulItemViewType<T> offerMultiItemViewType() {
        return null;
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    public boolean hasFooterView() {
        return getFooterView() != null;
    }

    public View getFooterView() {
        return progressView;
    }

    public boolean hasFootView() {
        return getFooterView() != null;
    }

    /**
     * 添加尾布局
     *
     * @param footer
     */
    public void addFooterView(View footer) {
        if (hasFooterView()) {
            // Only one footer is allowed; a second call throws instead of replacing the first
            // footer.
            throw new IllegalStateException("You have already added a footer view.");
        }
        progressView = footer;
        // The call comes after progressView is set, so getItemCount() - 1 is already the new
        // footer's row.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * 移除尾布局
     */
    public void clearFooterView() {
        if (!hasFooterView()) {
            throw new IllegalStateException("You don't have already added a footer view.");
        }
        // Cleared before notifying, so getItemCount() now equals the old footer position.
        progressView = null;
        notifyItemRemoved(getItemCount());
    }

    /**
     * 是否有头布局
     *
     * @return
     */
    public boolean hasHeaderView() {
        return getHeaderView() != null;
    }

    /**
     * 获取头布局
     *
     * @return
     */
    public View getHeaderView() {
        return headerView;
    }
}
