package com.wellero.dqxt.ui.train;

import android.content.Intent;

import com.google.gson.Gson;
import com.wellero.dqxt.entity.model.UserModel;
import com.wellero.dqxt.untils.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.texts;
import static com.wellero.dqxt.ui.home.HomeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * O2O training: the list (both tabs) and a joined training's detail with its task list, opened
 * from the list with the extra it passes.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainTest {
    private static final String TRAIN = "{\"tpid\":%d,\"title\":\"%s\",\"status\":\"%s\",\"mode\":1,\"confirm\":%d,"
            + "\"starttime\":\"2026-12-01\",\"endtime\":\"2026-12-20\",\"regendtime\":\"2026-12-10\",\"intro\":\"\",\"arranage\":1}";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        Session.initialize().user = new Gson().fromJson("{\"userid\":7,\"role\":1,\"username\":\"me\"}", UserModel.class);
        server = StandInServer.start("{"
                + "\"/mobile/api2/studentact.do?cmd=getAllTrain\":{\"success\":true,\"msg\":\"\",\"hasmore\":false,\"data\":["
                + String.format(TRAIN, 11, "继电保护培训", "报名中", 0) + "]},"
                + "\"/mobile/api2/studentact.do?cmd=getMyTrain\":{\"success\":true,\"msg\":\"\",\"hasmore\":false,\"data\":["
                + String.format(TRAIN, 12, "变电运维培训", "进行中", 2) + "]},"
                + "\"/mobile/api2/studentact.do?cmd=getTrainDetail&tpid=12\":{\"success\":true,\"msg\":\"\",\"body\":{\"TP_ID\":12,"
                + "\"TP_TITLE\":\"变电运维培训\",\"HAS_SUMMARY\":false,\"TASK_LIST\":[{\"TT_ID\":1,\"TT_TYPE\":1,\"TT_TITLE\":\"倒闸操作实训\","
                + "\"TT_STARTTIME_STR\":\"12-02 09:00\",\"TASK_STATUS\":\"进行中\"}]}}"
                + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        Session.initialize().user = null;
    }

    @Test
    public void listAndDetail() throws Exception {
        TrainO2OActivity list = Robolectric.buildActivity(TrainO2OActivity.class).setup().get();
        waitFor(() -> texts(list).contains("继电保护培训") && texts(list).contains("变电运维培训"));
        StandInServer.Sent sent = server.requests("/mobile/api2/studentact.do?cmd=getAllTrain").get(0);
        assertEquals("7", sent.param("userid"));
        assertEquals("1", sent.param("pagenum"));
        assertTrue(texts(list), texts(list).contains("结束学习：2026-12-10"));

        click(list, "公开课变电运维培训");
        Intent intent = next();
        assertEquals(12, intent.getExtras().getInt("tpid"));
        TrainO2ODetailActivity detail = Robolectric.buildActivity(TrainO2ODetailActivity.class, intent).setup().get();
        waitFor(() -> texts(detail).contains("倒闸操作实训"));
        // the list ends with the summary step, still to be written
        assertTrue(texts(detail), texts(detail).contains("结束") && texts(detail).contains("写总结"));
    }
}
