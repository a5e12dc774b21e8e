/*
 * Dagger module binding the IotDetailFragment given at construction under the per-fragment scope;
 * the field is never reassigned after the constructor sets it.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.maturity.fragment.IotDetailFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class IotDetailModule {

    private IotDetailFragment mView;

    public IotDetailModule(IotDetailFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public IotDetailFragment provideView() {
        return mView;
    }

}
