/*
 * The constructor finds the view with id recyclerview in the source view, stores it in the
 * activity's recyclerview field and keeps the activity as target. unbind clears that field and
 * target, so a binding can be unbound only once; a second call throws.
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
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.db.Course;
import com.wellero.dqxt.entity.db.VideoCache;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.recyclerview.DecorationHelper;
import com.wellero.dqxt.ui.cw.adapter.CacheManagerAdapter;
import com.wellero.dqxt.ui.cw.entry.CacheManager;
import com.wellero.dqxt.ui.cw.entry.CacheManagerSection;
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
 * ButterKnife binding for CacheManagerActivity: fills its @BindView fields.
 */
public class CacheManagerActivity_ViewBinding implements Unbinder {
    private CacheManagerActivity target;

    @UiThread
    public CacheManagerActivity_ViewBinding(final CacheManagerActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws if the view is missing or is not a RecyclerView, so the
        // activity never gets a null or wrongly typed field here.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CacheManagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the field means a repeated unbind throws at the check above.
        this.target = null;

        // Clears the activity's reference to the view, so the activity no longer holds it after
        // unbinding.
        target.recyclerview = null;
    }
}
