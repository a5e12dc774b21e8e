package com.wellero.dqxt.ui.product;

import static com.wellero.dqxt.ui.plan.PlanTestSupport.ok;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.texts;
import static com.wellero.dqxt.ui.plan.PlanTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.StandInServer;

/** The product survey: its years, a year's products, and the checks before a survey is sent. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        PlanTestSupport.login(1);
        server = StandInServer.start("{"
                + "\"/iext/mobile/industrialmap/DeptPercenteageController/selectYearListByDeptId.do\":"
                + ok("{\"yearList\":[{\"year\":2026,\"isWrite\":0},{\"year\":2025,\"isWrite\":1}]}") + ","
                + "\"/iext/mobile/industrialmap/DeptPercenteageController/selectProductListByDeptId.do?year=2026\":"
                + ok("{\"flag\":1,\"productList\":[]}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String toastText() {
        return texts(ShadowToast.getLatestToast().getView()).get(0);
    }

    @Test
    public void yearOpensItsSurveyWhichRefusesRepeatsAndOverHundred() {
        ProductListActivity years = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView list = years.findViewById(R.id.rv_product_list);
        waitFor(() -> texts(list).contains("2026年产品调查"));
        assertTrue(texts(list).containsAll(Arrays.asList("未填写", "2025年产品调查", "已填写")));
        list.getChildAt(0).performClick();
        Intent next = shadowOf(years).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2026, next.getIntExtra("year", 0));
        assertEquals(0, next.getIntExtra("flag", -1));

        ProductActivity survey = Robolectric.buildActivity(ProductActivity.class, next).setup().get();
        waitFor(() -> survey.getMData().size() == 1);
        survey.getMData().clear();
        survey.getMData().add(new ProductBean(7, 50, "Pumps", 1, 1));
        survey.getMData().add(new ProductBean(7, 30, "Pumps", 1, 2));
        Toolbar bar = survey.findViewById(R.id.toolbar);
        bar.getMenu().performIdentifierAction(R.id.menu_submit, 0);
        assertEquals("产品类型不能重复选择", toastText());

        survey.getMData().set(1, new ProductBean(8, 60, "Valves", 1, 2));
        bar.getMenu().performIdentifierAction(R.id.menu_submit, 0);
        assertEquals("产品总百分比不能超过100", toastText());
        assertTrue(server.requests("/iext/mobile/industrialmap/DeptPercenteageController/addDeptPercenteage.do").isEmpty());
    }
}
