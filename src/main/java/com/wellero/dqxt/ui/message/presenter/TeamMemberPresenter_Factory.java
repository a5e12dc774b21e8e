/*
 * Builds TeamMemberPresenter objects for Dagger. Each get() takes a new activity and a new
 * ChatUserModel from the two providers and constructs a presenter from them. That constructor also
 * wires the activity's recycler view.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.TeamMemberActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamMemberPresenter_Factory implements Factory<TeamMemberPresenter> {
  private final Provider<TeamMemberActivity> viewProvider;

  private final Provider<ChatUserModel> chatUserModelProvider;

  public TeamMemberPresenter_Factory(
      Provider<TeamMemberActivity> viewProvider,
      Provider<ChatUserModel> chatUserModelProvider) {
    this.viewProvider = viewProvider;
    this.chatUserModelProvider = chatUserModelProvider;
  }

  @Override
  public TeamMemberPresenter get() {
    // The view provider must return an activity whose mRecyclerView is already bound, because the
    // presenter constructor uses it.
    return new TeamMemberPresenter(viewProvider.get(), chatUserModelProvider.get());
  }

  public static Factory<TeamMemberPresenter> create(
      Provider<TeamMemberActivity> viewProvider,
      Provider<ChatUserModel> chatUserModelProvider) {
    return new TeamMemberPresenter_Factory(viewProvider, chatUserModelProvider);
  }
}
