// The README's start: boots the app under Robolectric from its launcher against the server stand-in and prints
// each screen it reaches. A launcher for this host, not part of the app.
package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellero.dqxt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The program's start, run as a JUnit class under Robolectric (its name ends not in Test, so the
 * normal test pass leaves it out): the server stand-in serves the data file named by
 * -Dstart.data, the launcher activity starts through BaseApplication, and each screen the app's own
 * flow opens is started in turn and printed (its class and visible texts). The guide is paged
 * through to its last page and its button tapped. On the login screen the
 * account and password of -Dstart.account and -Dstart.password are typed in and sent; without them
 * the run ends there. On the main screen each tab is opened and printed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp") // a tall screen, so that lists lay out (and print) more than their first rows
public class Start {

    private static final long WAIT_MS = 10000;

    @Test
    public void start() throws Exception {
        String data = System.getProperty("start.data", "../stubs/server/example.json");
        String account = System.getProperty("start.account");
        String password = System.getProperty("start.password");
        StandInServer server = StandInServer.start(data);
        try {
            // the launcher activity, by name, so that this class compiles while the app's screens are still out of the build
            Activity screen = Robolectric.buildActivity(classOf("com.wellero.dqxt.ui.splash.SplashActivity")).setup().get();
            List<String> seen = new ArrayList<>();
            while (screen != null && seen.size() < 10) {
                seen.add(screen.getClass().getName());
                // let images that load in the background (Glide) arrive before printing
                for (int i = 0; i < 40 && images(screen.getWindow().getDecorView()) == 0; i++) idle(50);
                print(screen);
                if (is(screen, "account.login.LoginActivity")) {
                    if (account == null || password == null) break;
                    ((EditText) screen.findViewById(R.id.edt_account)).setText(account);
                    ((EditText) screen.findViewById(R.id.edt_password)).setText(password);
                    System.out.println("  (types account \"" + account + "\" and a password, taps " + text(screen.findViewById(R.id.btn_login)) + ")");
                    screen.findViewById(R.id.btn_login).performClick();
                } else if (is(screen, "splash.LeadActivity")) {
                    ViewPager pager = screen.findViewById(R.id.vp_lead);
                    for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                        pager.setCurrentItem(page);
                        System.out.println("  (pages to guide page " + (page + 1) + " of " + pager.getAdapter().getCount() + ")");
                        print(screen);
                    }
                    System.out.println("  (taps " + text(screen.findViewById(R.id.btn_go)) + ")");
                    screen.findViewById(R.id.btn_go).performClick();
                } else if (is(screen, "main.MainActivity")) {
                    showTabs(screen);
                    break;
                }
                Intent next = waitForNextScreen(screen);
                if (next == null) {
                    idle(500);
                    System.out.println("  (no next screen; now showing:)");
                    print(screen);
                    break;
                }
                screen = Robolectric.buildActivity(classOf(next.getComponent().getClassName()), next).setup().get();
            }
            System.out.println("Screens: " + seen);
            List<StandInServer.Sent> sent = server.takeRequests();
            List<String> unserved = new ArrayList<>();
            for (StandInServer.Sent one : sent) {
                if (one.status == 404 && !unserved.contains(one.method + " " + one.host + one.path)) unserved.add(one.method + " " + one.host + one.path);
            }
            System.out.println("Requests: " + sent.size() + " sent to the stand-in; no route in the data for: " + unserved);
        } finally {
            server.shutdown();
        }
    }

    private static void showTabs(Activity main) {
        int[] tabs = {R.id.tv_tab_message, R.id.tv_tab_expert, R.id.tv_tab_personal, R.id.tv_tab_home};
        for (int tab : tabs) {
            View view = main.findViewById(tab);
            System.out.println("  (taps tab " + text(view) + ")");
            view.performClick();
            idle(1500);
            print(main);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(String name) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(name);
    }

    private static boolean is(Activity screen, String name) {
        return screen.getClass().getName().equals("com.wellero.dqxt.ui." + name);
    }

    /** Runs the main looper (and its clock) until the screen starts another one, or WAIT_MS pass. */
    private static Intent waitForNextScreen(Activity screen) throws InterruptedException {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void print(Activity screen) {
        StringBuilder out = new StringBuilder("== " + screen.getClass().getName());
        if (screen instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) out.append(" [").append(fragment.getClass().getSimpleName()).append("]");
            }
        }
        System.out.println(out);
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        for (String one : texts) System.out.println("   " + one);
        if (texts.isEmpty()) System.out.println("   (no text; " + images(screen.getWindow().getDecorView()) + " image shown)");
    }

    private static int images(View view) {
        if (view.getVisibility() != View.VISIBLE) return 0;
        if (view instanceof ImageView) return ((ImageView) view).getDrawable() != null ? 1 : 0;
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) count += images(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String shown = text(view);
            if (!shown.isEmpty()) texts.add(shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static String text(View view) {
        TextView tv = (TextView) view;
        String shown = tv.getText().toString().trim();
        if (shown.isEmpty() && tv instanceof EditText && tv.getHint() != null) {
            return "[" + tv.getHint() + "]";
        }
        if (tv instanceof EditText && (tv.getInputType() & 0x80) != 0) return "[******]";
        return shown.replace('\n', ' ');
    }
}
