/*
 * PagerAdapter whose pages are the given views, in list order. instantiateItem adds the view at a
 * position to the container and returns that view as the page key, isViewFromObject matches a view
 * against that key by identity, and destroyItem removes it again.
 */
package com.wellero.dqxt.ui.view.common;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter over a fixed list of views, one page each.
 */
public class AdapterViewpager extends PagerAdapter {

    private final List<View> mViewList;

    public AdapterViewpager(List<View> viewList) {
        this.mViewList = viewList;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViewList.get(position);
        // The view must not already have a parent here; destroyItem removes it before the pager
        // asks for it again.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
