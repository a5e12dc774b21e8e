/*
 * Sets the activity's llWebView field from ll_web_view when constructed.
 */
package com.wellero.dqxt.ui.document;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Binds the container that holds the web view; unbind clears it.
 */
public class DocumentActivity_ViewBinding<T extends DocumentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DocumentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llWebView = Utils.findRequiredViewAsType(source, R.id.ll_web_view, "field 'llWebView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llWebView = null;

    this.target = null;
  }
}
