/*
 * Dagger factory that creates a MyGroupPresenter from the activity and group-model providers on
 * each get(). The presenter loads groups in its constructor, so every get() also starts that
 * request.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatGroupModel;
import com.wellero.dqxt.ui.message.MyGroupActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupPresenter_Factory implements Factory<MyGroupPresenter> {
  private final Provider<MyGroupActivity> myGroupActivityProvider;
  private final Provider<ChatGroupModel> chatGroupModelProvider;

  public MyGroupPresenter_Factory(
      Provider<MyGroupActivity> myGroupActivityProvider,
      Provider<ChatGroupModel> chatGroupModelProvider) {
    this.myGroupActivityProvider = myGroupActivityProvider;
    this.chatGroupModelProvider = chatGroupModelProvider;
  }

  @Override
  public MyGroupPresenter get() {
    return new MyGroupPresenter(myGroupActivityProvider.get(), chatGroupModelProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling them.
   */
  public static Factory<MyGroupPresenter> create(
      Provider<MyGroupActivity> myGroupActivityProvider,
      Provider<ChatGroupModel> chatGroupModelProvider) {
    return new MyGroupPresenter_Factory(myGroupActivityProvider, chatGroupModelProvider);
  }
}
