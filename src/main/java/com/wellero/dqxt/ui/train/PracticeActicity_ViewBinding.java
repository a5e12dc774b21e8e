/*
 * Binds the practice page's views, its title string and four click handlers to a PracticeActicity,
 * and undoes all of it in unbind. The constructor looks up each required view in the source view
 * and assigns it to the target's field. It keeps the clickable views so unbind can remove their
 * listeners before it drops the target.
 */
package com.wellero.dqxt.ui.train;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.view.common.CustomTextView;

public class PracticeActicity_ViewBinding<T extends PracticeActicity> implements Unbinder {
  protected T target;

  private View view2131821123;

  private View view2131821125;

  private View view2131821128;

  private View view2131821126;

  @UiThread
  public PracticeActicity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the view is absent or of another
    // type.
    target.tvPracticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_practice_title, "field 'tvPracticeTitle'", TextView.class);
    target.tvPracticeRule = Utils.findRequiredViewAsType(source, R.id.tv_practice_rule, "field 'tvPracticeRule'", CustomTextView.class);
    target.tvPracticeExplain = Utils.findRequiredViewAsType(source, R.id.tv_practice_explain, "field 'tvPracticeExplain'", CustomTextView.class);
    // A view that is both a field and a click target is found once, cast, kept for unbind and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_practice_rule_open, "field 'tvPracticeRuleOpen' and method 'toOpenRule'");
    target.tvPracticeRuleOpen = Utils.castView(view, R.id.tv_practice_rule_open, "field 'tvPracticeRuleOpen'", TextView.class);
    view2131821123 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOpenRule();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_practice_explain_open, "field 'tvPracticeExplainOpen' and method 'toOpenExplain'");
    target.tvPracticeExplainOpen = Utils.castView(view, R.id.tv_practice_explain_open, "field 'tvPracticeExplainOpen'", TextView.class);
    view2131821125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOpenExplain();
      }
    });
    target.tvPracticeUpload = Utils.findRequiredViewAsType(source, R.id.tv_practice_upload, "field 'tvPracticeUpload'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_practice_watch, "field 'lyPracticeWatch' and method 'toWatch'");
    target.lyPracticeWatch = Utils.castView(view, R.id.ly_practice_watch, "field 'lyPracticeWatch'", LinearLayout.class);
    view2131821128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWatch();
      }
    });
    // The upload row is only a click target, not a field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.ly_practice_upload, "method 'toUpLoad'");
    view2131821126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUpLoad();
      }
    });

    target.strTitle = source.getResources().getString(R.string.key_practice_title);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing fields and listeners removes the references between the activity and its views in
    // both directions.
    target.tvPracticeTitle = null;
    target.tvPracticeRule = null;
    target.tvPracticeExplain = null;
    target.tvPracticeRuleOpen = null;
    target.tvPracticeExplainOpen = null;
    target.tvPracticeUpload = null;
    target.lyPracticeWatch = null;

    view2131821123.setOnClickListener(null);
    view2131821123 = null;
    view2131821125.setOnClickListener(null);
    view2131821125 = null;
    view2131821128.setOnClickListener(null);
    view2131821128 = null;
    view2131821126.setOnClickListener(null);
    view2131821126 = null;

    this.target = null;
  }
}
