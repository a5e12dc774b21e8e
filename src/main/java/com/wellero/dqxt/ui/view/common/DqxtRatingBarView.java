/*
 * Five-step rating row: tapping the nth TextView gives the first n the selected background and the
 * rest the unselected one, and records n. setStar reuses the same path by calling performClick, so
 * it is blocked too while setNoClick(true) is in effect. getnum reports the recorded count
 * doubled.
 */
package com.wellero.dqxt.ui.view.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * Suppresses lint's API-level check, which applies to the four-argument LinearLayout constructor
 * used below.
 */
@SuppressLint("NewApi")
public class DqxtRatingBarView extends LinearLayout implements View.OnClickListener {

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    /**
     * Selected star count from 1 to 5; stays -1 until the first accepted click, so getnum returns
     * -2 if nothing was chosen.
     */
    private int num = -1;
    /**
     * When true, onClick ignores taps and setStar calls alike.
     */
    private boolean noclick = false;

    public DqxtRatingBarView(Context context) {
        super(context);
        init(context);
    }

    public DqxtRatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DqxtRatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DqxtRatingBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates the five stars with this view as the root, so findViewById on this view finds
        // them.
        LayoutInflater.from(context).inflate(R.layout.view_dqxtratingbar, this);
        tv1 = (TextView) findViewById(R.id.tv_dqxttratingbar_01);
        tv2 = (TextView) findViewById(R.id.tv_dqxttratingbar_02);
        tv3 = (TextView) findViewById(R.id.tv_dqxttratingbar_03);
        tv4 = (TextView) findViewById(R.id.tv_dqxttratingbar_04);
        tv5 = (TextView) findViewById(R.id.tv_dqxttratingbar_05);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!noclick) {
            // Each case repaints all five backgrounds, so choosing a lower rating after a higher
            // one clears the stars above it.
            switch (view.getId()) {
                case R.id.tv_dqxttratingbar_01:
                    tv1.setBackgroundResource(R.drawable.ic_rating_02);
                    tv2.setBackgroundResource(R.drawable.ic_rating_01);
                    tv3.setBackgroundResource(R.drawable.ic_rating_01);
                    tv4.setBackgroundResource(R.drawable.ic_rating_01);
                    tv5.setBackgroundResource(R.drawable.ic_rating_01);
                    num = 1;
                    break;
                case R.id.tv_dqxttratingbar_02:
                    tv1.setBackgroundResource(R.drawable.ic_rating_02);
                    tv2.setBackgroundResource(R.drawable.ic_rating_02);
                    tv3.setBackgroundResource(R.drawable.ic_rating_01);
                    tv4.setBackgroundResource(R.drawable.ic_rating_01);
                    tv5.setBackgroundResource(R.drawable.ic_rating_01);
                    num = 2;
                    break;
                case R.id.tv_dqxttratingbar_03:
                    tv1.setBackgroundResource(R.drawable.ic_rating_02);
                    tv2.setBackgroundResource(R.drawable.ic_rating_02);
                    tv3.setBackgroundResource(R.drawable.ic_rating_02);
                    tv4.setBackgroundResource(R.drawable.ic_rating_01);
                    tv5.setBackgroundResource(R.drawable.ic_rating_01);
                    num = 3;
                    break;
                case R.id.tv_dqxttratingbar_04:
                    tv1.setBackgroundResource(R.drawable.ic_rating_02);
                    tv2.setBackgroundResource(R.drawable.ic_rating_02);
                    tv3.setBackgroundResource(R.drawable.ic_rating_02);
                    tv4.setBackgroundResource(R.drawable.ic_rating_02);
                    tv5.setBackgroundResource(R.drawable.ic_rating_01);
                    num = 4;
                    break;
                case R.id.tv_dqxttratingbar_05:
                    tv1.setBackgroundResource(R.drawable.ic_rating_02);
                    tv2.setBackgroundResource(R.drawable.ic_rating_02);
                    tv3.setBackgroundResource(R.drawable.ic_rating_02);
                    tv4.setBackgroundResource(R.drawable.ic_rating_02);
                    tv5.setBackgroundResource(R.drawable.ic_rating_02);
                    num = 5;
                    break;
            }
        }
    }
    public void setNoClick(boolean noClick) {
        noclick = noClick;
    }

    public int getnum() {
        // Scales the 1-5 count to 2-10, e.g. three stars returns 6.
        return num * 2;
    }

    public void setStar(int num) {
        // Values outside 1-5 leave the rating unchanged.
        switch (num) {
            case 1:
                tv1.performClick();
                break;
            case 2:
                tv2.performClick();
                break;
            case 3:
                tv3.performClick();
                break;
            case 4:
                tv4.performClick();
                break;
            case 5:
                tv5.performClick();
                break;
        }
    }
}
