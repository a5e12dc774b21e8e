/*
 * Connects the ly_search and tv_switch views in a SecretaryActivityT layout to its toSearch and
 * toSwitch methods. Each view is kept so that unbind can remove its listener. Clicks pass through
 * a debouncing listener, which ignores a further click arriving before it is re-enabled. Unbind
 * clears both listeners and the target, and a second call throws.
 */
package com.wellero.dqxt.ui.oa.module.pan;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class SecretaryActivityT_ViewBinding implements Unbinder {
  private SecretaryActivityT target;

  private View lySearchView;

  private View tvSwitchView;

  @UiThread
  public SecretaryActivityT_ViewBinding(SecretaryActivityT target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing; the description string names the bound method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.ly_search, "method 'toSearch'");
    lySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'toSwitch'");
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSwitch();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners drops their references to target along with the view references.
    lySearchView.setOnClickListener(null);
    lySearchView = null;
    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;

    this.target = null;
  }
}
