/*
 * Binds UplanDetailActivity's views by id: the constructor finds each required view in source,
 * casts it to the field's type and assigns it. Clicks on btn_uplan are routed to toUplan. unbind
 * clears the same fields and the listener and can succeed only once; a second call throws
 * IllegalStateException because target was nulled.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;

public class UplanDetailActivity_ViewBinding<T extends UplanDetailActivity> implements Unbinder {
  protected T target;

  private View btnUplanView;

  @UiThread
  public UplanDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_detail, "field 'mIndicator'", ViewPagerIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'mViewPager'", ViewPager.class);
    target.btnChat = Utils.findRequiredViewAsType(source, R.id.btn_chat, "field 'btnChat'", Button.class);
    View view;
    // btn_uplan is found untyped first so the same view can be kept in btnUplanView for removing
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_uplan, "field 'btnUplan' and method 'toUplan'");
    target.btnUplan = Utils.castView(view, R.id.btn_uplan, "field 'btnUplan'", Button.class);
    btnUplanView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs toUplan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUplan();
      }
    });
    target.lyBtn = Utils.findRequiredViewAsType(source, R.id.ly_btn, "field 'lyBtn'", LinearLayout.class);
    target.tvLearnScoreMe = Utils.findRequiredViewAsType(source, R.id.tv_learn_score_me, "field 'tvLearnScoreMe'", TextView.class);
    target.tvLearnScoreAll = Utils.findRequiredViewAsType(source, R.id.tv_learn_score_all, "field 'tvLearnScoreAll'", TextView.class);
    target.tvLearnTimeMe = Utils.findRequiredViewAsType(source, R.id.tv_learn_time_me, "field 'tvLearnTimeMe'", TextView.class);
    target.tvLearnTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_learn_time_all, "field 'tvLearnTimeAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBg = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.btnChat = null;
    target.btnUplan = null;
    target.lyBtn = null;
    target.tvLearnScoreMe = null;
    target.tvLearnScoreAll = null;
    target.tvLearnTimeMe = null;
    target.tvLearnTimeAll = null;

    // Clearing the listener drops the anonymous class's reference to target, so the button no
    // longer holds the activity.
    btnUplanView.setOnClickListener(null);
    btnUplanView = null;

    this.target = null;
  }
}
