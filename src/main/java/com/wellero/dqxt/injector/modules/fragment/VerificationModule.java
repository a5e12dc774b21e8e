/*
 * Dagger module binding the VerificaitonFragment supplied at construction under the per-fragment
 * scope, so the component caches that binding and each injection gets this one fragment.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.account.modify.VerificaitonFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class VerificationModule {

    private final VerificaitonFragment mView;

    public VerificationModule(VerificaitonFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public VerificaitonFragment provideView() {
        return mView;
    }

}
