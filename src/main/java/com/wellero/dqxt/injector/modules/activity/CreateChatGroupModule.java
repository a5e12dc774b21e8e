/*
 * Puts the CreateChatGroupActivity given at construction into the Dagger graph, so injections in
 * that screen's component all receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.CreateChatGroupActivity;

import dagger.Provides;

@dagger.Module
public class CreateChatGroupModule {

    private final CreateChatGroupActivity mView;

    public CreateChatGroupModule(CreateChatGroupActivity activity) {
        this.mView = activity;
    }

    @PerActivity
    @Provides
    public CreateChatGroupActivity provideView() {
        return mView;
    }
}
