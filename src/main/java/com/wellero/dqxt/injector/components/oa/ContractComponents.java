/*
 * Declares the injector for ContractActivity, whose bindings come from ContractModule and
 * ChatUserHttpModule; @Singleton bindings live once per built component.
 */
package com.wellero.dqxt.injector.components.oa;

import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.modules.oa.ContractModule;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 联系人界面
 */

@Singleton
@Component(modules = {ContractModule.class, ChatUserHttpModule.class})
public interface ContractComponents {
    void inject(ContractActivity contractActivity);
}
