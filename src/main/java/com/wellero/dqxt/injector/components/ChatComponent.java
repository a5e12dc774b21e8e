/*
 * Declares a per-fragment Dagger component that installs only ChatGroupHttpModule and fills the
 * dependencies of a ChatBaseFragment through inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.chat.ChatBaseFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ChatGroupHttpModule.class})
public interface ChatComponent {

    void inject(ChatBaseFragment chatBaseFragment);

}
