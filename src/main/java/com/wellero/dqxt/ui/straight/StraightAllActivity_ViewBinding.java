/*
 * Connects StraightAllActivity's fields to its views. The constructor looks up img_data and
 * ed_search in the source view, failing if either is missing or of the wrong type. It also wires
 * img_data's click, through a debouncing listener, to onClickData. unbind undoes all of this: it
 * nulls the fields and removes the listener. A second call to unbind throws IllegalStateException,
 * because target is already null.
 */
package com.wellero.dqxt.ui.straight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class StraightAllActivity_ViewBinding<T extends StraightAllActivity> implements Unbinder {
  protected T target;

  private View imgDataView;

  @UiThread
  public StraightAllActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_data, "field 'imgData' and method 'onClickData'");
    target.imgData = Utils.castView(view, R.id.img_data, "field 'imgData'", ImageView.class);
    // Kept so unbind can remove the click listener after the target's field has been cleared.
    imgDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickData();
      }
    });
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Being null means unbind already ran. This binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgData = null;
    target.edSearch = null;

    imgDataView.setOnClickListener(null);
    imgDataView = null;

    this.target = null;
  }
}
