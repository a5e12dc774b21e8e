/*
 * Attaches RobotMsgListActivity's recycler by id and reads title_robot_message into strTitle
 * through the root view's resources. Binding fails if the recycler is missing or has the wrong
 * type. unbind nulls only the recycler, leaves the string in place, and throws
 * IllegalStateException if called a second time.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class RobotMsgListActivity_ViewBinding<T extends RobotMsgListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RobotMsgListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_robot_msg, "field 'mRecyclerView'", IRecyclerView.class);

    target.strTitle = source.getResources().getString(R.string.title_robot_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
