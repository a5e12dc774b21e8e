/*
 * The constructor finds the recycler view and two text views in the source view and keeps the two
 * clickable views, so unbind can take their listeners off again. Taps on tv_start call
 * target.start() and taps on tv_stop call target.stop(). unbind nulls target before anything else,
 * so it can succeed only once per binding.
 */
package com.wellero.dqxt.ui.cw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.BottomTipDialogHandler;
import com.wellero.dqxt.dialog.SureDialogHandler;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.gen.VideoCacheDao;
import com.wellero.dqxt.gen.VideoDao;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.service.DownLoadService;
import com.wellero.dqxt.ui.cw.adapter.CacheLoadingAdapter;
import com.wellero.dqxt.ui.cw.entry.CacheLoading;
import com.wellero.dqxt.untils.DownLoadHelper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

/**
 * ButterKnife binding for CacheLoadingActivity: fills its @BindView fields and routes its @OnClick methods.
 */
public class CacheLoadingActivity_ViewBinding implements Unbinder {
    private CacheLoadingActivity target;
    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View view_tv_start;
    private View view_tv_stop;

    @UiThread
    public CacheLoadingActivity_ViewBinding(final CacheLoadingActivity target, View source) {
        this.target = target;
        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        // The description string names the bound method, and a failed lookup reports it in its
        // error.
        view = Utils.findRequiredView(source, R.id.tv_start, "method 'start'");
        // The field and the click listener are set on the same view.
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        view_tv_start = view;
        // ButterKnife's debouncing listener drops a tap that comes in while another click is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.start();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stop, "method 'stop'");
        target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
        view_tv_stop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.stop();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CacheLoadingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail at the check above.
        this.target = null;

        target.recyclerview = null;
        target.tvStop = null;
        target.tvStart = null;
        // Removing the listener lets the view drop its reference to the activity.
        view_tv_start.setOnClickListener(null);
        view_tv_start = null;
        view_tv_stop.setOnClickListener(null);
        view_tv_stop = null;
    }
}
