/*
 * Builds SearchContactPresenter objects for Dagger. The factory keeps a view provider and a
 * ChatUserModel provider. Each get() asks both providers for a value and passes the two values to
 * the presenter constructor, so every call returns a new presenter.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.net.model.ChatUserModel;
import com.wellero.dqxt.ui.message.SearchContactActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContactPresenter_Factory implements Factory<SearchContactPresenter> {
  private final Provider<SearchContactActivity> viewProvider;

  private final Provider<ChatUserModel> chatUserModelProvider;

  public SearchContactPresenter_Factory(
      Provider<SearchContactActivity> viewProvider,
      Provider<ChatUserModel> chatUserModelProvider) {
    this.viewProvider = viewProvider;
    this.chatUserModelProvider = chatUserModelProvider;
  }

  @Override
  public SearchContactPresenter get() {
    // The view is fetched first and the model second, in the same order as the constructor
    // parameters.
    return new SearchContactPresenter(viewProvider.get(), chatUserModelProvider.get());
  }

  /**
   * This static entry point does the same job as the public constructor.
   */
  public static Factory<SearchContactPresenter> create(
      Provider<SearchContactActivity> viewProvider,
      Provider<ChatUserModel> chatUserModelProvider) {
    return new SearchContactPresenter_Factory(viewProvider, chatUserModelProvider);
  }
}
