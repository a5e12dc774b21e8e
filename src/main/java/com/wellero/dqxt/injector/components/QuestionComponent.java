/*
 * A fragment-scoped Dagger graph is built from QuestionModule and MediaHttpModule, and inject
 * fills the @Inject fields of QuestionFragment. PerFragment bindings are shared within one
 * component instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.QuestionModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.media.liveplayer.QuestionFragment;

import dagger.Component;

@PerFragment
@Component(modules = {QuestionModule.class, MediaHttpModule.class})
public interface QuestionComponent {
    void inject(QuestionFragment questionFragment);
}
