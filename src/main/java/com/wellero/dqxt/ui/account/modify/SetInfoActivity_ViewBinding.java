/*
 * Binds SetInfoActivity's four view fields by id, connects three row layouts to its click methods,
 * and undoes all of this in unbind. The constructor fails at once through findRequiredView when a
 * listed id is missing or has the wrong type. Each click goes through a DebouncingOnClickListener,
 * which ignores repeat taps that arrive before it re-enables on the next main-thread turn.
 */
package com.wellero.dqxt.ui.account.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class SetInfoActivity_ViewBinding<T extends SetInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked row views are kept only so that unbind can clear their listeners.
   */
  private View headerView;

  private View sexView;

  private View nameView;

  @UiThread
  public SetInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_amendinfo_headerimg, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_amendinfo_name, "field 'tvName'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_amendinfo_unit, "field 'tvUnit'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_amendinfo_sex, "field 'tvSex'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ly_amendinfo_headerimg, "method 'diaplayPicDialog'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diaplayPicDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_amendinfo_sex, "method 'diaplaySexDialog'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.diaplaySexDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_amendinfo_name, "method 'toModifyName'");
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toModifyName();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are cleared, the activity's view fields read null; setSexSuccess checks
    // for this.
    target.imgHeader = null;
    target.tvName = null;
    target.tvUnit = null;
    target.tvSex = null;

    // Clearing the listeners removes the anonymous classes' references to target, so the rows no
    // longer call into the activity.
    headerView.setOnClickListener(null);
    headerView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    nameView.setOnClickListener(null);
    nameView = null;

    this.target = null;
  }
}
