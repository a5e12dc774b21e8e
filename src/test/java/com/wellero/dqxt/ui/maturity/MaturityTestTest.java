/*
 * Covers the old maturity test, whose 225 answers live in the MaturityTest table, alongside a
 * counter kept in PrefUtils under "maturity_7", where 7 is the product id in the productDetail
 * reply. setUp starts a server that answers the product detail and the save, and it empties the
 * table so that no earlier test's answers are resumed. One test checks the role gate on joining.
 * One resumes a full set of stored answers and follows the submission to the result page. One
 * leaves half-way and reads back what was stored.
 */
package com.wellero.dqxt.ui.maturity;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioGroup;

import com.alnora.common.utils.PrefUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.db.MaturityTest;
import com.wellero.dqxt.gen.MaturityTestDao;
import com.wellero.dqxt.helper.chat.ChatDBManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static com.wellero.dqxt.ui.maturity.MaturityTestSupport.loadedUrl;
import static com.wellero.dqxt.ui.maturity.MaturityTestSupport.login;
import static com.wellero.dqxt.ui.maturity.MaturityTestSupport.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The old maturity test (225 questions of question.json): joining needs an admin, HR or platform
 * role; answers left half-way are kept in the MaturityTest table and resumed; the submission sends
 * each category's scores and opens the result page.
 */
@RunWith(RobolectricTestRunner.class)
public class MaturityTestTest {
    /**
     * Save path; the id 42 in its reply ends up in the result page's share link.
     */
    private static final String SAVE = "/iext/mobile/dm/MaturityController/newSave.do";
    private StandInServer server;
    private MaturityTestDao dao;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start("{\"/iext/mobile/dm/OrderController/productDetail.do\":"
                + ok("{\"product\":{\"id\":7,\"name\":\"企业成熟度\",\"currentprice\":0,\"originalprice\":0,\"discount\":\"\"}}")
                + ",\"" + SAVE + "\":" + ok("{\"id\":42}") + "}");
        // The DAO comes from the same database the activity reads and writes, so rows inserted or
        // read here are the ones the screen sees.
        dao = ChatDBManager.getInstance().getDaoSession().getMaturityTestDao();
        dao.deleteAll();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void joiningNeedsAPermittedRole() {
        // After login(10) the join is refused with a dialog and no screen starts; after login(3)
        // the same button opens the test, so the check reads the login at click time.
        login(10);
        MaturityActivity activity = Robolectric.buildActivity(MaturityActivity.class).setup().get();
        click(activity, "开始测评");
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("您没有测评权限，请联系管理员"));
        assertNull(next());

        login(3);
        activity.findViewById(R.id.btn_join).performClick();
        assertEquals(MaturityTestActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void resumedAnswersAreScoredAndSubmitted() throws Exception {
        login(1);
        List<MaturityTest> saved = new ArrayList<>();
        // Every question is stored as answered, id 1 with answer 2 and the other 224 with answer
        // 1, so the counts reach 225 answered and none left.
        for (long id = 1; id <= 225; id++) saved.add(new MaturityTest(id, id == 1 ? 2 : 1));
        dao.insertInTx(saved);
        // Sets the counter to the value that leaving half-way stores (see the last test) before
        // the screen opens with its resume dialog.
        PrefUtils.putInt(app, "maturity_7", 2);
        MaturityTestActivity activity = Robolectric.buildActivity(MaturityTestActivity.class).setup().get();
        tapInDialog(R.id.btn_confirm);
        assertTrue(texts(activity), texts(activity).contains("已答225题|未答0题|"));

        // Submitting asks for confirmation in a dialog before the save is sent.
        click(activity, "提交");
        tapInDialog(R.id.btn_confirm);
        waitFor(() -> !server.requests(SAVE).isEmpty());
        StandInServer.Sent sent = server.requests(SAVE).get(0);
        assertEquals("7", sent.param("dmpid"));
        assertEquals("Acme", sent.param("name"));
        // Scores go per question, 15 per category: answer 1 scores 1.0 and answer 2 scores 0.0, so
        // only the first strategy entry is 0.0 and every risk entry is 1.0.
        List<String> strategy = new ArrayList<>(Collections.nCopies(15, "1.0"));
        strategy.set(0, "0.0");
        assertEquals(strategy, sent.params.get("strategyScore"));
        assertEquals(Collections.nCopies(15, "1.0"), sent.params.get("riskManageScore"));
        // After the submission the counter reads 1, where leaving half-way sets it to 2.
        assertEquals(1, PrefUtils.getInt(app, "maturity_7", 0));

        waitFor(activity::isFinishing);
        Intent result = next();
        assertEquals(MaturityResultActivity.class.getName(), result.getComponent().getClassName());
        MaturityResultActivity page = Robolectric.buildActivity(MaturityResultActivity.class, result).setup().get();
        // The result page loads a share link that ends in id=42, the id from the save reply.
        assertEquals("http://portal.example/iext/back/maturity/MaturityController/share.do"
                + "?url=/template/share/reportShare&id=42", loadedUrl(page));
    }

    @Test
    public void leavingKeepsTheAnswersForLater() {
        login(1);
        MaturityTestActivity activity = Robolectric.buildActivity(MaturityTestActivity.class).setup().get();
        assertTrue(texts(activity).contains("1. 战略管理 第1项|是|否|"));
        ((RadioGroup) activity.findViewById(R.id.rg_test)).getChildAt(0).performClick();
        assertTrue(texts(activity).contains("已答1题|未答224题|"));

        // Going back asks for confirmation; confirming closes the screen after storing all 225
        // rows.
        activity.onBackPressed();
        tapInDialog(R.id.btn_confirm);
        assertTrue(activity.isFinishing());
        List<MaturityTest> rows = dao.queryBuilder().orderAsc(MaturityTestDao.Properties.Id).list();
        assertEquals(225, rows.size());
        // The yes answer is stored as 1 and untouched questions as 0; the read default of 1 makes
        // the counter check fail if nothing was written.
        assertEquals(1, (int) rows.get(0).getAnswer());
        assertEquals(0, (int) rows.get(1).getAnswer());
        assertEquals(2, PrefUtils.getInt(app, "maturity_7", 1));
    }
}
