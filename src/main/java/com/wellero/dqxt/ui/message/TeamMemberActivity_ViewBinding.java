/*
 * ButterKnife binding for TeamMemberActivity. The constructor fills the recycler view and top-tip
 * fields and makes the search view call toSearch through a debouncing listener. unbind nulls both
 * fields, detaches that listener and drops the target. After the first unbind, a second call
 * throws.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class TeamMemberActivity_ViewBinding<T extends TeamMemberActivity> implements Unbinder {
  protected T target;

  /**
   * Stored only so unbind can detach the search click listener.
   */
  private View tvSearchView;

  @UiThread
  public TeamMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is absent or the view has a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_team_member, "field 'mRecyclerView'", IRecyclerView.class);
    target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.tv_top_tip, "field 'tvTopTip'", TextView.class);
    // The search view is bound for its click method only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    tvSearchView = view;
    // Rapid repeat taps are dropped, so a quick double tap starts only one search screen.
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
    // Guards against a second unbind after target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvTopTip = null;

    // Removing the listener releases its reference to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
