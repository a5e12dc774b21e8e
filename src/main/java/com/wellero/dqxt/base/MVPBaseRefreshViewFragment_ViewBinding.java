package com.wellero.dqxt.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wellero.dqxt.R;

/**
 * Binds the refresh layout, the state view and the root of the refresh fragments; the subclasses
 * without bindings of their own get these through ButterKnife's walk up the class chain.
 */
public class MVPBaseRefreshViewFragment_ViewBinding<T extends MVPBaseRefreshViewFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MVPBaseRefreshViewFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type. Every layout of
    // these fragments must therefore hold refreshLayout, multiStateView and ll_root.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding may happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refreshLayout = null;
    target.multiStateView = null;
    target.llRoot = null;

    // Dropping the target is what marks the binding as cleared for the check above.
    this.target = null;
  }
}
