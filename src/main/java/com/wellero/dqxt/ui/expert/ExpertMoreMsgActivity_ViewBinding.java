/*
 * Connects an ExpertMoreMsgActivity's view fields to the views found by id under a source view,
 * and routes taps on the chat text and the attention row to the activity's onViewClicked and
 * onClickAttention. The constructor does every lookup and wires both listeners in one pass. It
 * keeps the two clickable views in fields so that unbind can later detach their listeners. unbind
 * then nulls every bound field and the target, and may run only once per binding.
 */
package com.wellero.dqxt.ui.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellero.dqxt.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExpertMoreMsgActivity_ViewBinding<T extends ExpertMoreMsgActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value is what marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener set on the tvChat view.
     */
    private View view2131821362;
    /**
     * Same role for the llAttention view and its listener.
     */
    private View view2131821363;

    @UiThread
    public ExpertMoreMsgActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails at once, quoting the field description, if the id is absent
        // under source or the view is not of the requested type, so a layout change surfaces here
        // rather than as a later null.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
        // Looked up untyped first because the same view serves both as the tvChat field and as the
        // click source; castView then checks its type.
        View view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
        target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
        view2131821362 = view;
        // The library debounces this listener, so a rapid repeat tap does not call onViewClicked
        // twice; the anonymous class captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.imgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'imgAttention'", ImageView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onClickAttention'");
        target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
        view2131821363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAttention();
            }
        });
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tvAttentionCount'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_good_at, "field 'tvGoodAt'", TextView.class);
        target.tvZl = Utils.findRequiredViewAsType(source, R.id.tv_zl, "field 'tvZl'", TextView.class);
        target.tvHy = Utils.findRequiredViewAsType(source, R.id.tv_hy, "field 'tvHy'", TextView.class);
        target.tvZx = Utils.findRequiredViewAsType(source, R.id.tv_zx, "field 'tvZx'", TextView.class);
        target.tvFw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tvFw'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.viewPager = null;
        target.imgBack = null;
        target.imgHead = null;
        target.tvName = null;
        target.imgSex = null;
        target.tvChat = null;
        target.imgAttention = null;
        target.tvAttention = null;
        target.llAttention = null;
        target.tvService = null;
        target.tvAttentionCount = null;
        target.tvAddress = null;
        target.tvGoodAt = null;
        target.tvZl = null;
        target.tvHy = null;
        target.tvZx = null;
        target.tvFw = null;
        target.tabLayout = null;

        // Clearing the listeners drops the views' references to the anonymous listeners, which
        // hold the target activity.
        view2131821362.setOnClickListener(null);
        view2131821362 = null;
        view2131821363.setOnClickListener(null);
        view2131821363 = null;

        this.target = null;
    }
}
