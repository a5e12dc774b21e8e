/*
 * Binds ConversationFragment's conversation list, irv_conversation, as mRecyclerView and the
 * LinearLayout ly_disconnect_tips as disconnectTips. No clicks are bound. unbind nulls both fields
 * and clears target last, so a second call throws.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class ConversationFragment_ViewBinding<T extends ConversationFragment> implements Unbinder {
  /**
   * Typed as T so a subclass of the fragment can be bound through this class.
   */
  protected T target;

  @UiThread
  public ConversationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_conversation, "field 'mRecyclerView'", IRecyclerView.class);
    // Throws if ly_disconnect_tips is missing or is not a LinearLayout.
    target.disconnectTips = Utils.findRequiredViewAsType(source, R.id.ly_disconnect_tips, "field 'disconnectTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.disconnectTips = null;

    this.target = null;
  }
}
