/*
 * Dagger module that builds a ConversationPresenter from the ConversationFragment given at
 * construction; the fragment itself is not offered as a binding of its own.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.message.ConversationFragment;
import com.wellero.dqxt.ui.message.presenter.ConversationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversationModule {

    private final ConversationFragment mView;

    public ConversationModule(ConversationFragment view) {
        mView = view;
    }

    /**
     * Scoped per fragment, so the component creates one presenter and reuses it.
     */
    @PerFragment
    @Provides
    public ConversationPresenter provideSearchContactPresenter() {
        return new ConversationPresenter(mView);
    }

}
