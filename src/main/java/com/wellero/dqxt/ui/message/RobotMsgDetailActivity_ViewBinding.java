/*
 * Loads a single string resource into RobotMsgDetailActivity.strTitle. No views are involved, so
 * unbind only releases the target reference. It throws IllegalStateException if called a second
 * time.
 */
package com.wellero.dqxt.ui.message;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.wellero.dqxt.R;

public class RobotMsgDetailActivity_ViewBinding<T extends RobotMsgDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Takes the view's Context and delegates to the Context constructor.
   */
  @Deprecated
  @UiThread
  public RobotMsgDetailActivity_ViewBinding(T target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public RobotMsgDetailActivity_ViewBinding(T target, Context context) {
    this.target = target;

    target.strTitle = context.getResources().getString(R.string.title_system_message_detail);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
  }
}
