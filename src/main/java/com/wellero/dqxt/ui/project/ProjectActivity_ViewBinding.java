/*
 * Wires ProjectActivity's annotated fields and click methods to its layout. The constructor looks
 * up the list and the three panels in source, stores them on the target, and attaches listeners
 * that call onClickEvaluate, onClickPush and onClickTalents. unbind undoes this: it nulls the
 * target's view fields, removes each listener and drops its own references. It may run only once.
 */
package com.wellero.dqxt.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ProjectActivity_ViewBinding<T extends ProjectActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the evaluate panel's listener; the next two fields do the same for
   * the push and talents panels.
   */
  private View view2131821198;

  private View view2131821196;

  private View view2131821197;

  @UiThread
  public ProjectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found in source, so a layout without these views
    // fails here instead of at first use.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onClickEvaluate'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    view2131821198 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEvaluate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_push, "field 'llPush' and method 'onClickPush'");
    target.llPush = Utils.castView(view, R.id.ll_push, "field 'llPush'", LinearLayout.class);
    view2131821196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPush();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_talents, "field 'llTalents' and method 'onClickTalents'");
    target.llTalents = Utils.castView(view, R.id.ll_talents, "field 'llTalents'", LinearLayout.class);
    view2131821197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTalents();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After one unbind, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.llEvaluate = null;
    target.llPush = null;
    target.llTalents = null;

    view2131821198.setOnClickListener(null);
    view2131821198 = null;
    view2131821196.setOnClickListener(null);
    view2131821196 = null;
    view2131821197.setOnClickListener(null);
    view2131821197 = null;

    this.target = null;
  }
}
