/*
 * Declares a per-fragment Dagger component that pairs CommentModule with MediaHttpModule and fills
 * the dependencies of a CommentFragment when inject is called.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.fragment.CommentModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.media.liveplayer.CommentFragment;

import dagger.Component;

@PerFragment
@Component(modules = {CommentModule.class, MediaHttpModule.class})
public interface CommentComponent {

    void inject(CommentFragment commentFragment);

}
