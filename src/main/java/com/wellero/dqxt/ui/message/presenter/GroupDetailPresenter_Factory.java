/*
 * Dagger factory that creates a GroupDetailPresenter from a view provider and a group-model
 * provider, reading both on each get(). The presenter's constructor starts no requests, so
 * creating one has no network effect.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.GroupDetailActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  private final Provider<GroupDetailActivity> viewProvider;
  private final Provider<ChatGroupModel> chatGroupModelProvider;

  public GroupDetailPresenter_Factory(
      Provider<GroupDetailActivity> viewProvider,
      Provider<ChatGroupModel> chatGroupModelProvider) {
    this.viewProvider = viewProvider;
    this.chatGroupModelProvider = chatGroupModelProvider;
  }

  @Override
  public GroupDetailPresenter get() {
    return new GroupDetailPresenter(viewProvider.get(), chatGroupModelProvider.get());
  }

  /**
   * Only wraps the two providers; neither is called until get().
   */
  public static Factory<GroupDetailPresenter> create(
      Provider<GroupDetailActivity> viewProvider,
      Provider<ChatGroupModel> chatGroupModelProvider) {
    return new GroupDetailPresenter_Factory(viewProvider, chatGroupModelProvider);
  }
}
