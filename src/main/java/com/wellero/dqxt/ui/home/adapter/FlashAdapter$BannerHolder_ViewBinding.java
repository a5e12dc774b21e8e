/*
 * ButterKnife binding for FlashAdapter.BannerHolder. The constructor finds the banner and the
 * three menu FrameLayouts in the item view and stores them on the holder. unbind sets them back to
 * null.
 */
package com.wellero.dqxt.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.youth.banner.Banner;

public class FlashAdapter$BannerHolder_ViewBinding<T extends FlashAdapter.BannerHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FlashAdapter$BannerHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, naming the holder
    // field in the message.
    target.fvHome = Utils.findRequiredViewAsType(source, R.id.fv_home, "field 'fvHome'", Banner.class);
    target.flCourseware = Utils.findRequiredViewAsType(source, R.id.fl_courseware, "field 'flCourseware'", FrameLayout.class);
    target.flLive = Utils.findRequiredViewAsType(source, R.id.fl_live, "field 'flLive'", FrameLayout.class);
    target.flExam = Utils.findRequiredViewAsType(source, R.id.fl_exam, "field 'flExam'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind: target is cleared at the end, so calling again throws
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fvHome = null;
    target.flCourseware = null;
    target.flLive = null;
    target.flExam = null;

    this.target = null;
  }
}
