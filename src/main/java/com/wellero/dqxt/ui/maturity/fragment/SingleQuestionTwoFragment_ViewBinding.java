/*
 * Butter Knife binding that stores the fragment's radio group, number text, title text and
 * progress bar from the given view. unbind clears those four fields and the fragment reference.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

public class SingleQuestionTwoFragment_ViewBinding<T extends SingleQuestionTwoFragment> implements Unbinder {
  protected T target;


  @UiThread
  public SingleQuestionTwoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id or a wrong view class throws while the
    // fragment's view is being bound.
    target.rgTest = Utils.findRequiredViewAsType(source, R.id.rg_test, "field 'rgTest'", RadioGroup.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pbNum = Utils.findRequiredViewAsType(source, R.id.pb_num, "field 'pbNum'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so calling it twice throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgTest = null;
    target.tvNum = null;
    target.tvTitle = null;
    target.pbNum = null;

    this.target = null;
  }
}
