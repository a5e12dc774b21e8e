/*
 * Supplies the PlanExamDetailContract.View given at construction through
 * provideViewPlanExamDetail, the name its matching factory calls.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.contract.PlanExamDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PlanExamDetailModule {

    private PlanExamDetailContract.View mView;

    public PlanExamDetailModule(PlanExamDetailContract.View view){
        mView = view;
    }

    @Provides
    public PlanExamDetailContract.View provideViewPlanExamDetail(){
        // Unscoped; returns the stored view.
        return mView;
    }
}
