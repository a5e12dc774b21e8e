/*
 * Stores the running Application in a static field for code without a Context, builds the Dagger
 * ApplicationComponent with an ApplicationModule, and resets and starts time monitor 1 when the
 * process starts.
 */
package com.wellero.dqxt.app;

import android.content.Context;
import android.content.res.Resources;

import com.alnora.common.base.CommonApplication;
import com.wellero.dqxt.injector.components.ApplicationComponent;
import com.wellero.dqxt.injector.components.DaggerApplicationComponent;
import com.wellero.dqxt.injector.modules.ApplicationModule;
import com.wellero.dqxt.untils.timemonitor.TimeMonitorManager;

/**
 * The app's Application: keeps itself for the classes that have no context, creates the
 * application component, and starts the start-up time monitor that SplashActivity ends.
 */
public class BaseApplication extends CommonApplication {

    private static BaseApplication baseApplication;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the component is built, so code run during its creation already gets this
        // instance from getAppContext.
        baseApplication = this;
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // Resetting first makes each process start begin a new measurement under monitor id 1.
        TimeMonitorManager.Companion.getInstance().resetTimeMonitor(1);
        TimeMonitorManager.Companion.getInstance().getTimeMonitor(1).startMoniter();
    }

    public static Context getAppContext() {
        // Until onCreate has run, the field is null and the CommonApplication context is used.
        return baseApplication != null ? baseApplication : CommonApplication.getAppContext();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
