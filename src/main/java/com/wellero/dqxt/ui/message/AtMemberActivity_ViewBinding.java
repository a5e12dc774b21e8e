/*
 * ButterKnife binding for AtMemberActivity. The constructor looks up the recycler view by id and
 * reads the title string from resources, and unbind clears the view reference and the target.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class AtMemberActivity_ViewBinding<T extends AtMemberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AtMemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Required lookup: binding fails right here if the layout has no irv_contact view or it is not
    // an IRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_contact, "field 'mRecyclerView'", IRecyclerView.class);
    target.strTitle = source.getResources().getString(R.string.title_at_member);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view is cleared; strTitle keeps its value.
    target.mRecyclerView = null;

    this.target = null;
  }
}
