/*
 * ButterKnife binding for LabelAdapter.ViewHolder. The constructor looks up the label name and
 * count TextViews in the item view and assigns them to the holder; unbind() nulls both fields and
 * the target.
 */
package com.wellero.dqxt.ui.uplan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class LabelAdapter$ViewHolder_ViewBinding<T extends LabelAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LabelAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the quoted
    // field name appears in that error.
    target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
    target.tvLabelNum = Utils.findRequiredViewAsType(source, R.id.tv_label_num, "field 'tvLabelNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLabelName = null;
    target.tvLabelNum = null;

    this.target = null;
  }
}
