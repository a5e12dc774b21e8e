/*
 * Binds the view of the expert's extra-messages screen into the Dagger graph as the contract's
 * View interface, so dependencies use that interface.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.contract.ExpertMoreMsgContract;

import dagger.Provides;

@dagger.Module
public class ExpertMoreMsgMoudle {
    private ExpertMoreMsgContract.View mView;

    public ExpertMoreMsgMoudle(ExpertMoreMsgContract.View mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public ExpertMoreMsgContract.View provideView(){
        return mView;
    }
}
