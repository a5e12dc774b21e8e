/*
 * Connects MediaLearnActivity's annotated fields to the views of a layout and undoes it. The
 * constructor looks up each view by id, casts it, stores it on the target and wires the back
 * image's clicks to toBack. unbind nulls those fields, removes the click listener and clears
 * target, so it may run only once.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.video.media.IjkPlayerView;
import com.alnora.common.widget.viewpaper.MyViewPager;
import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;

public class MediaLearnActivity_ViewBinding<T extends MediaLearnActivity> implements Unbinder {
  protected T target;

  private View view2131822117;

  @UiThread
  public MediaLearnActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.nevv_short, "field 'mVideoView'", IjkPlayerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_tool_back, "field 'imgToolBack' and method 'toBack'");
    target.imgToolBack = Utils.castView(view, R.id.img_tool_back, "field 'imgToolBack'", ImageView.class);
    // The back view is kept so that unbind can remove its listener.
    view2131822117 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so rapid taps call toBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    target.tvCwTitle = Utils.findRequiredViewAsType(source, R.id.tv_cw_title, "field 'tvCwTitle'", TextView.class);
    target.lyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'lyContent'", LinearLayout.class);
    target.vpiShort = Utils.findRequiredViewAsType(source, R.id.vpi_short, "field 'vpiShort'", ViewPagerIndicator.class);
    target.tvShort = Utils.findRequiredViewAsType(source, R.id.tv_short, "field 'tvShort'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_short_Profile, "field 'mViewPager'", MyViewPager.class);
    target.lyShortUnvideo = Utils.findRequiredViewAsType(source, R.id.ly_short_unvideo, "field 'lyShortUnvideo'", LinearLayout.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVideoView = null;
    target.imgToolBack = null;
    target.tvCwTitle = null;
    target.lyContent = null;
    target.vpiShort = null;
    target.tvShort = null;
    target.mViewPager = null;
    target.lyShortUnvideo = null;
    target.imgShare = null;
    target.imgCollect = null;

    view2131822117.setOnClickListener(null);
    view2131822117 = null;

    this.target = null;
  }
}
