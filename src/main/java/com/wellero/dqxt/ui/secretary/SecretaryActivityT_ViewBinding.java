/*
 * ButterKnife binding that wires two click handlers on SecretaryActivityT: the ly_search view
 * calls toSearch and tv_switch calls toSwitch. Each goes through a DebouncingOnClickListener,
 * which drops rapid repeat clicks. Both views are kept in fields so that unbind can remove their
 * listeners and clear them along with the target. A second unbind throws IllegalStateException.
 */
package com.wellero.dqxt.ui.secretary;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class SecretaryActivityT_ViewBinding implements Unbinder {
  private SecretaryActivityT target;

  private View view2131821192;

  private View view2131821285;

  @UiThread
  public SecretaryActivityT_ViewBinding(final SecretaryActivityT target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id, and names the bound method in the
    // message.
    view = Utils.findRequiredView(source, R.id.ly_search, "method 'toSearch'");
    view2131821192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'toSwitch'");
    view2131821285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSwitch();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners stops clicks from reaching the target once it is unbound.
    view2131821192.setOnClickListener(null);
    view2131821192 = null;
    view2131821285.setOnClickListener(null);
    view2131821285 = null;
    target = null;
  }
}
