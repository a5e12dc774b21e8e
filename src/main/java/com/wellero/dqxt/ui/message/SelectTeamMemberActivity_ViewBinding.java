/*
 * Binds SelectTeamMemberActivity's views with ButterKnife. The constructor fills the activity's
 * view fields by resource id and routes taps on the confirm button and the search text to
 * doConfirm and toSearch. It keeps those two clickable views so that unbind can detach their
 * listeners later. The constructor must run first, and unbind may run only once: it then nulls
 * every field it set plus its own target reference.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;

public class SelectTeamMemberActivity_ViewBinding<T extends SelectTeamMemberActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the confirm button.
   */
  private View btnConfirmView;

  /**
   * Kept only so unbind can remove the click listener from the search view.
   */
  private View tvSearchView;

  @UiThread
  public SelectTeamMemberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has another type, the lookup throws and
    // uses the quoted text to name the field in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_team_member, "field 'mRecyclerView'", IRecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_selected_num, "field 'tvNum'", TextView.class);
    // One lookup serves both the field and the click method, so its error text names both.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'doConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener swallows rapid repeat taps, so one burst of clicks calls doConfirm
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doConfirm();
      }
    });
    target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.tv_top_tip, "field 'tvTopTip'", TextView.class);
    target.chkItemSelect = Utils.findRequiredViewAsType(source, R.id.chk_item_select, "field 'chkItemSelect'", CheckBox.class);
    target.llCheckRoot = Utils.findRequiredViewAsType(source, R.id.ll_check_root, "field 'llCheckRoot'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The search view is bound only for its click method and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    tvSearchView = view;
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
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvNum = null;
    target.btnConfirm = null;
    target.tvTopTip = null;
    target.chkItemSelect = null;
    target.llCheckRoot = null;
    target.llRoot = null;
    target.scrollView = null;

    // Listeners are removed so these views stop holding a reference to the activity through the
    // anonymous classes.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
