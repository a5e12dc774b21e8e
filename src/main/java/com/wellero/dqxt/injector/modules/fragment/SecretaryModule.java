/*
 * Dagger module binding the SecrataryContract.View passed to its constructor. provideView carries
 * no scope annotation itself, so the graph calls it on each request, and it always returns the
 * stored view.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.secretary.SecrataryContract;

import dagger.Module;
import dagger.Provides;

@PerFragment
@PerActivity
@Module
public class SecretaryModule {
    private SecrataryContract.View mView;

    public SecretaryModule(SecrataryContract.View view) {
        this.mView = view;
    }

    @Provides
    public SecrataryContract.View provideView(){
        return mView;
    }
}
