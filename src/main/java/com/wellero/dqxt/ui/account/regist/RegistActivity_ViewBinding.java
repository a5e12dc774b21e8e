/*
 * Binds btn_next_step into RegistActivity's btnNextStep and turns its debounced clicks into
 * onNextStep calls. unbind undoes both and throws if called again after the bindings are cleared.
 */
package com.wellero.dqxt.ui.account.regist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  private View btnNextStepView;

  @UiThread
  public RegistActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent, naming both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onNextStep'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStep();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnNextStep = null;

    // Removing the listener breaks the view's hold on target through the anonymous class, and
    // nulling target below makes a repeated unbind fail at the check above.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;

    this.target = null;
  }
}
