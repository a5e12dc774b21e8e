/*
 * Binds ContactFragment's recycler view, government-contacts row, company-name text and fold icon
 * to its fields. It forwards clicks from four rows to toGov, toGroupList, toCollectList and
 * toRobotList. Three of those rows have no field on the fragment, only a listener, so the private
 * fields here hold the only references unbind can use to detach them. Lookups throw if an id is
 * missing, and unbind may run only once.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ContactFragment_ViewBinding<T extends ContactFragment> implements Unbinder {
  protected T target;

  private View lyContactGov;

  private View lyMyGroup;

  private View lyContactCollect;

  private View lyContactRobot;

  @UiThread
  public ContactFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ly_contact_gov, "field 'lyContactGov' and method 'toGov'");
    target.lyContactGov = Utils.castView(view, R.id.ly_contact_gov, "field 'lyContactGov'", LinearLayout.class);
    lyContactGov = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGov();
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.imgFlod = Utils.findRequiredViewAsType(source, R.id.ic_fold, "field 'imgFlod'", ImageView.class);
    // The description names only the method, since this row is bound for its click handler and has
    // no field on the fragment.
    view = Utils.findRequiredView(source, R.id.ly_my_group, "method 'toGroupList'");
    lyMyGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGroupList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_contact_collect, "method 'toCollectList'");
    lyContactCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollectList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_contact_robot, "method 'toRobotList'");
    lyContactRobot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRobotList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.lyContactGov = null;
    target.tvCompanyName = null;
    target.imgFlod = null;

    // Listeners are detached through the private references, which also cover the three rows the
    // fragment never stored.
    lyContactGov.setOnClickListener(null);
    lyContactGov = null;
    lyMyGroup.setOnClickListener(null);
    lyMyGroup = null;
    lyContactCollect.setOnClickListener(null);
    lyContactCollect = null;
    lyContactRobot.setOnClickListener(null);
    lyContactRobot = null;

    // Marks the binding as cleared, so a second unbind throws.
    this.target = null;
  }
}
