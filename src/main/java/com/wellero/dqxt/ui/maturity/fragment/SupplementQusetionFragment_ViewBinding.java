/*
 * Butter Knife binding that fills eight fields of the supplementary question fragment from its
 * view. These are the number, title and question texts, a progress bar, three text inputs and a
 * hint text. unbind nulls each of them and then the fragment reference. The constructor has to run
 * before the fragment reads any of these fields.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

public class SupplementQusetionFragment_ViewBinding<T extends SupplementQusetionFragment> implements Unbinder {
  protected T target;


  @UiThread
  public SupplementQusetionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or its view has a different class, so
    // layout mistakes show up at bind time.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pbNum = Utils.findRequiredViewAsType(source, R.id.pb_num, "field 'pbNum'", ProgressBar.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // The three inputs are bound as separate fields, et_test_one to et_test_three, rather than as
    // a list.
    target.etTestOne = Utils.findRequiredViewAsType(source, R.id.et_test_one, "field 'etTestOne'", EditText.class);
    target.etTestTwo = Utils.findRequiredViewAsType(source, R.id.et_test_two, "field 'etTestTwo'", EditText.class);
    target.etTestThree = Utils.findRequiredViewAsType(source, R.id.et_test_three, "field 'etTestThree'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The check turns a second unbind into an exception, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.tvTitle = null;
    target.pbNum = null;
    target.tvQuestion = null;
    target.etTestOne = null;
    target.etTestTwo = null;
    target.etTestThree = null;
    target.tvHint = null;

    this.target = null;
  }
}
