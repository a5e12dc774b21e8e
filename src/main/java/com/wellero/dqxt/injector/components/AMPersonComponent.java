/*
 * Declares a per-activity Dagger component that combines AMPersonContactModule and
 * PersonalHttpModule and supplies dependencies to an AMPersonContactActivity through inject.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.AMPersonContactModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.mesorerp.AMPersonContactActivity;

import dagger.Component;

@PerActivity
@Component(modules = {AMPersonContactModule.class, PersonalHttpModule.class})
public interface AMPersonComponent {

    void inject(AMPersonContactActivity AMPersonContactActivity);

}
