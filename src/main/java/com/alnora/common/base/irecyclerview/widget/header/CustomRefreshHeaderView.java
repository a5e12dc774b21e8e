package com.alnora.common.base.irecyclerview.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnora.common.base.irecyclerview.RefreshTrigger;

/**
 * The pull-to-refresh header: a spinner and a line that says what releasing will do.
 */
public class CustomRefreshHeaderView extends FrameLayout implements RefreshTrigger {

    private final ProgressBar progressBar;
    private final TextView tvRefresh;

    public CustomRefreshHeaderView(Context context) {
        this(context, null);
    }

    public CustomRefreshHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int height = (int) (60 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(GONE);
        tvRefresh = new TextView(context);
        tvRefresh.setPadding(height / 6, 0, 0, 0);
        row.addView(progressBar);
        row.addView(tvRefresh);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        onReset();
    }

    public CharSequence getText() {
        return tvRefresh.getText();
    }

    @Override
    public void onMove(int height, int triggerHeight) {
        progressBar.setVisibility(GONE);
        tvRefresh.setText(height >= triggerHeight ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public void onRefresh() {
        progressBar.setVisibility(VISIBLE);
        tvRefresh.setText("正在刷新...");
    }

    @Override
    public void onReset() {
        progressBar.setVisibility(GONE);
        tvRefresh.setText("下拉刷新");
    }
}
