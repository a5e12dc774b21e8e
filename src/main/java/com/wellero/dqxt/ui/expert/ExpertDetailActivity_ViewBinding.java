/*
 * Binds the expert detail activity's profile text views, head image, more-data row, conversation
 * button and two check boxes, and wires three of these views to handlers on the activity. The row
 * and the button share one click handler, which receives the view that was tapped. The collect
 * check box forwards each check change with its new state. Each view that gets a listener is also
 * kept in a private field, so unbind can remove that listener before dropping the references.
 */
package com.wellero.dqxt.ui.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

public class ExpertDetailActivity_ViewBinding<T extends ExpertDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the click listener off this view again; the activity field alone
   * is nulled first.
   */
  private View view_rl_more_data;

  private View view_btn_conversation;

  private View view_cb_collect;

  @UiThread
  public ExpertDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvGoodField = Utils.findRequiredViewAsType(source, R.id.tv_good_field, "field 'mTvGoodField'", TextView.class);
    target.mTvEnterpriseCount = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_count, "field 'mTvEnterpriseCount'", TextView.class);
    target.mTvStaffCount = Utils.findRequiredViewAsType(source, R.id.tv_staff_count, "field 'mTvStaffCount'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    // findRequiredView returns an untyped View so the same instance can both get the listener and
    // be cast into the field.
    view = Utils.findRequiredView(source, R.id.rl_more_data, "field 'mRlMoreData' and method 'onViewClicked'");
    target.mRlMoreData = Utils.castView(view, R.id.rl_more_data, "field 'mRlMoreData'", RelativeLayout.class);
    view_rl_more_data = view;
    // DebouncingOnClickListener drops a second click that arrives before the first click's posted
    // reset has run. This guards against opening the target twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both this row and the conversation button call onViewClicked with the tapped view, so
        // the activity must branch on that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_conversation, "field 'mBtnConversation' and method 'onViewClicked'");
    target.mBtnConversation = Utils.castView(view, R.id.btn_conversation, "field 'mBtnConversation'", Button.class);
    view_btn_conversation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cb_collect' and method 'toggleCollected'");
    target.cb_collect = Utils.castView(view, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    view_cb_collect = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.toggleCollected(p0, p1);
      }
    });
    // chkMask gets no listener here, so unbind only needs to null the field.
    target.chkMask = Utils.findRequiredViewAsType(source, R.id.chk_chat_mask, "field 'chkMask'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvSex = null;
    target.mTvAge = null;
    target.mTvAddress = null;
    target.mTvGoodField = null;
    target.mTvEnterpriseCount = null;
    target.mTvStaffCount = null;
    target.mIvHead = null;
    target.mRlMoreData = null;
    target.mBtnConversation = null;
    target.cb_collect = null;
    target.chkMask = null;

    // Clearing the listeners removes the anonymous classes that hold the activity, so the views no
    // longer reference it after unbind.
    view_rl_more_data.setOnClickListener(null);
    view_rl_more_data = null;
    view_btn_conversation.setOnClickListener(null);
    view_btn_conversation = null;
    ((CompoundButton) view_cb_collect).setOnCheckedChangeListener(null);
    view_cb_collect = null;

    this.target = null;
  }
}
