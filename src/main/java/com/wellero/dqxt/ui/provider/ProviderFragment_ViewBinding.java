/*
 * ButterKnife binding that fills the fragment's mRecyclerView from the view with id irv_export
 * under the given root, and unbind clears it again. findRequiredViewAsType throws if that view is
 * missing or has another type. target is nulled at the end of unbind, so a second unbind throws
 * IllegalStateException.
 */
package com.wellero.dqxt.ui.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class ProviderFragment_ViewBinding<T extends ProviderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProviderFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_export, "field 'mRecyclerView'", IRecyclerView.class);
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
