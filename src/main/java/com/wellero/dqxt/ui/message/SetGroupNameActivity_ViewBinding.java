/*
 * ButterKnife binding for SetGroupNameActivity. At construction it finds the name edit field by id
 * and resolves the title string. unbind clears the edit field and then the target, and a second
 * unbind throws.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnora.common.widget.EditTextWithDelete;
import com.wellero.dqxt.R;

public class SetGroupNameActivity_ViewBinding<T extends SetGroupNameActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SetGroupNameActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no such id or the view is not an EditTextWithDelete.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_set_group_name, "field 'edtName'", EditTextWithDelete.class);

    // The title is read once from resources at bind time and is not cleared by unbind.
    target.strTitle = source.getResources().getString(R.string.title_set_groupname);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the view reference is nulled; strTitle keeps its value.
    target.edtName = null;

    this.target = null;
  }
}
