/*
 * Binds SecretarySearchActivityT's cancel button to its toCancel method through ButterKnife, and
 * detaches it in unbind. The button view is kept in a field so that unbind can remove its
 * listener. DebouncingOnClickListener passes each click on to doClick, which calls toCancel.
 */
package com.wellero.dqxt.ui.secretary;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public final class SecretarySearchActivityT_ViewBinding implements Unbinder {
  private SecretarySearchActivityT target;

  private View view2131822176;

  @UiThread
  public SecretarySearchActivityT_ViewBinding(final SecretarySearchActivityT target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'toCancel'");
    view2131822176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SecretarySearchActivityT target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131822176.setOnClickListener(null);
    view2131822176 = null;
    this.target = null;
  }
}
