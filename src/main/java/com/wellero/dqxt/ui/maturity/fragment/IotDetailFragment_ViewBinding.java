/*
 * ButterKnife binding that looks up both WebViews by id in the fragment's root view and stores
 * them in its fields. unbind clears both fields and the target.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class IotDetailFragment_ViewBinding<T extends IotDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public IotDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing from the
    // layout or has the wrong view type.
    target.wbSeed = Utils.findRequiredViewAsType(source, R.id.wb_seed, "field 'wbSeed'", WebView.class);
    target.wbTt = Utils.findRequiredViewAsType(source, R.id.wb_tt, "field 'wbTt'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wbSeed = null;
    target.wbTt = null;

    this.target = null;
  }
}
