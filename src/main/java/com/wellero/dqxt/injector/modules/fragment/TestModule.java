/*
 * Dagger module binding the TestFragment given at construction under the per-fragment scope, so
 * the component caches and reuses that one binding.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.test.TestFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class TestModule {

    private final TestFragment mView;

    public TestModule(TestFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public TestFragment provideView() {
        return mView;
    }

}
