/*
 * A fragment-scoped Dagger graph is built from PPTListMoudle and MediaHttpModule, and inject fills
 * the @Inject fields of PPTFragment. PerFragment bindings are shared within one component
 * instance.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.PPTListMoudle;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.media.liveplayer.PPTFragment;

import dagger.Component;

@PerFragment
@Component(modules = {PPTListMoudle.class,MediaHttpModule.class})
public interface PPTListComponent {
    void inject(PPTFragment pptFragment);
}
