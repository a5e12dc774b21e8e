/*
 * Binds the LearningRecordContract.View passed in, so Dagger injects the view interface rather
 * than a concrete activity type.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.personal.contract.LearningRecordContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LearningRecordModule {

    private LearningRecordContract.View mView;

    public LearningRecordModule(LearningRecordContract.View view){
        this.mView = view;
    }

    @PerActivity
    @Provides
    public LearningRecordContract.View provideView(){
        // Marked @PerActivity and always returns the same stored view.
        return mView ;
    }

}
