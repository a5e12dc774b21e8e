/*
 * Factory that obtains the company-published plan-detail activity from the wrapped module's
 * ProvideView on each get call, without caching; create builds a factory for a given module.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.ui.plan.UPlanDetailForMeFromCompanyPubActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UplanForMeFromCompanyModule_ProvideViewFactory
    implements Factory<UPlanDetailForMeFromCompanyPubActivity> {
  private final UplanForMeFromCompanyModule module;

  public UplanForMeFromCompanyModule_ProvideViewFactory(UplanForMeFromCompanyModule module) {
    this.module = module;
  }

  /**
   * Because ProvideView is not marked nullable, checkNotNull throws a NullPointerException with
   * this message if it returns null.
   */
  @Override
  public UPlanDetailForMeFromCompanyPubActivity get() {
    return Preconditions.checkNotNull(
        module.ProvideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UPlanDetailForMeFromCompanyPubActivity> create(
      UplanForMeFromCompanyModule module) {
    return new UplanForMeFromCompanyModule_ProvideViewFactory(module);
  }
}
