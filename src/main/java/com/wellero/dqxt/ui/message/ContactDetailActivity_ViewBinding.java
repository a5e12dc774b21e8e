/*
 * Binds the views of a ContactDetailActivity layout to the activity's fields and forwards clicks
 * and checked-state changes back to the activity's methods, then undoes all of it in unbind. The
 * constructor looks up each view by id inside the given source view. It throws if a required id is
 * missing or the view has the wrong type, so the layout and the activity's fields must stay in
 * step. It keeps its own references to the six views that carry listeners, so unbind can detach
 * them after the activity's fields are nulled. It also copies a title string from resources into
 * the target; unbind may run only once.
 */
package com.wellero.dqxt.ui.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

public class ContactDetailActivity_ViewBinding<T extends ContactDetailActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, and a second unbind detects that and
   * throws.
   */
  protected T target;

  /**
   * Private copies of the listener-carrying views, separate from the target's fields, because
   * unbind clears the target's fields before it removes the listeners.
   */
  private View chkCollect;

  private View tvDetailChat;

  private View lyExpertInfo;

  private View lyExpertUplan;

  private View lyExpertAnswer;

  private View lyExpertScore;

  @UiThread
  public ContactDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that needs both a field on the target and a listener, so the lookup is
    // done once and then cast.
    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_detail_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'tvTitle'", TextView.class);
    // The description string only feeds the exception message if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_detail_chat, "field 'tvDetailChat' and method 'toChat'");
    target.tvDetailChat = Utils.castView(view, R.id.tv_detail_chat, "field 'tvDetailChat'", TextView.class);
    tvDetailChat = view;
    // The debouncing listener filters rapid repeated clicks before doClick reaches toChat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.chk_detail_collect, "field 'chkCollect' and method 'toggleCollected'");
    target.chkCollect = Utils.castView(view, R.id.chk_detail_collect, "field 'chkCollect'", CheckBox.class);
    chkCollect = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.toggleCollected(p0, p1);
      }
    });
    target.lyHandle = Utils.findRequiredViewAsType(source, R.id.ly_detail_handle, "field 'lyHandle'", CardView.class);
    target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_detail_name, "field 'tvDetailName'", TextView.class);
    target.lyDetailName = Utils.findRequiredViewAsType(source, R.id.ly_detail_name, "field 'lyDetailName'", LinearLayout.class);
    target.tvDetailCompany = Utils.findRequiredViewAsType(source, R.id.tv_detail_company, "field 'tvDetailCompany'", TextView.class);
    target.lyDetailCompany = Utils.findRequiredViewAsType(source, R.id.ly_detail_company, "field 'lyDetailCompany'", LinearLayout.class);
    target.tvDetailDepartment = Utils.findRequiredViewAsType(source, R.id.tv_detail_department, "field 'tvDetailDepartment'", TextView.class);
    target.lyDetailDepartment = Utils.findRequiredViewAsType(source, R.id.ly_detail_department, "field 'lyDetailDepartment'", LinearLayout.class);
    target.tvDetailUnit = Utils.findRequiredViewAsType(source, R.id.tv_detail_unit, "field 'tvDetailUnit'", TextView.class);
    target.lyDetailUnit = Utils.findRequiredViewAsType(source, R.id.ly_detail_unit, "field 'lyDetailUnit'", LinearLayout.class);
    target.lyEmployee = Utils.findRequiredViewAsType(source, R.id.ly_employee, "field 'lyEmployee'", LinearLayout.class);
    // The four expert rows share one onViewClicked handler, which gets the clicked view so it can
    // tell the rows apart by id.
    view = Utils.findRequiredView(source, R.id.ly_expert_info, "field 'lyExpertInfo' and method 'onViewClicked'");
    target.lyExpertInfo = Utils.castView(view, R.id.ly_expert_info, "field 'lyExpertInfo'", LinearLayout.class);
    lyExpertInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_expert_uplan, "field 'lyExpertUplan' and method 'onViewClicked'");
    target.lyExpertUplan = Utils.castView(view, R.id.ly_expert_uplan, "field 'lyExpertUplan'", LinearLayout.class);
    lyExpertUplan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_expert_answer, "field 'lyExpertAnswer' and method 'onViewClicked'");
    target.lyExpertAnswer = Utils.castView(view, R.id.ly_expert_answer, "field 'lyExpertAnswer'", LinearLayout.class);
    lyExpertAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_expert_score, "field 'lyExpertScore' and method 'onViewClicked'");
    target.lyExpertScore = Utils.castView(view, R.id.ly_expert_score, "field 'lyExpertScore'", LinearLayout.class);
    lyExpertScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyExpert = Utils.findRequiredViewAsType(source, R.id.ly_expert, "field 'lyExpert'", LinearLayout.class);
    target.chkMask = Utils.findRequiredViewAsType(source, R.id.chk_chat_mask, "field 'chkMask'", CheckBox.class);
    target.lyChatMask = Utils.findRequiredViewAsType(source, R.id.ly_chat_mask, "field 'lyChatMask'", LinearLayout.class);
    target.tvDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_detail_phone, "field 'tvDetailPhone'", TextView.class);
    target.tvDetailEmail = Utils.findRequiredViewAsType(source, R.id.tv_detail_email, "field 'tvDetailEmail'", TextView.class);

    // Not a view lookup: the title is read from the source view's resources, and unbind leaves
    // strTitle set.
    target.strTitle=source.getResources().getString(R.string.title_contact_detail);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, or one made after the target was dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views.
    target.imgAvatar = null;
    target.tvTitle = null;
    target.tvDetailChat = null;
    target.chkCollect = null;
    target.lyHandle = null;
    target.tvDetailName = null;
    target.lyDetailName = null;
    target.tvDetailCompany = null;
    target.lyDetailCompany = null;
    target.tvDetailDepartment = null;
    target.lyDetailDepartment = null;
    target.tvDetailUnit = null;
    target.lyDetailUnit = null;
    target.lyEmployee = null;
    target.lyExpertInfo = null;
    target.lyExpertUplan = null;
    target.lyExpertAnswer = null;
    target.lyExpertScore = null;
    target.lyExpert = null;
    target.chkMask = null;
    target.lyChatMask = null;
    target.tvDetailPhone = null;
    target.tvDetailEmail = null;

    // Listeners are removed through the private copies, since the target's fields were nulled
    // above; chkCollect is cast because setOnCheckedChangeListener belongs to CompoundButton.
    tvDetailChat.setOnClickListener(null);
    tvDetailChat = null;
    ((CompoundButton) chkCollect).setOnCheckedChangeListener(null);
    chkCollect = null;
    lyExpertInfo.setOnClickListener(null);
    lyExpertInfo = null;
    lyExpertUplan.setOnClickListener(null);
    lyExpertUplan = null;
    lyExpertAnswer.setOnClickListener(null);
    lyExpertAnswer = null;
    lyExpertScore.setOnClickListener(null);
    lyExpertScore = null;

    this.target = null;
  }
}
