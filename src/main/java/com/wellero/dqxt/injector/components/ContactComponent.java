/*
 * Declares a per-fragment Dagger component that combines ContactModule and ChatUserHttpModule and
 * fills the dependencies of a ContactFragment through inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.ContactModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.message.ContactFragment;

import dagger.Component;

@PerFragment
@Component(modules = {ContactModule.class, ChatUserHttpModule.class})
public interface ContactComponent {

    void inject(ContactFragment contactFragment);

}
