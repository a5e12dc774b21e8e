/*
 * Binds the member list screen's layout. The constructor finds the required member grid by id,
 * throwing if it is missing, and loads the title string from the source view's resources. unbind
 * clears the grid field and the target, and a second call throws because target is already null.
 */
package com.wellero.dqxt.ui.message;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class MemberListActivity_ViewBinding<T extends MemberListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MemberListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_detail_member, "field 'mRecyclerView'", IRecyclerView.class);
    Resources res = source.getResources();
    target.strTitle = res.getString(R.string.title_group_detail);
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
