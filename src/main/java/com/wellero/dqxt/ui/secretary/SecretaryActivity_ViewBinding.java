/*
 * ButterKnife binding that fills the activity's mViewPager from the view with id vp_secretary and
 * sets it back to null in unbind. findRequiredViewAsType throws when the view is missing or is not
 * a ViewPager. target is nulled first, so a repeated unbind throws IllegalStateException.
 */
package com.wellero.dqxt.ui.secretary;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class SecretaryActivity_ViewBinding implements Unbinder {
  private SecretaryActivity target;

  @UiThread
  public SecretaryActivity_ViewBinding(final SecretaryActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_secretary, "field 'mViewPager'", android.support.v4.view.ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
