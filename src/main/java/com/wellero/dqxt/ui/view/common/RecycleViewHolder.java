/*
 * RecyclerView holder that finds a row's views by id and caches them per holder, and wraps common
 * view setters. Every setter goes through getView and returns the holder, so calls chain. The
 * image setters pass the found ImageView and url to ImageLoaderUtils, either with the context
 * given to the constructor or with one passed per call.
 */
package com.wellero.dqxt.ui.view.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;

/**
 * Row holder of CommonRecyclViewAdapter: finds the row's views by id (each looked up once); the
 * setters return the holder, so calls chain.
 */
public class RecycleViewHolder extends RecyclerView.ViewHolder {

    /**
     * The cache lives as long as the holder, so a recycled row reuses the views it already looked
     * up.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final Context mContext;

    public RecycleViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
    }

    public View getView(int viewId) {
        // findViewById runs only on the first miss for an id; an id not found stores null, so it
        // is looked up again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * The view under viewId must be a TextView, or the cast throws ClassCastException.
     */
    public RecycleViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public RecycleViewHolder setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    /**
     * Shown or gone.
     */
    public RecycleViewHolder setVisible(int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecycleViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public RecycleViewHolder setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public RecycleViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public RecycleViewHolder setimageloader(int viewId, String url) {
        // Uses the context given to the constructor; setImageLoder below takes a context and
        // placeholder per call.
        ImageLoaderUtils.display(mContext, (ImageView) getView(viewId), url);
        return this;
    }

    public RecycleViewHolder setImageLoder(int viewId, String url, Context context, int placeholder) {
        ImageLoaderUtils.display(context, (ImageView) getView(viewId), url, placeholder);
        return this;
    }

    /**
     * Loads with a placeholder and corners rounded by radius dp.
     */
    public RecycleViewHolder setRoundImageLoder(int viewId, String url, Context context, int placeholder, int radius) {
        // The radius is passed straight to ImageLoaderUtils.displayRound, and it is used there
        // together with the placeholder.
        ImageLoaderUtils.displayRound(context, (ImageView) getView(viewId), url, placeholder, radius);
        return this;
    }
}
