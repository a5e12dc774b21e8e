/*
 * Connects ProjectListActivity's view fields and filter-row clicks to the inflated layout, and
 * undoes that wiring in unbind. The constructor fills each field by id and attaches click handlers
 * to the rank, type and match rows. It keeps those row views so that unbind can detach the
 * handlers later.
 */
package com.wellero.dqxt.ui.project;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.wellero.dqxt.R;

public class ProjectListActivity_ViewBinding<T extends ProjectListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove their click listeners.
   */
  private View llRankView;
  private View llTypeView;
  private View llMatchView;

  @UiThread
  public ProjectListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the exception
    // message names the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_rank, "method 'onClickRank'");
    llRankView = view;
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps open
    // one picker rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClickType'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickType();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_match, "method 'onClickMatch'");
    llMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMatch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.multiStateView = null;
    target.tvRank = null;
    target.tvType = null;
    target.tvMatch = null;
    target.edSearch = null;

    // The listeners are cleared before the references are dropped, so the rows stop calling into
    // the activity.
    llRankView.setOnClickListener(null);
    llRankView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llMatchView.setOnClickListener(null);
    llMatchView = null;

    this.target = null;
  }
}
