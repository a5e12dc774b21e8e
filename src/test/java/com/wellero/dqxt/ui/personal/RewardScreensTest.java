/*
 * Starts the employee and plan reward screens with Robolectric, handing them their data through
 * intent extras rather than a server, and checks the texts each screen lays out. employees()
 * builds the employee screen's intent from a status and a list, and texts() collects the visible
 * strings that each assertion searches.
 */
package com.wellero.dqxt.ui.personal;

import static com.wellero.dqxt.ui.account.AccountTestSupport.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.wellero.dqxt.entity.bean.EmployeeBean;
import com.wellero.dqxt.entity.bean.Plan;
import com.wellero.dqxt.ui.personal.reward.EmployeeListActivity;
import com.wellero.dqxt.ui.personal.reward.PlanListActvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The reward task screens that the task detail opens with its data: the employees and the plans a
 * task counts, with the reward they bring.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {

    /**
     * The status extra picks which heading and closing message the screen shows, and the employees
     * go in as the parcelable list extra "data".
     */
    private static Intent employees(int status, ArrayList<EmployeeBean> list) {
        return new Intent(RuntimeEnvironment.getApplication(), EmployeeListActivity.class)
                .putExtra("status", status).putParcelableArrayListExtra("data", list);
    }

    @Test
    public void employeesShowWithTheRewardTheyBring() {
        ArrayList<EmployeeBean> list = new ArrayList<>();
        // Names are what the screen lists; the third argument differs per employee but no
        // assertion reads it directly.
        list.add(new EmployeeBean("Ann", null, 1));
        list.add(new EmployeeBean("Bo", null, 2));
        Activity logged = Robolectric.buildActivity(EmployeeListActivity.class,
                employees(EmployeeListActivity.Companion.getSTATUS_LOGIN(), list)).setup().get();
        assertTrue(texts(logged).contains("已登录的员工"));
        assertTrue(texts(logged).contains("Ann"));
        assertTrue(texts(logged).contains("Bo"));
        // The message counts the employees in the list, two here, so it changes if an employee is
        // added or removed above.
        assertTrue(texts(logged).contains("你已经帮助这2位员工登录，并获得了2元红包是不是很有成就感！"));

        // An empty list under the unlogged status shows the invitation text instead of a count.
        Activity none = Robolectric.buildActivity(EmployeeListActivity.class,
                employees(EmployeeListActivity.Companion.getSTATUS_UNLOGIN(), new ArrayList<>())).setup().get();
        assertTrue(texts(none).contains("未登录的员工"));
        assertTrue(texts(none).contains("快去邀请员工登录吧，会有红包领哦！"));
    }

    @Test
    public void plansAddUpToTheirRedPacket() {
        ArrayList<Plan> plans = new ArrayList<>();
        plans.add(new Plan("Audit plan", "GMP", 1, 200.0, 3, ""));
        plans.add(new Plan("Clean plan", "Hygiene", 2, 300.0, 1, ""));
        // Plans travel under "list" and the red packet amount under "fee", unlike the employee
        // screen's "data".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanListActvity.class)
                .putParcelableArrayListExtra("list", plans).putExtra("fee", 5.0);
        Activity list = Robolectric.buildActivity(PlanListActvity.class, intent).setup().get();
        // The total 500.0 is the sum of the two plan prices, 200.0 plus 300.0, and the red packet
        // is the fee extra 5.0, shown as 1% of that total; the text holds a line break.
        assertTrue(texts(list).contains("你已经购买了2份成长U计划，总价500.0元，获\n得了5.0（500.0*1%）元红包！"));
        assertTrue(texts(list).contains("GMP"));
        assertTrue(texts(list).contains("企业适用"));
        // Prices are shown with a currency sign and two decimals, so the second plan's 300.0
        // becomes ¥300.00.
        assertTrue(texts(list).contains("¥300.00"));
    }
}
