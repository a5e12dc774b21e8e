/*
 * Binds the form of ProjectPushDialog2Activity. This covers the name, phone and other inputs with
 * their row containers and error icons, the loading, success and white containers, and three
 * tappable views. Taps on submit, not-now and close are routed to the activity. The tapped views
 * are also kept here, so unbind can detach their listeners after the activity's fifteen fields are
 * nulled.
 */
package com.wellero.dqxt.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Binds the form views; submit runs both submit and onViewClicked, close and "not now" go to
 * onViewClicked.
 */
public class ProjectPushDialog2Activity_ViewBinding<T extends ProjectPushDialog2Activity> implements Unbinder {
  protected T target;

  /**
   * tvSubmitView, tvNoSubmitView and imgCloseView mirror the three clickable fields and exist only
   * so unbind can remove their listeners.
   */
  private View tvSubmitView;

  private View tvNoSubmitView;

  private View imgCloseView;

  @UiThread
  public ProjectPushDialog2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, and the first absent or mistyped id throws, leaving every later
    // field unset.
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llWhite = Utils.findRequiredViewAsType(source, R.id.ll_white, "field 'llWhite'", LinearLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edOther = Utils.findRequiredViewAsType(source, R.id.ed_other, "field 'edOther'", EditText.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // There is one error icon per input: name, phone and other.
    target.imgNameError = Utils.findRequiredViewAsType(source, R.id.img_name_error, "field 'imgNameError'", ImageView.class);
    target.imgPhoneError = Utils.findRequiredViewAsType(source, R.id.img_phone_error, "field 'imgPhoneError'", ImageView.class);
    target.imgOtherError = Utils.findRequiredViewAsType(source, R.id.img_other_error, "field 'imgOtherError'", ImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llOkToast = Utils.findRequiredViewAsType(source, R.id.ll_ok_toast, "field 'llOkToast'", LinearLayout.class);
    // The description names both methods, so a failure message lists everything tied to this view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'submit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // submit runs before onViewClicked on the same tap, so onViewClicked sees whatever state
        // submit left; swapping the two calls changes that.
        target.submit();
        // p0 is the tapped view itself, so onViewClicked receives tvSubmit's view here and the
        // other two views from their own listeners.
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
    // The close icon shares onViewClicked with not-now; only the view passed in differs.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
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

    // The fields are nulled in a different order from binding; the order does not matter, since
    // none of them is read here.
    target.imgClose = null;
    target.llName = null;
    target.llPhone = null;
    target.tvSubmit = null;
    target.llWhite = null;
    target.edName = null;
    target.edPhone = null;
    target.edOther = null;
    target.llOther = null;
    target.imgNameError = null;
    target.imgPhoneError = null;
    target.imgOtherError = null;
    target.tvNoSubmit = null;
    target.llLoading = null;
    target.llOkToast = null;

    // Each listener captures target, so removing all three stops the views from reaching the
    // activity after unbind.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvNoSubmitView.setOnClickListener(null);
    tvNoSubmitView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;

    // Clearing target last makes any second unbind call throw at the guard.
    this.target = null;
  }
}
