/*
 * Injects the presenter into a ConversationFragment. The constructor or create stores a Provider,
 * and each injectMembers call takes one presenter from it and passes it to the base fragment's
 * presenter injector. This fills the mPresenter that the fragment's refresh handler checks for
 * null.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.ConversationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversationFragment_MembersInjector
    implements MembersInjector<ConversationFragment> {
  private final Provider<ConversationPresenter> mPresenterProvider;

  public ConversationFragment_MembersInjector(
      Provider<ConversationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConversationFragment> create(
      Provider<ConversationPresenter> mPresenterProvider) {
    return new ConversationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConversationFragment instance) {
    MVPBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
