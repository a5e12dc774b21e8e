/*
 * Binds ProjectPushDialogActivity's white container and three tappable views onto the activity:
 * the close icon, the submit text and the not-now text. All three taps go through onViewClicked,
 * with the tapped view as the argument. Each tapped view is also held here, so unbind can detach
 * its listener once the four activity fields are nulled.
 */
package com.wellero.dqxt.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Binds the dialog views; close, submit and "not now" all go to onViewClicked.
 */
public class ProjectPushDialogActivity_ViewBinding<T extends ProjectPushDialogActivity> implements Unbinder {
  protected T target;

  /**
   * imgCloseView, tvSubmitView and tvNoSubmitView are the same objects as the activity's imgClose,
   * tvSubmit and tvNoSubmit fields.
   */
  private View imgCloseView;

  private View tvSubmitView;

  private View tvNoSubmitView;

  @UiThread
  public ProjectPushDialogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.llWhite = Utils.findRequiredViewAsType(source, R.id.ll_white, "field 'llWhite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Because of debouncing, a quick second tap on any of these views is dropped instead of
    // calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike ProjectPushDialog2Activity, a tap on submit here calls only onViewClicked, so that
    // method is the only place the tap is handled.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_submit, "field 'tvNoSubmit' and method 'onViewClicked'");
    target.tvNoSubmit = Utils.castView(view, R.id.tv_no_submit, "field 'tvNoSubmit'", TextView.class);
    tvNoSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgClose = null;
    target.llWhite = null;
    target.tvNoSubmit = null;
    target.tvSubmit = null;

    // Removing the listeners releases the activity captured by each handler.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvNoSubmitView.setOnClickListener(null);
    tvNoSubmitView = null;

    this.target = null;
  }
}
