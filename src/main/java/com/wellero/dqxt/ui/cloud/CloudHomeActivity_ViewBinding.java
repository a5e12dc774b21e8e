/*
 * Binds rv_cloud_home into CloudHomeActivity's rvCloudHome field when constructed, and sets it
 * back to null on unbind.
 */
package com.wellero.dqxt.ui.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

public class CloudHomeActivity_ViewBinding<T extends CloudHomeActivity> implements Unbinder {
  protected T target;


  @UiThread
  public CloudHomeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rvCloudHome = Utils.findRequiredViewAsType(source, R.id.rv_cloud_home, "field 'rvCloudHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCloudHome = null;

    this.target = null;
  }
}
