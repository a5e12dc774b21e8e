/*
 * Starts MainActivity with a signed-in user and checks its four tab labels, that home is shown and
 * selected first, and that each tab tap shows its own fragment. shown scans the fragment manager
 * for the single visible MVPBaseFragment, and tap clicks and then lets the switch run before
 * asking shown. Each assertion therefore reads the state after a switch has finished. The
 * session's user, userInfo and appSplitBean are filled before the activity starts, and the served
 * collect and expert lists are what the message and expert tabs load.
 */
package com.wellero.dqxt.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ScreenTest;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.InfoModel;
import com.wellero.dqxt.entity.model.UserModel;
import com.wellero.dqxt.untils.AppSplitUtils;
import com.wellero.dqxt.untils.Session;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {

    /**
     * Returns the only MVPBaseFragment that is not hidden, or null if there is none; the assertion
     * inside fails as soon as a second visible one turns up, so each tab must hide the fragment it
     * leaves.
     */
    private static Fragment shown(FragmentActivity main) {
        Fragment visible = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MVPBaseFragment && !fragment.isHidden()) {
                assertEquals(null, visible);
                visible = fragment;
            }
        }
        return visible;
    }

    private static String tap(FragmentActivity main, int tab) {
        click(main.findViewById(tab));
        // Gives the tab switch 100 ms of idle time before the visible fragment is read, so the
        // check sees the new fragment and not the old one.
        idle(100);
        return shown(main).getClass().getName();
    }

    private static String text(FragmentActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItsTabsAndEachTabShowsItsFragment() throws Exception {
        // the messages and experts tabs load their lists (and ask again at once on every failure)
        serve("'/iext/mobile/im/ChatUserController/collectList.do': {'success':1,'msg':'','body':{'cpname':'示例公司','team':[],'favorites':[]}},"
                + "'/iext/mobile/expt/ExpertController/list.do': {'success':1,'msg':'','body':{'pagelist':{'$page':[]}}}");
        Gson gson = new Gson();
        Session.initialize().user = gson.fromJson("{\"userid\":7,\"username\":\"demo\"}", UserModel.class);
        Session.initialize().userInfo = gson.fromJson("{\"userinfo\":{\"usrname\":\"张三\"},\"iminfo\":{\"im\":\"im7\"}}", InfoModel.class);
        // neither a medical nor a service expert: the expert tab lists the expert groups
        Session.initialize().appSplitBean = gson.fromJson("{\"exptIsexist\":0,\"serviceIsexist\":0,\"deptIsexist\":1}",
                AppSplitUtils.AppSplitBean.class);
        // The activity is started by its class name through ScreenTest, with no extras.
        FragmentActivity main = (FragmentActivity) start("com.wellero.dqxt.ui.main.MainActivity", null);
        assertEquals("首页 消息 专家 我的", text(main, R.id.tv_tab_home) + " " + text(main, R.id.tv_tab_message)
                + " " + text(main, R.id.tv_tab_expert) + " " + text(main, R.id.tv_tab_personal));
        Fragment home = shown(main);
        assertEquals("com.wellero.dqxt.ui.home.HomeFragment", home.getClass().getName());
        // The home tab's label is the selected one at start; the assertion after the message tap
        // checks that the selection moves away from it.
        assertTrue(main.findViewById(R.id.tv_tab_home).isSelected());

        assertEquals("com.wellero.dqxt.ui.message.MessageFragment", tap(main, R.id.tv_tab_message));
        assertFalse(main.findViewById(R.id.tv_tab_home).isSelected());
        assertEquals("com.wellero.dqxt.ui.expert.ExpertFragment", tap(main, R.id.tv_tab_expert));
        assertEquals("com.wellero.dqxt.ui.personal.PersonalFragment", tap(main, R.id.tv_tab_personal));
        // Going back to home must show the very same HomeFragment instance, so the tabs keep their
        // fragments and show them again instead of building new ones.
        tap(main, R.id.tv_tab_home);
        assertSame(home, shown(main));
    }
}
