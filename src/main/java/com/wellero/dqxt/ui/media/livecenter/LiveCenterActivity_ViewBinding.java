/*
 * Binds LiveCenterActivity's pager, indicator and title string from a root view, and can release
 * the view fields later.
 */
package com.wellero.dqxt.ui.media.livecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.widget.viewpaper.ViewPagerIndicator;
import com.wellero.dqxt.R;

public class LiveCenterActivity_ViewBinding<T extends LiveCenterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LiveCenterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view has a different type, so the
    // layout must contain both views.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_live, "field 'mIndicator'", ViewPagerIndicator.class);
    // The title is read straight from resources, and unbind leaves it in place.
    target.strTitle = source.getResources().getString(R.string.title_live_center);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding works only once: target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mIndicator = null;

    this.target = null;
  }
}
