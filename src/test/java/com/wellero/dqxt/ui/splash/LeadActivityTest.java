/*
 * Pages through the first-run guide and checks where its last page leads. The pager has three
 * pages. The go button stays invisible until the last page, and the dot for the current page is
 * marked selected. Clicking go stores that this version's guide was seen, then opens login, or
 * opens main when an account and password are saved.
 */
package com.wellero.dqxt.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.alnora.common.base.Configure;
import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LeadActivityTest extends ScreenTest {

    @Test
    public void pagesThroughAndTheLastPageGoesToLogin() throws Exception {
        // Serves ScreenTest's LOGIN reply, used by the second test when it logs in with the saved
        // account.
        serve(LOGIN);
        Activity lead = start("com.wellero.dqxt.ui.splash.LeadActivity", null);
        ViewPager pager = lead.findViewById(R.id.vp_lead);
        View go = lead.findViewById(R.id.btn_go);
        LinearLayout dots = lead.findViewById(R.id.ly_dot_group);
        assertEquals(3, pager.getAdapter().getCount());
        // The go button starts invisible on page 0 and stays so on page 1.
        assertEquals(View.INVISIBLE, go.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.INVISIBLE, go.getVisibility());
        assertEquals(true, dots.getChildAt(1).isSelected());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        // The flag "first" + the app version is written false once go is clicked. The default true
        // means only a stored value can pass.
        assertFalse(PrefUtils.getBoolean(lead, "first" + Configure.versionV, true));
        assertEquals("com.wellero.dqxt.ui.account.login.LoginActivity", nextScreen());
    }

    @Test
    public void withASavedAccountTheLastPageLogsInAndOpensMain() throws Exception {
        serve(LOGIN);
        // With a saved account and password, go logs in with them and opens main instead of login.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "account", "demo");
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "password", "demo123");
        Activity lead = start("com.wellero.dqxt.ui.splash.LeadActivity", null);
        ((ViewPager) lead.findViewById(R.id.vp_lead)).setCurrentItem(2);
        click(lead.findViewById(R.id.btn_go));
        assertEquals("com.wellero.dqxt.ui.main.MainActivity", nextScreen());
    }
}
