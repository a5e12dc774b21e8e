package com.alnora.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the open screens (CommonActivity adds and removes itself), so a screen can close
 * others by class.
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    /**
     * Created on first call, then the same instance is returned for the life of the process.
     */
    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes one occurrence only.
        activityStack.remove(activity);
    }

    /**
     * Finishes every open screen of the given class.
     */
    public void finishActivity(Class<?> cls) {
        // Iterates a copy, because finish removes from activityStack while the loop runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match: subclasses of cls are left alone.
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    /**
     * Finishes every open screen except those of the given class.
     */
    public void finishAllExceptActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    private void finish(Activity activity) {
        activityStack.remove(activity);
        // A screen that is already finishing is only dropped from the stack, not finished again.
        if (!activity.isFinishing()) activity.finish();
    }
}
