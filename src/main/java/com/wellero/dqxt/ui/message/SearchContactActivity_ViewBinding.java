/*
 * Connects SearchContactActivity to its layout. The constructor finds the search box and the
 * result list and puts them in the activity's fields. It also sends clicks on the cancel button to
 * doCancel(). unbind() clears all of these, so the views are not kept after the activity is torn
 * down.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class SearchContactActivity_ViewBinding<T extends SearchContactActivity> implements Unbinder {
  protected T target;

  private View searchCancelView;

  @UiThread
  public SearchContactActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtContent'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_search_contact, "field 'mRecyclerView'", IRecyclerView.class);
    // The findRequired calls throw if the layout lacks the ID, so a renamed view fails as soon as
    // the activity binds.
    searchCancelView = Utils.findRequiredView(source, R.id.btn_search_cancel, "method 'doCancel'");
    // The debouncing listener ignores quick repeated taps, so doCancel() is called once per tap.
    searchCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtContent = null;
    target.mRecyclerView = null;

    searchCancelView.setOnClickListener(null);
    searchCancelView = null;

    this.target = null;
  }
}
