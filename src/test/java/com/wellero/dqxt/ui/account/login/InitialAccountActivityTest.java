/*
 * Opens InitialAccountActivity through ScreenTest, with account demo and password demo123 as
 * extras. Before that it serves an image-code route, an SMS route whose answer each test chooses,
 * a code-check route for 6688 and the shared LOGIN answers. The first test goes from a new image
 * code to the SMS step and on to login. The second test shows that a refused image code keeps the
 * image step.
 */
package com.wellero.dqxt.ui.account.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.app.ScreenTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class InitialAccountActivityTest extends ScreenTest {

    private static final String SCREEN = "com.wellero.dqxt.ui.account.login.InitialAccountActivity";
    private static final String CODE = "/iext/mobile/regist/checkcode.do";
    private static final String SMS = "/iext/mobile/regist/sendSMSCheckNew.do";

    private Activity open(String smsAnswer) throws Exception {
        // The image route answers with text rather than picture data, since the tests only count
        // its requests. The check key carries checkcode=6688, the SMS code typed in the first
        // test.
        serve("'" + CODE + "': 'not an image', '" + SMS + "': " + smsAnswer + ","
                + "'/iext/mobile/user/TestCheckcode.do?checkcode=6688': {'success':1,'msg':''}," + LOGIN);
        // The account extra demo is what the screen sends as the phone for the SMS request.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), SCREEN)
                .putExtra("account", "demo").putExtra("password", "demo123");
        return start(SCREEN, intent);
    }

    @Test
    public void theImageCodeChangesThenTheSmsCodeIsVerifiedAndLogsIn() throws Exception {
        Activity screen = open("{'success':1,'msg':''}");
        // Opening the screen fetches the image code once, and the change button fetches it again,
        // which brings the count to 2.
        assertEquals(1, server.requests(CODE).size());
        click(screen.findViewById(R.id.btn_change));
        assertEquals(2, server.requests(CODE).size());

        ((EditText) screen.findViewById(R.id.edt_account)).setText("ab12");
        click(screen.findViewById(R.id.btn_verify));
        assertEquals("demo", server.requests(SMS).get(0).param("phone"));
        assertEquals("ab12", server.requests(SMS).get(0).param("imgcode"));
        // A success answer from the SMS route hides the image layout, shows the phone layout and
        // puts the phone into the hint.
        assertEquals(View.GONE, screen.findViewById(R.id.ly_verify_img).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_verify_phone).getVisibility());
        assertEquals("验证码已发送至demo", ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString());

        ((EditText) screen.findViewById(R.id.etd_verify)).setText("6688");
        click(screen.findViewById(R.id.btn_phone_verify));
        assertEquals("demo", server.requests("/iext/mobile/user/TestCheckcode.do").get(0).param("phone"));
        // Passing the code check leads to the login route with the password taken from the intent
        // extras.
        assertEquals("demo123", server.requests("http://permission.example/userController/loginUser").get(0).param("password"));
    }

    @Test
    public void aRefusedImageCodeKeepsTheImageStepAndShowsWhy() throws Exception {
        // A success value of 0 with a message must show that message as a toast and leave both
        // layouts as they were.
        Activity screen = open("{'success':0,'msg':'图片验证码错误'}");
        ((EditText) screen.findViewById(R.id.edt_account)).setText("zz");
        click(screen.findViewById(R.id.btn_verify));
        assertEquals("图片验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ly_verify_img).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ly_verify_phone).getVisibility());
    }
}
