/*
 * Drives AMPersonContactActivity opened with TYPE_APS. It fills in the name and company, then
 * tries a phone number the form refuses, then one it accepts. The refused number must show
 * tv_hint_phone and leave the save endpoint unrequested. The accepted one must post name, cpname,
 * phone and type 2, after which the form shows a dialog containing 提交成功.
 */
package com.wellero.dqxt.ui.mesorerp;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.wellero.dqxt.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The contact form the MES and APS pages open: a number that is not a mobile one only shows the
 * hint; a good one is sent with the page's type and the form answers with its result dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AMPersonContactTest {
    private static final String SAVE = "/iext/mobile/home/mesaps/save.do";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // The key starts with POST, so only a POST to save.do is answered.
        server = StandInServer.start("{\"POST " + SAVE + "\":" + ok("{}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void formRefusesABadMobileAndSendsAGoodOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AMPersonContactActivity.class)
                .putExtra("type", AMPersonContactActivity.TYPE_APS);
        AMPersonContactActivity form = Robolectric.buildActivity(AMPersonContactActivity.class, intent).setup().get();
        // The form's heading is present as soon as the activity is set up, before any request.
        assertTrue(texts(form).contains("个人联系方式|"));
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_company_name)).setText("示例制药");
        EditText phone = form.findViewById(R.id.et_phone);
        // 12345678901 has eleven digits but starts with 12, and the form refuses it as a mobile
        // number.
        phone.setText("12345678901");
        form.findViewById(R.id.btn_finish).performClick();
        // The refusal shows the phone hint and records nothing at SAVE.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_hint_phone).getVisibility());
        assertTrue(server.requests(SAVE).isEmpty());
        ShadowLooper.idleMainLooper(); // the click debouncer lets the next click through

        phone.setText("13812345678");
        form.findViewById(R.id.btn_finish).performClick();
        StandInServer.Sent sent = server.await(SAVE, 5000);
        assertEquals("张三", sent.param("name"));
        assertEquals("示例制药", sent.param("cpname"));
        assertEquals("13812345678", sent.param("phone"));
        // TYPE_APS is sent as type 2.
        assertEquals("2", sent.param("type"));
        // The result dialog is the latest dialog shown; the test waits until it contains 提交成功
        // after the save has answered.
        waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("提交成功"));
    }
}
