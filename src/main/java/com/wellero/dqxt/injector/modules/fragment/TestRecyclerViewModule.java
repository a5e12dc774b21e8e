/*
 * Dagger module binding the TestRecyclerViewFragment passed to its constructor under the
 * per-fragment scope, so every injection in that component receives the same cached fragment.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.test.TestRecyclerViewFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TestRecyclerViewModule {

    private final TestRecyclerViewFragment mView;

    public TestRecyclerViewModule(TestRecyclerViewFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public TestRecyclerViewFragment provideView() {
        return mView;
    }

}
