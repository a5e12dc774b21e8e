/*
 * Tests the yearly product survey against a StandInServer with one canned answer per path and
 * query. The year list opens the survey for one year. The survey's submit checks are driven by
 * editing its row list directly through getMData and submitting through the toolbar menu. A row's
 * name field opens the product picker, where the category tree, the last-level list and the search
 * screen each finish with the same result code, id and name. The test hands that result back to
 * the survey with receiveResult, because Robolectric does not pass results between the activities
 * a test builds.
 */
package com.wellero.dqxt.ui.product;

import static com.wellero.dqxt.ui.plan.PlanTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.texts;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.ProductBean;
import com.wellero.dqxt.ui.plan.PlanTestSupport;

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

/** The product survey: its years, a year's products, the checks before a survey is sent, and picking a product. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        PlanTestSupport.login(1);
        // Years 2026 (isWrite 0) and 2025 (isWrite 1) give the two status labels. 2026's product
        // list is empty with flag 1. In the label tree productFatId links each node to its parent:
        // Machinery 1 holds Fluid 12, which holds Pumps 121 and Valves 122, and only Pumps has
        // isFinalNode 1. Valves' children come from getFourLabelList.do, and the text search for
        // Ball gives the same product, 1221.
        server = StandInServer.start("{"
                + "\"/iext/mobile/industrialmap/DeptPercenteageController/selectYearListByDeptId.do\":"
                + ok("{\"yearList\":[{\"year\":2026,\"isWrite\":0},{\"year\":2025,\"isWrite\":1}]}") + ","
                + "\"/iext/mobile/industrialmap/DeptPercenteageController/selectProductListByDeptId.do?year=2026\":"
                + ok("{\"flag\":1,\"productList\":[]}") + ","
                + "\"/iext/mobile/industrialmap/ProductLabelController/getLabelList.do\":" + ok("{\"labs\":["
                + "{\"productSonName\":\"Machinery\",\"productSonId\":1,\"layer\":1,\"isFinalNode\":0},"
                + "{\"productSonName\":\"Fluid\",\"productSonId\":12,\"productFatId\":1,\"layer\":2,\"isFinalNode\":0},"
                + "{\"productSonName\":\"Pumps\",\"productSonId\":121,\"productFatId\":12,\"layer\":3,\"isFinalNode\":1},"
                + "{\"productSonName\":\"Valves\",\"productSonId\":122,\"productFatId\":12,\"layer\":3,\"isFinalNode\":0}]}") + ","
                + "\"/iext/mobile/industrialmap/ProductLabelController/getFourLabelList.do?lpid=122\":"
                + ok("{\"pagelist\":{\"$page\":[{\"productid\":1221,\"productName\":\"Ball valves\"}]}}") + ","
                + "\"/iext/mobile/industrialmap/ProductLabelController/getLabelListBytext.do?text=Ball\":"
                + ok("{\"pagelist\":[{\"productid\":1221,\"productName\":\"Ball valves\"}]}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String toastText() {
        // Takes the first text inside the latest toast's view, since ShadowToast's own text is not
        // what these checks read.
        return texts(ShadowToast.getLatestToast().getView()).get(0);
    }

    @Test
    public void yearOpensItsSurveyWhichRefusesRepeatsAndOverHundred() {
        ProductListActivity years = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView list = years.findViewById(R.id.rv_product_list);
        // Polls until the list's rows have been bound from the year answer.
        waitFor(() -> texts(list).contains("2026年产品调查"));
        assertTrue(texts(list).containsAll(Arrays.asList("未填写", "2025年产品调查", "已填写")));
        // The first child is the 2026 row, which comes first in the answer.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(years).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2026, next.getIntExtra("year", 0));
        // Flag 0 matches 2026's isWrite of 0. The -1 default makes a missing extra fail the check.
        assertEquals(0, next.getIntExtra("flag", -1));

        ProductActivity survey = Robolectric.buildActivity(ProductActivity.class, next).setup().get();
        // With an empty productList the survey still holds one row once loaded. The rows are then
        // replaced directly.
        waitFor(() -> survey.getMData().size() == 1);
        survey.getMData().clear();
        // Both rows repeat 7 and Pumps. Since 50 + 30 = 80 stays under 100, only the repeat can
        // trigger the refusal.
        survey.getMData().add(new ProductBean(7, 50, "Pumps", 1, 1));
        survey.getMData().add(new ProductBean(7, 30, "Pumps", 1, 2));
        Toolbar bar = survey.findViewById(R.id.toolbar);
        // Calls the submit menu item directly, so no drawn menu is needed.
        bar.getMenu().performIdentifierAction(R.id.menu_submit, 0);
        assertEquals("产品类型不能重复选择", toastText());

        // The second row now differs from the first, and 50 + 60 = 110 passes 100.
        survey.getMData().set(1, new ProductBean(8, 60, "Valves", 1, 2));
        bar.getMenu().performIdentifierAction(R.id.menu_submit, 0);
        assertEquals("产品总百分比不能超过100", toastText());
        // Neither refusal sends the survey to the server.
        assertTrue(server.requests("/iext/mobile/industrialmap/DeptPercenteageController/addDeptPercenteage.do").isEmpty());
    }

    @Test
    public void aFailedProductListIsShownAndNothingIsSent() {
        server.put("/iext/mobile/industrialmap/DeptPercenteageController/selectProductListByDeptId.do?year=2026",
                new com.google.gson.JsonParser().parse("{\"success\":0,\"msg\":\"closed\",\"body\":null}"));
        ProductActivity survey = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.application, ProductActivity.class).putExtra("year", 2026).putExtra("flag", 0)).setup().get();
        waitFor(() -> "closed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests("/iext/mobile/industrialmap/DeptPercenteageController/addDeptPercenteage.do").isEmpty());
        // A failed load leaves the survey open.
        assertFalse(survey.isFinishing());
    }

    private static void assertPicked(Activity screen, int id, String name) {
        // 11123 is the result code each picker screen must set. It is the same code the survey is
        // handed at the end of the picker test.
        assertEquals(11123, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra("id", 0));
        assertEquals(name, shadowOf(screen).getResultIntent().getStringExtra("name"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void productIsPickedFromTheCategoriesTheLastLevelOrASearch() {
        // a new survey row opens the picker for its product
        ProductActivity survey = Robolectric.buildActivity(ProductActivity.class,
                new Intent(RuntimeEnvironment.application, ProductActivity.class).putExtra("year", 2026).putExtra("flag", 0)).setup().get();
        // Waits for the product list request, so the row is added after the survey has loaded.
        waitFor(() -> !server.requests("/iext/mobile/industrialmap/DeptPercenteageController/selectProductListByDeptId.do").isEmpty());
        survey.findViewById(R.id.btn_add).performClick();
        // The new row's name field has to exist before it can be clicked.
        waitFor(() -> survey.findViewById(R.id.ly_edt_name) != null);
        survey.findViewById(R.id.ly_edt_name).performClick();
        Intent picker = shadowOf(survey).getNextStartedActivity();
        assertEquals(ProductSelectActivity.class.getName(), picker.getComponent().getClassName());

        ProductSelectActivity select = Robolectric.buildActivity(ProductSelectActivity.class, picker).setup().get();
        View root = select.getWindow().getDecorView();
        // Pumps sits on the third level, so once it shows, the whole tree is shown.
        waitFor(() -> texts(root).contains("Pumps"));
        assertTrue(texts(root).containsAll(Arrays.asList("Machinery", "Fluid", "Valves")));
        // Valves has isFinalNode 0, so clicking it opens the last level with 122 as lpid instead
        // of picking it.
        click(root, "Valves");
        Intent last = shadowOf(select).getNextStartedActivity();
        assertEquals(ProductSelectCActivity.class.getName(), last.getComponent().getClassName());
        assertEquals(122, last.getIntExtra("lpid", 0));
        ProductSelectCActivity lastLevel = Robolectric.buildActivity(ProductSelectCActivity.class, last).setup().get();
        waitFor(() -> texts(lastLevel.getWindow().getDecorView()).contains("Ball valves"));
        click(lastLevel.getWindow().getDecorView(), "Ball valves");
        assertPicked(lastLevel, 1221, "Ball valves");

        // The category screen is still open under the last level, so its search entry can be used
        // next.
        click(root, "搜索");
        Intent search = shadowOf(select).getNextStartedActivity();
        assertEquals(ProductSearchActivity.class.getName(), search.getComponent().getClassName());
        ProductSearchActivity searching = Robolectric.buildActivity(ProductSearchActivity.class, search).setup().get();
        ((EditText) searching.findViewById(R.id.edt_search)).setText("Ball");
        waitFor(() -> texts(searching.getWindow().getDecorView()).contains("Ball valves"));
        click(searching.getWindow().getDecorView(), "Ball valves");
        assertPicked(searching, 1221, "Ball valves");

        // Pumps has isFinalNode 1, so the category screen picks it itself and returns id 121.
        click(root, "Pumps");
        assertPicked(select, 121, "Pumps");
        // Hands the category screen's result to the survey as the answer to its picker intent.
        shadowOf(survey).receiveResult(picker, 11123, shadowOf(select).getResultIntent());
        waitFor(() -> texts(survey.findViewById(R.id.rv_product)).contains("Pumps"));
        // The picked id lands on the survey's first row.
        assertEquals(Integer.valueOf(121), survey.getMData().get(0).getProductid());
    }
}
