/*
 * Binds ProjectEvaluationActivity's views onto the activity: the empty and content containers, two
 * recommendation texts, and the project company, number and title texts. Taps on the title go to
 * onClickWatchMore. The title view is also kept here as tvProjectTitleView, so unbind can remove
 * its listener after the seven fields are nulled.
 */
package com.wellero.dqxt.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Binds the evaluation views; the "watch more" title opens the project list.
 */
public class ProjectEvaluationActivity_ViewBinding<T extends ProjectEvaluationActivity> implements Unbinder {
  protected T target;

  /**
   * The same view as target.tvProjectTitle, held separately because that field is nulled before
   * the listener is removed.
   */
  private View tvProjectTitleView;

  @UiThread
  public ProjectEvaluationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted field description if the
    // id is absent or the view has another type. A failure stops the constructor, leaving later
    // fields unset.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvRecommend1 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_1, "field 'tvRecommend1'", TextView.class);
    target.tvRecommend2 = Utils.findRequiredViewAsType(source, R.id.tv_recommend_2, "field 'tvRecommend2'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvProjectCompany = Utils.findRequiredViewAsType(source, R.id.tv_project_company, "field 'tvProjectCompany'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_project_title, "field 'tvProjectTitle' and method 'onClickWatchMore'");
    target.tvProjectTitle = Utils.castView(view, R.id.tv_project_title, "field 'tvProjectTitle'", TextView.class);
    tvProjectTitleView = view;
    // Rapid repeat taps are debounced, so onClickWatchMore runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWatchMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llEmpty = null;
    target.tvRecommend1 = null;
    target.tvRecommend2 = null;
    target.llContent = null;
    target.tvProjectCompany = null;
    target.tvProjectNum = null;
    target.tvProjectTitle = null;

    // Removing the listener frees the target captured by the anonymous handler.
    tvProjectTitleView.setOnClickListener(null);
    tvProjectTitleView = null;

    this.target = null;
  }
}
