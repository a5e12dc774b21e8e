package com.wellero.dqxt.app;

import com.alnora.common.widget.LoadingDialog;
import com.wellero.dqxt.helper.chat.ChatDBManager;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The app's BaseApplication as Robolectric runs it in tests (it picks "Test" + the manifest's class). Every test
 * gets a new application and data folder, but the statics of one run stay: each test starts with ButterKnife's
 * taps on (a test that ends right after a tap leaves them off), no loading dialog of an earlier test's screen, and
 * the database opened again in this test's folder.
 */
public class TestBaseApplication extends BaseApplication implements TestLifecycleApplication {

    /**
     * Robolectric keeps statics between tests of one run, so these three resets run before each
     * test rather than once.
     */
    @Override
    public void beforeTest(Method method) {
        set(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        set(LoadingDialog.class, "mLoadingDialog", null);
        // Closing drops the handle into the earlier test's data folder, so the next use opens the
        // database in this test's folder.
        ChatDBManager.getInstance().closeDataBase();
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }

    /**
     * A missing field or refused access throws an AssertionError, so the test run stops instead of
     * going on with stale statics.
     */
    private static void set(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            // The target is null because only static fields are written.
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
