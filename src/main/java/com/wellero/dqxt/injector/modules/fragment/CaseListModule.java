/*
 * Dagger module that hands the CaseListFragment passed to its constructor to the graph, under the
 * per-fragment scope, so the component caches that one binding.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.ncase.CaseListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CaseListModule {

    private final CaseListFragment mView;

    public CaseListModule(CaseListFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public CaseListFragment provideView() {
        return mView;
    }


}
