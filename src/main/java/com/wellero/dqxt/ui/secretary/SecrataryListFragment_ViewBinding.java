/*
 * ButterKnife binding that fills the fragment's mRecyclerView from the view with id irv_secretary
 * and clears it in unbind. findRequiredViewAsType throws when the view is missing or has another
 * type. unbind nulls target before clearing the field, so a second call throws
 * IllegalStateException.
 */
package com.wellero.dqxt.ui.secretary;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class SecrataryListFragment_ViewBinding implements Unbinder {
  private SecrataryListFragment target;

  @UiThread
  public SecrataryListFragment_ViewBinding(final SecrataryListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_secretary, "field 'mRecyclerView'", com.alnora.common.base.irecyclerview.IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecrataryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared through the local copy, so nulling target first still lets the clearing
    // reach the fragment.
    this.target = null;

    target.mRecyclerView = null;
  }
}
