package com.wellero.dqxt.ui.mesorerp;

import android.content.Intent;
import android.view.View;

import com.wellero.dqxt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The MES page: it offers "more" and asks to be contacted through the contact form of its type.
 */
@RunWith(RobolectricTestRunner.class)
public class MesPageTest {
    @Test
    public void mesPageOpensTheContactFormWithItsType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MesActivity.class).putExtra("type", 1);
        MesActivity page = Robolectric.buildActivity(MesActivity.class, intent).setup().get();
        assertTrue(texts(page).contains("MES|"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_more).getVisibility());
        click(page, "联系我们");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent form = next();
        assertEquals(AMPersonContactActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(AMPersonContactActivity.TYPE_MES, form.getIntExtra("type", 0));
    }
}
