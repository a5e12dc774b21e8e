/*
 * Drives the purchase of a plan across four screens against a local StandInServer, whose canned
 * answers are keyed by request path and query. The mall fragment lists the plan from
 * searchUplan.do, and clicking it starts the detail screen. That screen loads detail.do and the
 * expert named by the row's reId. Its buy button starts the order screen, which calls
 * createOrder.do and then, on pay, payOrder.do with the returned trade number. The payment answer
 * screen then leads back to the shop's plan detail. Each activity is built by the test from the
 * intent the previous screen started, since Robolectric records started intents instead of
 * launching them.
 */
package com.wellero.dqxt.ui.plan;

import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.texts;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alnora.common.base.CommonActivity;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.mall.MallFragment;
import com.wellero.dqxt.ui.uplan.BuyUplanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The mall's plans, a plan's detail and its expert, buying it and the payment's answer (the stand-in: unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /**
     * Served only after the detail screen's pages exist, not in setUp. Its puid 5, fee 99.0 and
     * taskNum 3 match the mall row.
     */
    private static final String DETAIL = ok("{\"puid\":5,\"title\":\"Lean basics\",\"business\":\"Lean\",\"intro\":\"Six tasks\","
            + "\"fee\":99.0,\"taskNum\":3,\"stageNo\":0,\"stagelist\":[],\"imglist\":[]}");

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        PlanTestSupport.login(1);
        // The mall row: reId 4 selects the expert request registered below, and isjoin 0 becomes
        // the false isJoin extra checked later.
        String plan = "{\"puid\":5,\"title\":\"Lean basics\",\"business\":\"Lean basics\",\"fee\":99.0,\"type\":2,\"taskNum\":3,\"reId\":4,\"isjoin\":0,\"status\":0}";
        // createOrder's tradeNo T77 is the value payOrder.do must be sent. The payInfo holds only
        // appid and prepayid.
        server = StandInServer.start("{"
                + "\"/iext/mobile/uplan/pubuplan/searchUplan.do\":" + ok("{\"pagelist\":{\"$page\":[" + plan + "]}}") + ","
                + "\"/iext/mobile/expt/ExpertController/detail.do?expertId=4\":" + ok("{\"expertInfo\":{\"expertName\":\"Zhao\",\"im\":\"zhao\","
                + "\"expertAdeptList\":[{\"adaptName\":\"Lean\"}],\"enterpriseCount\":3,\"personCount\":40}}") + ","
                + "\"/iext/trade/TradeController/createOrder.do\":" + ok("{\"tradeNo\":\"T77\",\"apOrderId\":\"9\"}") + ","
                + "\"/iext/trade/TradeController/payOrder.do\":" + ok("{\"payInfo\":{\"appid\":\"wx\",\"prepayid\":\"p1\"}}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        // Each test starts its own server in setUp, so each one is stopped here.
        server.shutdown();
    }

    @Test
    public void aFailedMallPageIsShown() throws Exception {
        // Replaces the mall answer with a failure whose msg, closed, must become the toast text.
        server.put("/iext/mobile/uplan/pubuplan/searchUplan.do", new com.google.gson.JsonParser().parse("{\"success\":0,\"msg\":\"closed\",\"body\":null}"));
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class).setup().get();
        MallFragment mall = MallFragment.newInstance(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        // Waits for the request itself first, so the toast is polled only once the failed answer
        // can have arrived.
        server.await("/iext/mobile/uplan/pubuplan/searchUplan.do", 5000);
        waitFor(() -> "closed".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mallPlanIsBoughtUpToTheUnpaidAnswer() throws Exception {
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class).setup().get();
        MallFragment mall = MallFragment.newInstance(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        waitFor(() -> texts(mall.getView()).contains("Lean basics"));
        // The row's taskNum of 3 is shown as 3个任务.
        assertTrue(texts(mall.getView()).contains("3个任务"));
        mall.getView().findViewById(R.id.cd_plan_mall).performClick();
        Intent detailIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(UplanDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The extras come from the row: puid 5, and isjoin 0 as false. The true default makes a
        // missing extra fail the check.
        assertEquals(5, detailIntent.getIntExtra("puid", 0));
        assertFalse(detailIntent.getBooleanExtra("isJoin", true));

        // The detail's pages must exist before its data arrives, as on a device where the first
        // frame comes before the answer: the data is served once the pages are laid out and the
        // screen resumes (it reloads on every resume).
        org.robolectric.android.controller.ActivityController<UplanDetailActivity> controller =
                Robolectric.buildActivity(UplanDetailActivity.class, detailIntent).setup();
        UplanDetailActivity detail = controller.get();
        waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return detail.findViewById(R.id.tv_task) != null;
        });
        server.put("/iext/mobile/uplan/pubuplan/detail.do?puid=5", new com.google.gson.JsonParser().parse(DETAIL));
        controller.pause().resume();
        // The button's text changing is the sign that the served detail has been applied.
        waitFor(() -> "立即购买".equals(((android.widget.TextView) detail.findViewById(R.id.btn_uplan)).getText().toString()));
        // the plan's expert, from the mall's reId
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("Zhao"));
        // Built from enterpriseCount 3 and personCount 40 of the expert answer, joined by two
        // spaces.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("3家企业  40名员工"));
        detail.findViewById(R.id.btn_uplan).performClick();
        Intent buyIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BuyUplanActivity.class.getName(), buyIntent.getComponent().getClassName());
        assertEquals(5, buyIntent.getExtras().getInt("puid"));

        BuyUplanActivity buy = Robolectric.buildActivity(BuyUplanActivity.class, buyIntent).setup().get();
        // The order is created as the buy screen opens, with no click needed.
        server.await("/iext/trade/TradeController/createOrder.do", 5000);
        StandInServer.Sent order = server.requests("/iext/trade/TradeController/createOrder.do").get(0);
        assertEquals("5", order.param("srcid"));
        // A fee of 99.0 is sent with two decimals, as 99.00.
        assertEquals("99.00", order.param("fee"));
        waitFor(() -> texts(buy.getWindow().getDecorView()).contains("微信支付"));
        buy.findViewById(R.id.btn_buyuplan_pay).performClick();
        server.await("/iext/trade/TradeController/payOrder.do", 5000);
        // payOrder's answer is handled after the request is seen, so the test waits for the
        // started screen before reading the sent trade number.
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        assertEquals("T77", server.requests("/iext/trade/TradeController/payOrder.do").get(0).param("tradeNo"));
        Intent payIntent = shadowOf(buy).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), payIntent.getComponent().getClassName());
        // With this payInfo the answer screen is started with success false.
        assertFalse(payIntent.getExtras().getBoolean("success"));

        PayDetailActivity pay = Robolectric.buildActivity(PayDetailActivity.class, payIntent).setup().get();
        assertTrue(texts(pay.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("支付失败", "微信支付")));
        // The message block stays hidden on this failed answer.
        assertEquals(View.GONE, pay.findViewById(R.id.ly_pay_detail_msg).getVisibility());
        pay.findViewById(R.id.btn_pay_detail_confirm).performClick();
        Intent back = shadowOf(pay).getNextStartedActivity();
        // Confirming leads to the shop's plan detail for the same puid 5 and closes the answer
        // screen.
        assertEquals(UplanDetailForShopActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(5, back.getIntExtra("puid", 0));
        assertTrue(pay.isFinishing());
    }
}
