/*
 * Declares the injector for OAContactFragment, combining OAContractModule and ChatUserHttpModule
 * bindings; @Singleton bindings are held once per built component instance.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.oa.OAContractModule;
import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 联系人界面
 */

@Singleton
@Component(modules = {OAContractModule.class, ChatUserHttpModule.class})
public interface OAContractComponents {
    void inject(OAContactFragment fragment);
}
