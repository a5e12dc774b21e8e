/*
 * Binds the expert home fragment's banner, "watch all" text and RecyclerView, and routes taps on
 * the text to onClickWatchAll. The tapped view is kept privately so unbind can detach its listener
 * before dropping it. Because the listener is debounced, a quick double tap triggers only one
 * call.
 */
package com.wellero.dqxt.ui.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
import com.youth.banner.Banner;

public class ExpertHomeFragment_ViewBinding<T extends ExpertHomeFragment> implements Unbinder {
  protected T target;

  /**
   * Exists only so unbind can reach the view again and remove its click listener.
   */
  private View view_tv_watch_all;

  @UiThread
  public ExpertHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_all, "field 'tvWatchAll' and method 'onClickWatchAll'");
    target.tvWatchAll = Utils.castView(view, R.id.tv_watch_all, "field 'tvWatchAll'", TextView.class);
    view_tv_watch_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the tapped view p0 is not passed on.
        target.onClickWatchAll();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.tvWatchAll = null;
    target.recyclerview = null;

    // Detaching the listener removes the last reference from the view back to the fragment.
    view_tv_watch_all.setOnClickListener(null);
    view_tv_watch_all = null;

    this.target = null;
  }
}
