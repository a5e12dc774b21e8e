/*
 * Binds the ContractActivity passed to the constructor so Dagger can inject it; the provider
 * returns that same object on every call.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ContractModule {
    private ContractActivity mView;
    public ContractModule(ContractActivity view) {
        mView = view;
    }

    @Provides
    @Singleton
    public ContractActivity provideAllNewsActivity(){
        return mView;
    }
}
