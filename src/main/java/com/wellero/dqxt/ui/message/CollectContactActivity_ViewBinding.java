/*
 * ButterKnife binding for CollectContactActivity. It finds the recycler view and routes taps on
 * the search view to toSearch, keeping that view so unbind can detach the listener before dropping
 * the target.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class CollectContactActivity_ViewBinding<T extends CollectContactActivity> implements Unbinder {
  protected T target;

  private View view2131820846;

  @UiThread
  public CollectContactActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contact_collect, "field 'mRecyclerView'", IRecyclerView.class);
    View view;
    // Required lookup: binding fails at construction if the layout has no tv_search view.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    view2131820846 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap opens search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    // Detaching the listener stops the search view from keeping a path to the target after unbind.
    view2131820846.setOnClickListener(null);
    view2131820846 = null;

    this.target = null;
  }
}
