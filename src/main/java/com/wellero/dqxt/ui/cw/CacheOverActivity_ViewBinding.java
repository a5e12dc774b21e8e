/*
 * The constructor finds five views in the source view and stores them in the activity: the
 * recycler view, the course name text, the manager root layout and the two action texts. Taps on
 * tv_start call target.clickStart() and taps on tv_stop call target.clickStop(). The two clickable
 * views are kept so unbind can take their listeners off. unbind nulls target first, then every
 * bound field.
 */
package com.wellero.dqxt.ui.cw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.BottomTipDialogHandler;
import com.wellero.dqxt.dialog.SureDialogHandler;
import com.wellero.dqxt.entity.db.Course;
import com.wellero.dqxt.entity.db.Video;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.gen.CourseDao;
import com.wellero.dqxt.gen.VideoCacheDao;
import com.wellero.dqxt.gen.VideoDao;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.recyclerview.DecorationHelper;
import com.wellero.dqxt.ui.cw.adapter.CacheOverAdapter;
import com.wellero.dqxt.ui.cw.entry.CacheLoading;
import com.wellero.dqxt.untils.DownLoadHelper;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

/**
 * ButterKnife binding for CacheOverActivity: fills its @BindView fields and routes its @OnClick methods.
 */
public class CacheOverActivity_ViewBinding implements Unbinder {
    private CacheOverActivity target;
    /**
     * Kept only so unbind can remove the listener from this view.
     */
    private View view_tv_start;
    private View view_tv_stop;

    @UiThread
    public CacheOverActivity_ViewBinding(final CacheOverActivity target, View source) {
        this.target = target;
        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tvCname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tvCname'", TextView.class);
        target.llManagerRoot = Utils.findRequiredViewAsType(source, R.id.ll_manager_root, "field 'llManagerRoot'", LinearLayout.class);
        // The description names the bound method, and a failed lookup reports it in its error.
        view = Utils.findRequiredView(source, R.id.tv_start, "method 'clickStart'");
        // The same view serves both as the tvStart field and as the view that gets the click
        // listener.
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        view_tv_start = view;
        // ButterKnife's debouncing listener drops a tap that comes in while another click is still
        // being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickStart();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_stop, "method 'clickStop'");
        target.tvStop = Utils.castView(view, R.id.tv_stop, "field 'tvStop'", TextView.class);
        view_tv_stop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickStop();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CacheOverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw at the check above.
        this.target = null;

        target.recyclerview = null;
        target.tvCname = null;
        target.tvStop = null;
        target.tvStart = null;
        target.llManagerRoot = null;
        // Taking the listeners off stops a later tap from calling into the unbound activity.
        view_tv_start.setOnClickListener(null);
        view_tv_start = null;
        view_tv_stop.setOnClickListener(null);
        view_tv_stop = null;
    }
}
