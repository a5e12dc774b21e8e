/*
 * Puts the ForgetPasswordActivity given at construction into the Dagger graph, so injections in
 * that screen's component all receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.account.modify.ForgetPasswordActivity;

import dagger.Provides;

@dagger.Module
public class ForgetPassWordModule {

    private final ForgetPasswordActivity mView;

    public ForgetPassWordModule(ForgetPasswordActivity activity) {
        this.mView = activity;
    }

    @PerActivity
    @Provides
    public ForgetPasswordActivity provideView() {
        return mView;
    }
}
