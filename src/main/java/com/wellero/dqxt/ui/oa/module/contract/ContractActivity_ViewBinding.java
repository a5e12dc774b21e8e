/*
 * Binds ContractActivity's list, MultiStateView, top tip text and search view. The search view is
 * a FrameLayout with id tv_search and is the only clickable view; it calls onViewClicked. unbind
 * clears the four fields, removes that listener and runs once.
 */
package com.wellero.dqxt.ui.oa.module.contract;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;
public class ContractActivity_ViewBinding implements Unbinder {
  private ContractActivity target;

  /**
   * The search view, held here as well so its listener can be removed.
   */
  private View view_tv_search;

  @UiThread
  public ContractActivity_ViewBinding(final ContractActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", android.support.v7.widget.RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // Cast to FrameLayout, not a TextView. castView throws if tv_search is of another type.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", android.widget.FrameLayout.class);
    view_tv_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Looked up after the click setup. The order does not matter, since each lookup stands alone.
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", com.kennyc.view.MultiStateView.class);
    target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.tv_top_tip, "field 'tvTopTip'", android.widget.TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tvSearch = null;
    target.multiStateView = null;
    target.tvTopTip = null;

    // Removes the listener so the search view no longer calls onViewClicked after unbind.
    view_tv_search.setOnClickListener(null);
    view_tv_search = null;
  }
}
