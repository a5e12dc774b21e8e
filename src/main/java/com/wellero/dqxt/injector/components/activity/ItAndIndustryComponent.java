/*
 * Declares an unscoped Dagger component that draws bindings from ItAndIndustryModule and
 * PublicHttpModule to inject ItAndIndustryActivity.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.ItAndIndustryModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.ui.itandindustry.ItAndIndustryActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerItAndIndustryComponent.
 */
@Component(modules = {ItAndIndustryModule.class, PublicHttpModule.class})
public interface ItAndIndustryComponent {
    // Fills the given activity's injected members from the two modules' bindings.
    void inject(ItAndIndustryActivity itAndIndustryActivity);
}
