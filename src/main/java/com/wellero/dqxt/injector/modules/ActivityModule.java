/*
 * Holds one Activity given at construction and offers it as a @PerActivity binding, so the
 * component hands out that same instance.
 */
package com.wellero.dqxt.injector.modules;

import android.app.Activity;

import com.wellero.dqxt.injector.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module handing one Activity to its activity component.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    public Activity provideActivity() {
        // Returns the stored activity unchanged; a null passed to the constructor fails the null
        // check when fetched through the factory.
        return activity;
    }
}
