/*
 * Gives every RecyclerView item the same fixed offsets, in pixels, on each side, set once at
 * construction.
 */
package com.wellero.dqxt.ui.view.common;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Recycler控件的间隔
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int spacel;
    private int spacer;
    private int spacet;
    private int spaceb;


    public SpacesItemDecoration(int spacel, int spacer, int spacet, int spaceb) {
        this.spacel = spacel;
        this.spacer = spacer;
        this.spacet = spacet;
        this.spaceb = spaceb;
    }

    /**
     * Top spacing only; the other three sides stay zero.
     */
    public SpacesItemDecoration(int spacet) {
        this.spacel = 0;
        this.spacer = 0;
        this.spacet = spacet;
        this.spaceb = 0;

    }

    /**
     * @param space
     * @param type  1左2右3上4下
     */
    public SpacesItemDecoration(int space, int type) {
        this.spacel = 0;
        this.spacer = 0;
        this.spacet = 0;
        this.spaceb = 0;
        // Types outside 1-4 leave all four offsets zero.
        switch (type) {
            case 1:
                spacel = space;
                break;
            case 2:
                spacer = space;
                break;
            case 3:
                spacet = space;
                break;
            case 4:
                spaceb = space;
                break;

        }


    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Applied to every item alike, including the first and last, e.g. spacet 10 also puts 10
        // pixels above the first item.
        outRect.left = spacel;
        outRect.right = spacer;
        outRect.bottom = spaceb;
        outRect.top = spacet;
    }


}
