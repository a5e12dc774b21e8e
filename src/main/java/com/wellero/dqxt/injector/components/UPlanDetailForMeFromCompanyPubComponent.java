/*
 * Per-activity Dagger component whose inject fills UPlanDetailForMeFromCompanyPubActivity's
 * injectable members, with every binding coming from UplanForMeFromCompanyModule or
 * PlanactHttpModule, the two modules it lists.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.UplanForMeFromCompanyModule;
import com.wellero.dqxt.injector.modules.http.PlanactHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.plan.UPlanDetailForMeFromCompanyPubActivity;

import dagger.Component;

@PerActivity
@Component(modules = {UplanForMeFromCompanyModule.class, PlanactHttpModule.class})
public interface UPlanDetailForMeFromCompanyPubComponent {
    void inject(UPlanDetailForMeFromCompanyPubActivity activity);

}
