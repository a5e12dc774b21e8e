/*
 * ButterKnife binding for the personal fragment: the constructor looks up each required row in the
 * source view and attaches a debouncing click listener that calls the matching fragment method,
 * and unbind undoes this. The row views are kept in fields only so that unbind can clear their
 * listeners. The listeners capture target, so clearing them stops the views from holding the
 * fragment. Build one binding per inflated view and call unbind once, since a second call throws.
 */
package com.wellero.dqxt.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellero.dqxt.R;

/**
 * Wires ten clickable rows of the personal screen to fragment methods and keeps the views so
 * unbind can detach them.
 */
public final class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  private View personalInfoView;

  private View notificationView;

  private View settingView;

  private View recordView;

  private View collectionView;

  private View downManagerView;

  private View attentionView;

  private View inviteView;

  private View rewardView;

  private View notificationListView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // One local is reused for every lookup; each row's reference survives only through its field.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the bound
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.ly_personal_info, "method 'setInfo'");
    personalInfoView = view;
    // DebouncingOnClickListener drops clicks that come in right after a previous one, so a double
    // tap opens a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_notifica, "method 'toNotification'");
    notificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_item_setting, "method 'setAccount'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_record, "method 'toRecord'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_collection, "method 'toCollection'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCollection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_down_manager, "method 'toDownManager'");
    downManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDownManager();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_attention, "method 'toAttention'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAttention();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_invite, "method 'toInvite'");
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_personal_reward, "method 'toReward'");
    rewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReward();
      }
    });
    // The last of the ten rows; adding a row means a new field, a block here and a matching pair
    // of lines in unbind.
    view = Utils.findRequiredView(source, R.id.ly_personal_notification_list, "method 'toNotificationList'");
    notificationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotificationList();
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled at the end of unbind, so this guard makes a second unbind fail loudly
    // instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener drops the view's reference to the listener that captures target.
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    notificationView.setOnClickListener(null);
    notificationView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    downManagerView.setOnClickListener(null);
    downManagerView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    rewardView.setOnClickListener(null);
    rewardView = null;
    notificationListView.setOnClickListener(null);
    notificationListView = null;
    // Cleared after the views, so the guard above trips only once all listeners are gone.
    target = null;
  }
}
