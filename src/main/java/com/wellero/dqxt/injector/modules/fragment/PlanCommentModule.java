/*
 * Dagger module binding the PlanCommentFragment passed to its constructor under the per-fragment
 * scope, so the component caches and reuses that one binding.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.plan.PlanCommentFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PlanCommentModule {

    private final PlanCommentFragment mView;

    public PlanCommentModule(PlanCommentFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public PlanCommentFragment provideView() {
        return mView;
    }

}
