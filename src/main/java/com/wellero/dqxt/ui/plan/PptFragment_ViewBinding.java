/*
 * Binds the fragment's recycler list to ircPpt with ButterKnife and clears it on unbind; a missing
 * or mistyped view fails with a message naming the field.
 */
package com.wellero.dqxt.ui.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class PptFragment_ViewBinding<T extends PptFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PptFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.ircPpt = Utils.findRequiredViewAsType(source, R.id.irc_ppt, "field 'ircPpt'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ircPpt = null;

    this.target = null;
  }
}
