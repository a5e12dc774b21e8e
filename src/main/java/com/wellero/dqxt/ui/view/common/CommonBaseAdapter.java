/*
 * Base ListView adapter that turns a list of items into rows, using either one layout id or
 * per-item layouts chosen by an IMulItemViewType strategy. getView picks the layout id and gets a
 * ViewHolder for the new or recycled row from ViewHolder.get. It then hands the holder and the
 * item to the subclass's convert, which fills the row in. The strategy also supplies the type
 * count and each item's type; without a strategy every row is type 0.
 */
package com.wellero.dqxt.ui.view.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * 基础适配器
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected List<T> mDatas;
    protected IMulItemViewType<T> mMultiItemViewType;

    protected int layoutid;

    public abstract void setDatas(List<T> datas);
    /**
     * 抽象方法，需要子类实现
     */
    public abstract void convert(ViewHolder helper, T item, int position, ViewGroup parent);

    /**
     * 单一布局封装
     *
     * @param context
     * @param id
     */
    public CommonBaseAdapter(final Context context, int id) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.layoutid = id;
        // In this mode mDatas stays null until a subclass fills it, and getCount treats that as
        // zero rows.
        this.mMultiItemViewType = null;
    }

    /**
     * 多种布局封装
     *
     * @param context
     * @param datas
     * @param multiItemViewType
     */
    public CommonBaseAdapter(final Context context, List<T> datas, IMulItemViewType<T> multiItemViewType) {
        mContext = context;
        // The caller's list is copied, so later changes to that list do not reach the adapter.
        mDatas = datas == null ? new ArrayList<T>() : new ArrayList<>(datas);
        // offerMultiItemViewType runs here inside the constructor, before the subclass's own
        // fields are initialised.
        mMultiItemViewType = multiItemViewType == null ? offerMultiItemViewType() : multiItemViewType;
    }

    /**
     * 获取总列表个数
     *
     * @return int
     */
    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 获取指定下标t类
     *
     * @param position
     * @return
     */
    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * 获取指定Item的ID
     *
     * @param position
     * @return long
     */
    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id shifts when items before it are inserted or removed.
        return position;
    }

    /**
     * 返回布局类型
     *
     * @return
     */
    @Override
    public int getViewTypeCount() {
        return mMultiItemViewType != null ? mMultiItemViewType.getViewTypeCount() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemViewType != null ? mMultiItemViewType.getItemViewType(position, mDatas.get(position)) : 0;
    }

    /**
     * 获取视图
     *
     * @param position
     * @param convertView
     * @param parent
     * @return View
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int layId = mMultiItemViewType != null ? mMultiItemViewType.getLayoutId(getItemViewType(position)) :
                this.layoutid;
        final ViewHolder vh = ViewHolder.get(mContext, convertView, parent, layId, position);

        // The row may be recycled, so convert must reset every field a previous item could have
        // set.
        convert(vh, getItem(position), position, parent);
        return vh.getmConvertView();
    }

    /**
     * 提供IMulItemViewType接口
     *
     * @return
     */
    protected abstract IMulItemViewType<T> offerMultiItemViewType();

}
