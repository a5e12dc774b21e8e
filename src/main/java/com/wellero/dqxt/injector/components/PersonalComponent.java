/*
 * Dagger builds a fragment-scoped graph from PersonalModule and PublicHttpModule, and inject uses
 * it to fill the @Inject members of PersonalFragment.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.PersonalModule;
import com.wellero.dqxt.injector.modules.http.PublicHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.personal.PersonalFragment;

import dagger.Component;

@PerFragment
@Component(modules = {PersonalModule.class, PublicHttpModule.class})
public interface PersonalComponent {
    void inject(PersonalFragment personalFragment);
}
