/*
 * Wires FillInfoFragment to its layout. The constructor looks up each view by id in source, checks
 * its type and stores it in the fragment's package-level fields. The ly_choose view is also routed
 * to onViewClicked through a debouncing listener. unbind clears all these references and the
 * listener, and may be called only once.
 */
package com.wellero.dqxt.ui.account.regist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.widget.EditTextWithDelete;
import com.wellero.dqxt.R;

public class FillInfoFragment_ViewBinding<T extends FillInfoFragment> implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View lyChooseView;

  @UiThread
  public FillInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'mEdtAccount'", EditTextWithDelete.class);
    target.lyRegist = Utils.findRequiredViewAsType(source, R.id.ly_regist, "field 'lyRegist'", LinearLayout.class);
    // The description string names the field and the method, and Butter Knife uses it in the
    // exception thrown when the id is missing from source.
    view = Utils.findRequiredView(source, R.id.ly_choose, "field 'lyChoose' and method 'onViewClicked'");
    target.lyChoose = Utils.castView(view, R.id.ly_choose, "field 'lyChoose'", LinearLayout.class);
    lyChooseView = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before the previous one
    // has been released, so a rapid double tap opens the chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.mTvNameErr = Utils.findRequiredViewAsType(source, R.id.tv_name_err, "field 'mTvNameErr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtAccount = null;
    target.lyRegist = null;
    target.lyChoose = null;
    target.tvCommunity = null;
    target.mTvNameErr = null;

    // Removing the listener stops a view that is still alive from calling into the fragment after
    // unbinding.
    lyChooseView.setOnClickListener(null);
    lyChooseView = null;

    this.target = null;
  }
}
