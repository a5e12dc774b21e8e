/*
 * Fills the expert-list activity's sliding tab strip and view pager from its layout and clears
 * both on unbind. The generic T lets subclasses of the activity reuse this binding.
 */
package com.wellero.dqxt.ui.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.wellero.dqxt.R;

public class ExpertAllActivity_ViewBinding<T extends ExpertAllActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertAllActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first; it is nulled only after both fields are cleared, and
    // a second call throws instead.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
