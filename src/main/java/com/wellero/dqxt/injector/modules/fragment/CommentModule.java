/*
 * Dagger module exposing the CommentFragment given at construction; the binding is unscoped, but
 * every call returns the same stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.media.liveplayer.CommentFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentModule {

    private final CommentFragment mView;

    public CommentModule(CommentFragment view) {
        mView = view;
    }

    @Provides
    public CommentFragment provideView() {
        return mView;
    }

}
