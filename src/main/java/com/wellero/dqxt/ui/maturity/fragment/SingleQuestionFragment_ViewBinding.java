/*
 * ButterKnife binding for SingleQuestionFragment. The constructor resolves five views by id in the
 * inflated layout: the answer RadioGroup, the question LinearLayout, the title TextView, the
 * IRecyclerView and the ScrollView. It assigns each one to the matching fragment field. unbind
 * nulls those five fields and then drops its own target reference. The target must be set and
 * unbind called only once.
 */
package com.wellero.dqxt.ui.maturity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class SingleQuestionFragment_ViewBinding<T extends SingleQuestionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SingleQuestionFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from the layout or the
    // view has another type, so a layout change fails at bind time rather than later.
    target.rgTest = Utils.findRequiredViewAsType(source, R.id.rg_test, "field 'rgTest'", RadioGroup.class);
    target.lyTestSinglequestion = Utils.findRequiredViewAsType(source, R.id.ly_test_singlequestion, "field 'lyTestSinglequestion'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.irvTestIntro = Utils.findRequiredViewAsType(source, R.id.irv_test_intro, "field 'irvTestIntro'", IRecyclerView.class);
    target.svTest = Utils.findRequiredViewAsType(source, R.id.sv_test, "field 'svTest'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgTest = null;
    target.lyTestSinglequestion = null;
    target.tvTitle = null;
    target.irvTestIntro = null;
    target.svTest = null;

    // Clearing the target last lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
