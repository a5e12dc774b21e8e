/*
 * Provides the PlanExamEndContract.View passed to the constructor through
 * providePlanExamEndActivity; the field is package-private and not final.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.contract.PlanExamEndContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PlanExamEndModule {

    PlanExamEndContract.View mView;

    public PlanExamEndModule(PlanExamEndContract.View view){
        mView = view;
    }

    @Provides
    public PlanExamEndContract.View providePlanExamEndActivity(){
        return mView;
    }
}
