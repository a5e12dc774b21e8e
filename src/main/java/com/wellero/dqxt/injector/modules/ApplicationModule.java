/*
 * Wraps the Application and provides its application Context under @Singleton, so one component
 * instance hands out a single Context.
 */
package com.wellero.dqxt.injector.modules;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module handing the application's context to the application component.
 */
@Module
public class ApplicationModule {
    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    public Context provideApplicationContext() {
        // Asks the Application for its application context; the @Singleton scope keeps the first
        // result.
        return application.getApplicationContext();
    }
}
