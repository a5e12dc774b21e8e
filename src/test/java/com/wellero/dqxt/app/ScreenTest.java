package com.wellero.dqxt.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnora.common.net.Api;
import com.wellero.dqxt.untils.Session;


import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.StandInServer;

/**
 * Base of the start part's screen tests: requests run at once on the calling thread, the server
 * stand-in answers from the test's own data, and the screens a test starts are destroyed after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /** Account demo / demo123 logs in; any other is refused with the server's message. */
    protected static final String LOGIN =
            "'POST http://permission.example/userController/loginUser?account=demo&password=demo123': {'success':1,'msg':'','body':{'token':'t1'}},"
            + "'POST http://permission.example/userController/loginUser': {'success':0,'msg':'账号或密码错误'},"
            + "'/iext/demo/PermissionController/mobilelogin.do?token=t1': {'success':1,'msg':'','body':{'jsessionid':'s1','dept':1,"
            + "'userInfo':{'userid':7,'usrname':'张三','usersex':'1','mobile':'13800000000','cpname':'示例公司','untname':'质量部',"
            + "'fname':'/images_head/7.png','im':'im7','pwd':'p7'},'user':{'userid':7,'username':'demo','cpname':'示例公司'}}}";

    protected StandInServer server;
    /**
     * Every screen that start builds, kept so tearDown can take each one down.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpScreen() throws Exception {
        // Trampoline runs io and main work on the calling thread, so a screen's request has been
        // answered when the call that sent it returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // Session is a static of the test class loader: earlier tests of other classes may have set it.
        resetSession();
        Api.resetHttp();
    }

    @After
    public void tearDownScreen() throws IOException {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        // Null when the test never called serve.
        if (server != null) server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Cleared again so the next test class starts without this test's login.
        resetSession();
        Api.resetHttp();
    }

    /**
     * Clears every field of Session that screens read; a new such field needs clearing here too.
     */
    private static void resetSession() {
        Session session = Session.initialize();
        session.user = null;
        session.userInfo = null;
        session.updateModel = null;
        session.jsessionid = null;
        session.appSplitBean = null;
    }

    /** Starts the server stand-in with routes written with ' for ". */
    protected void serve(String routes) throws IOException {
        // Every ' becomes ", so the route data can hold no apostrophe of its own.
        server = StandInServer.start(("{" + routes + "}").replace('\'', '"'));
    }

    /** Starts a screen by its class name (the test then compiles while that screen is still out of the build). */
    @SuppressWarnings("unchecked")
    protected Activity start(String screen, Intent intent) throws ClassNotFoundException {
        // The cast is unchecked, so the name must be that of an Activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen);
        // Without an intent, the screen gets a plain explicit one with no extras.
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // setup runs create, start, post-create, resume and visible before the screen is returned.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The class name of the next screen the app started, or null. */
    protected static String nextScreen() {
        // Each call takes the intent off the queue, so a second call gives the screen started
        // after it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Taps a view and lets the main looper run what the tap posted. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (work that ends on other threads, such as Glide's). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 s. Each round lets the looper run 10 ms of its time, then sleeps 20 ms
        // for other threads.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached");
            idle(10);
        }
    }

    /** The texts of the text views under a view, one a line. */
    protected static String texts(View view) {
        // Subclasses such as Button and EditText count as text views. Texts come in depth-first
        // order of the view tree.
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
