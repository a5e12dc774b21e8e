/*
 * Connects a chat-group creation screen to its layout. The constructor looks up required views by
 * id, stores four of them in the activity's fields, and routes clicks on four views to the
 * activity's doConfirm, toSearch, toCollect and toCompany methods. The clickable views are also
 * kept in this binder's own fields so that unbind can detach their listeners and drop every
 * reference. unbind may run once, after which the binder holds nothing.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class CreateChatGroupActivity_ViewBinding<T extends CreateChatGroupActivity> implements Unbinder {
  protected T target;

  private View view2131820879;

  private View view2131820846;

  private View view2131822067;

  private View view2131822064;

  @UiThread
  public CreateChatGroupActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_department, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'doConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131820879 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not call doConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doConfirm();
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompany'", TextView.class);
    // This view and the next two are only click targets, not activity fields, so the binder's own
    // field is the only reference used to unhook them later.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    view2131820846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_contact_collect, "method 'toCollect'");
    view2131822067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_contact_head, "method 'toCompany'");
    view2131822064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCompany();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, because the fields below were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.mRecyclerView = null;
    target.btnConfirm = null;
    target.tvCompany = null;

    view2131820879.setOnClickListener(null);
    view2131820879 = null;
    view2131820846.setOnClickListener(null);
    view2131820846 = null;
    view2131822067.setOnClickListener(null);
    view2131822067 = null;
    view2131822064.setOnClickListener(null);
    view2131822064 = null;

    this.target = null;
  }
}
