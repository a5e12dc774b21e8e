/*
 * Binds the activity's mRecycler field to the IRecyclerView with id irv_export and clears it again
 * on unbind. The type parameter lets the binding accept subclasses of the activity. unbind nulls
 * the field and target, and a second call throws.
 */
package com.wellero.dqxt.ui.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class ProviderListActivity_ViewBinding<T extends ProviderListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProviderListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not an IRecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.irv_export, "field 'mRecycler'", IRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
