/*
 * Checks the order screens against a StandInServer whose map holds the order list, the invoice
 * save, and the order and invoice details for order 9. Each test builds an activity from an Intent
 * and waits for server text to appear. It then asserts on what the screen shows, what requests it
 * sent, and which activity it starts next with which extras. The list row hands aoid and
 * invioceStatus on to the order detail, which fetches by those extras and leads to the invoice
 * detail. The invoice form checks the phone number before any save request goes out. Some tests
 * add a response for another order at run time through server.put.
 */
package com.wellero.dqxt.ui.plan;

import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.texts;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.InvoiceBean;
import com.wellero.dqxt.ui.mall.OrderListActivity;
import com.wellero.dqxt.ui.uplan.InvoiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.StandInServer;

/** Orders: the order list, an order's detail, an invoice request (with its phone check) and an invoice's detail. */
@RunWith(RobolectricTestRunner.class)
public class OrderInvoiceTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Logs in before the server starts; the argument is passed as it stands.
        PlanTestSupport.login(1);
        // Keys are request paths, some with a query that fixes which order they answer. Order 9
        // has invioceStatus 1 in the list, while its detail reports invioce 1 and its invoice
        // detail has type 2.
        server = StandInServer.start("{"
                + "\"/iext/trade/TradeController/tradelist.do\":" + ok("{\"pagelist\":{\"$page\":[{\"puid\":5,\"title\":\"Lean basics\","
                + "\"business\":\"Lean basics\",\"fee\":99.0,\"taskNum\":3,\"status\":2,\"aoid\":9,\"invioceStatus\":1}]}}") + ","
                + "\"/iext/trade/TradeController/save.do\":" + ok("{}") + ","
                + "\"/iext/trade/TradeController/detail.do?aoid=9\":" + ok("{\"business\":\"Lean basics\",\"fee\":99.0,\"invioce\":1,\"imglist\":[],"
                + "\"detail\":{\"tasknum\":3,\"status\":2,\"stunum\":12,\"starttime\":\"2026-01-01\",\"endtime\":\"2026-03-01\",\"mytipList\":\"tip5\"}}") + ","
                + "\"/iext/trade/TradeController/invoiceDetail.do?aoid=9\":" + ok("{\"invoiceDetail\":{\"type\":2,\"cpname\":\"Acme\","
                + "\"identificationnum\":\"TAX9\",\"contenttype\":1,\"name\":\"Li\",\"telephone\":\"13800000000\",\"email\":\"li@acme.example\"}}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void orderListOpensTheOrdersDetail() {
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        waitFor(() -> texts(list.findViewById(R.id.irv_order)).contains("Lean basics"));
        // Checks two labels of the one listed order, including its taskNum 3 shown as a task
        // count.
        assertTrue(texts(list.findViewById(R.id.irv_order)).containsAll(Arrays.asList("企业适用", "3个任务")));
        // The plan-field label sits inside the row, so clicking its parent clicks the row itself.
        android.view.View row = list.findViewById(R.id.tv_plan_field);
        ((android.view.View) row.getParent()).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(UplanDetailForOrderActivity.class.getName(), next.getComponent().getClassName());
        // aoid 9 from the list item is carried into the detail's extras.
        assertEquals(9, next.getIntExtra("aoid", 0));
        // invioceStatus 1 from the list item is carried along unchanged.
        assertEquals(1, next.getIntExtra("invioceStatus", 0));
    }

    @Test
    public void orderDetailFollowsTheServersInvoiceState() {
        // the list said no invoice yet; the server's detail says one was issued
        Intent intent = new Intent(RuntimeEnvironment.application, UplanDetailForOrderActivity.class)
                .putExtra("puid", 5).putExtra("aoid", 9).putExtra("invioceStatus", 1);
        UplanDetailForOrderActivity order = Robolectric.buildActivity(UplanDetailForOrderActivity.class, intent).setup().get();
        android.view.View root = order.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("发票信息"));
        // The shown values come from the detail response: tasknum 3, stunum 12, and the start and
        // end times.
        assertTrue(texts(root).containsAll(Arrays.asList("Lean basics", "3个任务", "12人", "2026-01-01", "2026-03-01")));
        // The detail request carries the puid extra 5 as its gaid parameter, alongside the aoid
        // that selects the route.
        assertEquals("5", server.requests("/iext/trade/TradeController/detail.do").get(0).param("gaid"));
        // Clicking the invoice row opens the invoice detail for the same aoid.
        PlanTestSupport.click(root, "发票信息");
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(InvoiceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("aoid", 0));
    }

    @Test
    public void orderWithoutAnExpertOpensNoExpertPage() {
        Intent intent = new Intent(RuntimeEnvironment.application, UplanDetailForOrderActivity.class)
                .putExtra("puid", 5).putExtra("aoid", 9).putExtra("invioceStatus", 1);
        UplanDetailForOrderActivity order = Robolectric.buildActivity(UplanDetailForOrderActivity.class, intent).setup().get();
        waitFor(() -> texts(order.getWindow().getDecorView()).contains("发票信息"));
        // The detail response for order 9 has no expert fields, so clicking the expert row must
        // start nothing.
        order.findViewById(R.id.rl_expert).performClick();
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void orderDetailShowsItsDetailImage() {
        // Adds a response for order 19, with one type 2 image and tasknum 1, before the activity
        // asks for it.
        server.put("/iext/trade/TradeController/detail.do?aoid=19", new com.google.gson.JsonParser().parse(ok("{\"invioce\":0,"
                + "\"imglist\":[{\"type\":2,\"sourceurl\":\"/d19.png\"}],\"detail\":{\"tasknum\":1,\"status\":1,\"mytipList\":\"tip5\"}}")));
        Intent intent = new Intent(RuntimeEnvironment.application, UplanDetailForOrderActivity.class)
                .putExtra("puid", 5).putExtra("aoid", 19).putExtra("invioceStatus", 1);
        UplanDetailForOrderActivity order = Robolectric.buildActivity(UplanDetailForOrderActivity.class, intent).setup().get();
        // The task-count text built from tasknum 1 shows that the detail has loaded.
        waitFor(() -> texts(order.getWindow().getDecorView()).contains("1个任务"));
        RecyclerView images = order.findViewById(R.id.rv_detail_imglist);
        // The single entry in imglist gives exactly one child in the image list.
        assertEquals(1, images.getChildCount());
    }

    @Test
    public void invoiceRequestChecksThePhoneThenSendsTheFields() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.application, InvoiceActivity.class);
        Bundle extras = new Bundle();
        // A fresh InvoiceBean with no fields set goes in, together with the order's aoid 9.
        extras.putParcelable("data", new InvoiceBean());
        extras.putInt("aoid", 9);
        intent.putExtras(extras);
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
        ((android.widget.RadioButton) invoice.findViewById(R.id.rb_invoice_electronic)).setChecked(true);
        ((EditText) invoice.findViewById(R.id.ed_invoice_companyname)).setText("Acme");
        ((EditText) invoice.findViewById(R.id.ed_invoice_num)).setText("TAX9");
        ((EditText) invoice.findViewById(R.id.ed_invoice_name)).setText("Li");
        ((EditText) invoice.findViewById(R.id.ed_invoice_email)).setText("li@acme.example");
        ((EditText) invoice.findViewById(R.id.ed_invoice_number)).setText("12345678901");
        // An 11-digit number the form rejects: the toast names the phone field and no save request
        // is made.
        invoice.findViewById(R.id.btn_invoice_confirm).performClick();
        assertEquals("收票人电话填写不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("/iext/trade/TradeController/save.do").isEmpty());

        // Runs the main-thread work left pending by the first attempt before the second attempt
        // starts.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) invoice.findViewById(R.id.ed_invoice_number)).setText("13800000000");
        // With an accepted phone number, the same fields are sent this time.
        invoice.findViewById(R.id.btn_invoice_confirm).performClick();
        // Waits up to 5000 ms for the save; the request is then read from the recorded list.
        server.await("/iext/trade/TradeController/save.do", 5000);
        StandInServer.Sent sent = server.requests("/iext/trade/TradeController/save.do").get(0);
        assertEquals("9", sent.param("aoid"));
        // The electronic radio choice is sent as type 2, the same type the invoice detail response
        // uses for an electronic invoice.
        assertEquals("2", sent.param("type"));
        assertEquals("li@acme.example", sent.param("email"));
        assertEquals("Acme", sent.param("cpname"));
        // The form closes after the save succeeds.
        waitFor(invoice::isFinishing);
    }

    @Test
    public void invoiceDetailShowsTheOrdersInvoice() {
        Intent intent = new Intent(RuntimeEnvironment.application, InvoiceDetailActivity.class).putExtra("aoid", 9);
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, intent).setup().get();
        // TAX9 is the identification number from the invoice detail response, so seeing it means
        // the fields have been filled.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("TAX9"));
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("电子发票", "Acme", "Li", "13800000000", "li@acme.example")));
        // Type 2 is shown as the electronic kind, so the paper label must be absent.
        assertFalse(texts(detail.getWindow().getDecorView()).contains("纸质发票"));
    }
}
