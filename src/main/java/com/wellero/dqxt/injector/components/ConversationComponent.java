/*
 * Declares a per-fragment Dagger component that installs only ConversationModule and fills the
 * dependencies of a ConversationFragment through inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.ConversationModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.message.ConversationFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ConversationModule.class})
public interface ConversationComponent {

    void inject(ConversationFragment conversationFragment);

}
