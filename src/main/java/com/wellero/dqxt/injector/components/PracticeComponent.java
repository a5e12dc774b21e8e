/*
 * This activity-scoped Dagger component has PracticeModule as its only module, and inject fills
 * the @Inject members of PracticeActicity from that module's bindings.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.PracticeModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.PracticeActicity;

import dagger.Component;

@PerActivity
@Component(modules = PracticeModule.class)
public interface PracticeComponent {

    void inject(PracticeActicity practiceActicity);
}
