/*
 * Dagger module binding the PlanContract.View supplied at construction under the per-fragment
 * scope, so injections see the contract interface, not a concrete fragment.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.plan.contract.PlanContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPlanModule {

    private PlanContract.View mView;

    public MyPlanModule(PlanContract.View view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public PlanContract.View provideView() {
        return mView;
    }

}
