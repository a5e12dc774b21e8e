/*
 * Dagger module binding the PptFragment given at construction under the per-fragment scope; the
 * field is only set by the constructor.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.plan.PptFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PptModule {

    private PptFragment mView;

    public PptModule(PptFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public PptFragment provideView() {
        return mView;
    }

}
