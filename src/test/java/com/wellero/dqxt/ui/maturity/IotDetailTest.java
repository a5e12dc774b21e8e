/*
 * Tests two environmental IoT screens. The first builds the detail screen with a role-1 login and
 * a domain extra. It reads the valve list from getRanges with tagtype 1, checks the gauge page
 * built from the domain and the company id, then follows the settings menu through
 * ApplicationSetActivity to FCSettingDetailActivity. The second opens the limit form for type 2,
 * which loads its values with tagtype 4. A save with an empty limit must send nothing; a filled
 * one posts tagtype, rangetype and value, and then the form closes.
 */
package com.wellero.dqxt.ui.maturity;

import android.content.Intent;
import android.widget.EditText;

import com.wellero.dqxt.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static com.wellero.dqxt.ui.maturity.MaturityTestSupport.loadedUrl;
import static com.wellero.dqxt.ui.maturity.MaturityTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The environmental IoT screen (home module type 4 with its domain): gauge charts of the
 * company's tags from that domain, the valves' open and closed count; its alarm settings list
 * opens one category's limits, which must hold a value before they are saved.
 */
@RunWith(RobolectricTestRunner.class)
public class IotDetailTest {
    private static final String RANGES = "/iext/corp/mobile/EPController/getRanges.do";
    private static final String SET = "/iext/corp/mobile/EPController/setRanges.do";
    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void showsChartsAndValvesAndOpensTheSettings() throws Exception {
        // Each test starts its own server because each needs a different getRanges query; one open
        // and one closed valve give the counts 1 and 1 in the summary line.
        server = StandInServer.start("{\"" + RANGES + "?tagtype=1\":" + ok("{\"open\":["
                + "{\"area\":\"东区\",\"open\":1},{\"area\":\"西区\",\"open\":0}]}") + "}");
        // login must run before the activity is built; the cpid 12 it sets is what appears in the
        // gauge URL.
        login(1);
        IotDetailActivity activity = Robolectric.buildActivity(IotDetailActivity.class,
                new Intent().putExtra("domain", "http://iot.example")).setup().get();
        waitFor(() -> texts(activity).contains("共有2个排污阀门：1个开启，1个关闭"));
        assertTrue(texts(activity), texts(activity).contains("东区|开启|西区|关闭|"));
        // The gauge address is the domain extra followed by /chart-mobile/views/gauge.html, with
        // tagtype 3 and the signed-in user's cpid 12.
        assertEquals("http://iot.example/chart-mobile/views/gauge.html?tagtype=3&cpid=12", loadedUrl(activity));

        activity.onMenuItemClick(new RoboMenuItem(R.id.action_setting));
        Intent intent = next();
        assertEquals(ApplicationSetActivity.class.getName(), intent.getComponent().getClassName());
        ApplicationSetActivity settings = Robolectric.buildActivity(ApplicationSetActivity.class, intent).setup().get();
        click(settings, "PH值");
        intent = next();
        assertEquals(FCSettingDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Tapping the PH item opens the limit form with type 2, the same type the second test
        // uses.
        assertEquals(2, intent.getIntExtra("type", -1));
    }

    @Test
    public void alarmLimitsNeedAValueThenAreSaved() throws Exception {
        // Type 2 asks for its limits with tagtype 4; HBJValue 80 is the value that fills the high
        // field.
        server = StandInServer.start("{\"" + RANGES + "?tagtype=4\":" + ok("{\"ranges\":{\"HBJValue\":80}}")
                + ",\"" + SET + "\":" + ok("{}") + "}");
        FCSettingDetailActivity activity = Robolectric.buildActivity(FCSettingDetailActivity.class,
                new Intent().putExtra("type", 2)).setup().get();
        EditText high = activity.findViewById(R.id.edt_ht);
        waitFor(() -> "80".equals(high.getText().toString()));

        // With the high limit emptied, the save must stop at the toast and record no request to
        // SET.
        high.setText("");
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_save));
        assertEquals("必须填写限制值才能保存", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SET).isEmpty());

        ((EditText) activity.findViewById(R.id.edt_lt)).setText("5");
        high.setText("80");
        activity.onMenuItemClick(new RoboMenuItem(R.id.action_save));
        StandInServer.Sent sent = server.await(SET, 5000);
        assertEquals("4", sent.param("tagtype"));
        assertEquals("-1_1", sent.param("rangetype"));
        assertEquals("5_80", sent.param("value"));
        // A successful save closes the form, so the test waits until it is finishing.
        waitFor(activity::isFinishing);
    }
}
