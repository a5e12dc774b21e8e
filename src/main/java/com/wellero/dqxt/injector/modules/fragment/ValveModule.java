/*
 * Dagger module binding the ValveFragment passed to its constructor under the per-fragment scope;
 * the field is only set by the constructor.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.maturity.fragment.ValveFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ValveModule {

    private ValveFragment mView;

    public ValveModule(ValveFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public ValveFragment provideView() {
        return mView;
    }

}
