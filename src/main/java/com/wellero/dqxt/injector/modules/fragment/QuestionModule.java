/*
 * Dagger module exposing the QuestionFragment passed to its constructor as an unscoped binding
 * that always returns that stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.media.liveplayer.QuestionFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionModule {

    private final QuestionFragment mView;

    public QuestionModule(QuestionFragment view) {
        mView = view;
    }

    @Provides
    public QuestionFragment provideView() {
        return mView;
    }

}
