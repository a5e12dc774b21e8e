/*
 * Injects ConversationFragment with a ConversationPresenter that ConversationModule provides
 * directly, with no HTTP module or model built here. The Builder requires ConversationModule, and
 * initialize wraps the module's presenter factory in DoubleCheck.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.base.MVPBaseFragment_MembersInjector;
import com.wellero.dqxt.injector.modules.fragment.ConversationModule;
import com.wellero.dqxt.injector.modules.fragment.ConversationModule_ProvideSearchContactPresenterFactory;
import com.wellero.dqxt.ui.message.ConversationFragment;
import com.wellero.dqxt.ui.message.presenter.ConversationPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerConversationComponent implements ConversationComponent {
  /**
   * Because of DoubleCheck, the module's presenter method runs once per component, and every
   * inject call on this component hands out that same presenter.
   */
  private Provider<ConversationPresenter> provideSearchContactPresenterProvider;

  private DaggerConversationComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideSearchContactPresenterProvider =
        DoubleCheck.provider(ConversationModule_ProvideSearchContactPresenterFactory.create(builder.conversationModule));
  }

  @Override
  public void inject(ConversationFragment fragment) {
    injectConversationFragment(fragment);
  }

  private ConversationFragment injectConversationFragment(ConversationFragment instance) {
    MVPBaseFragment_MembersInjector.<ConversationPresenter>injectMPresenter(
        instance, provideSearchContactPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ConversationModule conversationModule;

    private Builder() {
    }

    /**
     * The only dependency is the module, so build throws IllegalStateException when it is missing
     * and has no defaults to fill.
     */
    public ConversationComponent build() {
      if (conversationModule == null) {
        throw new IllegalStateException(ConversationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerConversationComponent(this);
    }

    /**
     * Rejects null with NullPointerException and returns the builder for chaining.
     */
    public Builder conversationModule(ConversationModule conversationModule) {
      this.conversationModule = Preconditions.checkNotNull(conversationModule);
      return this;
    }
  }
}
