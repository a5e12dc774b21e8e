/*
 * Binds the OAContactFragment passed to the constructor so Dagger can inject it; the provider
 * returns that same object on every call.
 */
package com.wellero.dqxt.injector.modules.oa;

import com.wellero.dqxt.ui.oa.fragment.OAContactFragment;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class OAContractModule {
    private OAContactFragment mView;
    public OAContractModule(OAContactFragment view) {
        mView = view;
    }

    @Provides
    @Singleton
    public OAContactFragment provideAllNewsActivity(){
        return mView;
    }
}
