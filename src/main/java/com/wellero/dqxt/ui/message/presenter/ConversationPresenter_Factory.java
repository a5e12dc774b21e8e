/*
 * Supplies ConversationPresenter instances to Dagger from a single fragment provider. Each get()
 * call reads the provider and builds a new presenter, and the static create method wraps the
 * provider into a factory.
 */
package com.wellero.dqxt.ui.message.presenter;

import com.wellero.dqxt.ui.message.ConversationFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
    private final Provider<ConversationFragment> viewProvider;

    public ConversationPresenter_Factory(Provider<ConversationFragment> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public ConversationPresenter get() {
        return new ConversationPresenter(viewProvider.get());
    }

    public static Factory<ConversationPresenter> create(
            Provider<ConversationFragment> viewProvider) {
        return new ConversationPresenter_Factory(viewProvider);
    }
}
