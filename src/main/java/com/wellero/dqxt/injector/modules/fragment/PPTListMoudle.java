/*
 * Dagger module exposing the PPTFragment given at construction as an unscoped binding returning
 * that one stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.media.liveplayer.PPTFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PPTListMoudle {

    private final PPTFragment mView;

    public PPTListMoudle(PPTFragment view) {
        mView = view;
    }

    @Provides
    public PPTFragment provideView() {
        return mView;
    }

}
