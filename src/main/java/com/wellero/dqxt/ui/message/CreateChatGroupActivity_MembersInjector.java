/*
 * Injects the presenter into a CreateChatGroupActivity. The constructor or create stores a
 * Provider, and each injectMembers call takes one presenter from it and passes it to the base
 * activity's presenter injector. The activity uses mPresenter in onActivityResult and doConfirm,
 * so injection must happen before either runs.
 */
package com.wellero.dqxt.ui.message;

import com.wellero.dqxt.base.MVPBaseActivity_MembersInjector;
import com.wellero.dqxt.ui.message.presenter.CreateChatGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateChatGroupActivity_MembersInjector
    implements MembersInjector<CreateChatGroupActivity> {
  private final Provider<CreateChatGroupPresenter> mPresenterProvider;

  public CreateChatGroupActivity_MembersInjector(
      Provider<CreateChatGroupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateChatGroupActivity> create(
      Provider<CreateChatGroupPresenter> mPresenterProvider) {
    return new CreateChatGroupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateChatGroupActivity instance) {
    MVPBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
