/*
 * Dagger module that builds the Practicepresenter for a PracticeActicity, passing the activity
 * held here as the presenter's constructor argument.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.train.PracticeActicity;
import com.wellero.dqxt.ui.train.Practicepresenter;

import dagger.Provides;

@dagger.Module
public class PracticeModule {

    private PracticeActicity mView;

    public PracticeModule(PracticeActicity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public Practicepresenter providePracticePresenter() {
        return new Practicepresenter(mView);
    }
}
