/*
 * Puts the CourseNewActivity given at construction into the Dagger graph, so dependencies receive
 * that activity whenever they ask for the course view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.cw.CourseNewActivity;

import dagger.Provides;

@PerActivity
@dagger.Module
public class CourseModule {

    private CourseNewActivity mView;

    public CourseModule(CourseNewActivity activity) {
        mView = activity;
    }

    @Provides
    public CourseNewActivity provideView(){
        return mView;
    }
}
