/*
 * Exercises OAActivity and the pages it starts: contacts, cloud drive, news, notices and the
 * calendar tab. setUp logs in, closes the ChatDBManager database and starts a server that answers
 * the organisation, company, news, drive and notice paths; tearDown shuts both down again. A
 * single test can replace one reply with server.put before its screen opens. Message rows inserted
 * into the database drive the notice tests. Expected calendar texts are computed from today's date
 * through Lunar rather than fixed.
 */
package com.wellero.dqxt.ui.oa;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.db.Message;
import com.wellero.dqxt.entity.type.FunctionType;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.helper.chat.ChatDBManager;
import com.wellero.dqxt.helper.chat.MessageCompanyUtil;
import com.wellero.dqxt.ui.oa.actiity.OAActivity;
import com.wellero.dqxt.ui.oa.fragment.OAClandarFragment;
import com.wellero.dqxt.ui.oa.module.calendar.notification.NotificationActivity;
import com.wellero.dqxt.ui.oa.module.calendar.utils.Lunar;
import com.wellero.dqxt.ui.oa.module.contract.ContractActivity;
import com.wellero.dqxt.ui.oa.module.news.AllNewsActivity;
import com.wellero.dqxt.ui.oa.module.pan.SecretaryActivityT;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.login;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.texts;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The office screen (messages, calendar, work, contacts), its contacts directory, news and notices. */
@RunWith(RobolectricTestRunner.class)
public class OATest {
    /**
     * Prefix shared by the organisation paths.
     */
    private static final String ORG = "/iext/back/org/";
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        login();
        // The database is closed here and again in tearDown, so each test's database work starts
        // from a closed manager.
        ChatDBManager.getInstance().closeDataBase();
        // Keys with a query answer that query: teamId 31 lists the Lab subunit and one member, 41
        // lists Lab's member, and 42 lists a member with no headimg field.
        server = StandInServer.start("{"
                + "\"/iext/mobile/im/ChatUserController/collectList.do\":" + ok("{\"cpname\":\"Acme Works\"}") + ","
                + "\"" + ORG + "teamList.do\":" + ok("{\"allnum\":12,\"currentUnit\":{\"unitid\":31,\"pid\":30,\"unitname\":\"QA\"},"
                + "\"parentUnit\":[{\"parentid\":30,\"parentname\":\"Plant\"}]}") + ","
                + "\"/iext/share/corp/enterprisePerfection.do\":" + ok("{\"goal\":\"80%\"}") + ","
                + "\"" + ORG + "userAndUnitList.do?teamId=31\":" + ok("{\"unitList\":[{\"id\":41,\"name\":\"Lab\"}],"
                + "\"list\":[{\"userid\":8,\"username\":\"王小明\",\"headimg\":\"/images_head/8.png\",\"type\":1}]}") + ","
                + "\"" + ORG + "userAndUnitList.do?teamId=41\":" + ok("{\"list\":[{\"userid\":9,\"username\":\"Li\",\"headimg\":\"\",\"type\":1}]}") + ","
                + "\"" + ORG + "userAndUnitList.do?teamId=42\":" + ok("{\"list\":[{\"userid\":10,\"username\":\"Zhao\",\"type\":1}]}") + ","
                + "\"/iext/mobile/home/news/newsActivitylist.do\":" + ok("{\"pagelist\":{\"$page\":[{\"naid\":3,\"title\":\"Plant opens\","
                + "\"source\":\"Daily\",\"hourdiff\":2}]}}") + ","
                + "\"/iext/mobile/datum/DatumController/searchList.do?type=2\":" + ok("{\"searchDatum\":{\"$page\":[{\"name\":\"Org chart\","
                + "\"filetype\":1,\"documenttype\":4,\"documentsize\":100,\"readnum\":2,\"dcsid\":5,\"ddid\":6}]}}") + ","
                + "\"/iext/mobile/datum/LabelElement/labellist.do\":" + ok("{\"businessList\":[]}") + ","
                + "\"/iext/mobile/policy/list.do?type=2\":" + ok("{\"$page\":[{\"title\":\"Audit on Monday\",\"content\":\"Bring records\","
                + "\"time\":\"2026-01-05 09:00\",\"isread\":0,\"ppid\":11,\"epid\":21,\"reading\":0}]}") + "}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        ChatDBManager.getInstance().closeDataBase();
    }

    /**
     * Builds the intent from FunctionType 201's class and its type extra.
     */
    private static OAActivity openFromHome() {
        FunctionType type = FunctionType.getType(201);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type.clazz).putExtra("type", type.type);
        return Robolectric.buildActivity(OAActivity.class, intent).setup().get();
    }

    private static String title(OAActivity oa) {
        // Reads the toolbar title, which follows the selected bottom tab.
        return ((TextView) oa.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void officeTabsShowCalendarWorkAndContacts() throws Exception {
        OAActivity oa = openFromHome();
        assertEquals("消息", title(oa));
        click(oa, "日历");
        // Expected texts come from the clock, so they hold on any day: Calendar months are
        // zero-based, hence the +1, and the lunar name comes from Lunar for the same day.
        Calendar today = Calendar.getInstance();
        String lunar = Lunar.getChinaDayString(new Lunar(today).day);
        assertEquals("日历", title(oa));
        assertTrue(texts(oa), texts(oa).contains((today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日|"));
        assertTrue(texts(oa), texts(oa).contains("|" + today.get(Calendar.DAY_OF_MONTH) + "|" + lunar + "|"));
        click(oa, "工作");
        click(oa, "新闻资讯");
        assertEquals(AllNewsActivity.class.getName(), next().getComponent().getClassName());
        click(oa, "办事云盘");
        assertEquals(SecretaryActivityT.class.getName(), next().getComponent().getClassName());
        click(oa, "通讯录");
        // The contacts tab joins the company name from collectList, the 80% goal from
        // enterprisePerfection, and the count 12 and current unit QA from teamList.
        waitFor(() -> texts(oa).contains("Acme Works|完善度80%|组织架构（12）|QA|"));
    }

    @Test
    public void contactsOpenTheUserUnitAndGoDown() throws Exception {
        OAActivity oa = openFromHome();
        click(oa, "通讯录");
        // QA comes from teamList.do, the company's name from collectList.do
        waitFor(() -> texts(oa).contains("QA") && texts(oa).contains("Acme Works"));
        click(oa, "QA");
        Intent intent = next();
        // Clicking the current unit passes its unitid, 31, on to ContractActivity.
        assertEquals(31, intent.getIntExtra("unitId", 0));
        ContractActivity contacts = Robolectric.buildActivity(ContractActivity.class, intent).setup().get();
        waitFor(() -> texts(contacts).contains("王小明"));
        // The path row is built from the company, the parent unit and the current unit, and the
        // Lab subunit and the member follow it.
        assertTrue(texts(contacts), texts(contacts).contains("联系人>Acme Works>Plant>QA|Lab|小明|王小明|"));
        click(contacts, "Lab");
        waitFor(() -> texts(contacts).contains("Li|"));
        // Entering Lab appends it to the path and lists its member from the teamId=41 reply.
        assertTrue(texts(contacts).contains("联系人>Acme Works>Plant>QA>Lab|"));
        contacts.onBackPressed();
        waitFor(() -> texts(contacts).contains("王小明"));
        // Going back reloads the parent, so requests run 31, then 41, then 31 again, and the third
        // one carries teamId 31.
        assertEquals("31", server.requests(ORG + "userAndUnitList.do").get(2).param("teamId"));
    }

    @Test
    public void aMemberWithoutAHeadImageIsListed() throws Exception {
        // Opened directly with an empty dir list and unit 42, whose only member has no headimg
        // field.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractActivity.class).putExtra("company", "Acme Works")
                .putExtra("unitId", 42).putParcelableArrayListExtra("dir", new ArrayList<>());
        ContractActivity contacts = Robolectric.buildActivity(ContractActivity.class, intent).setup().get();
        waitFor(() -> texts(contacts).contains("Zhao|"));
    }

    @Test
    public void currentUnitIsRefusedWhileTheOrganisationIsUnknown() throws Exception {
        // A 500 reply to teamList leaves no current unit, while the company name still arrives
        // from collectList.
        server.put(ORG + "teamList.do", new com.google.gson.JsonParser().parse("{\"$status\":500,\"$body\":\"down\"}"));
        OAActivity oa = openFromHome();
        click(oa, "通讯录");
        // Waits for both the company name and the failed teamList request, so the click happens
        // after the unit lookup has failed.
        waitFor(() -> texts(oa).contains("Acme Works") && !server.requests(ORG + "teamList.do").isEmpty());
        oa.findViewById(R.id.tv_current_group).performClick();
        // Runs posted work on the main looper so the toast exists before it is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("未获取到当前部门数据", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, next());
    }

    @Test
    public void cloudDriveListsTheCompanyFiles() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecretaryActivityT.class);
        SecretaryActivityT drive = Robolectric.buildActivity(SecretaryActivityT.class, intent).setup().get();
        // The file row shows its name, readnum 2, and documentsize 100 formatted as 100B.
        waitFor(() -> texts(drive).contains("Org chart|2|100B|"));
        assertTrue(texts(drive), texts(drive).contains("企业网盘|"));
    }

    @Test
    public void allNewsAreListed() throws Exception {
        AllNewsActivity news = Robolectric.buildActivity(AllNewsActivity.class).setup().get();
        waitFor(() -> texts(news).contains("Plant opens"));
        // In the row text the source is followed by two spaces.
        assertTrue(texts(news), texts(news).contains("Daily  "));
    }

    @Test
    public void unreadCompanyNoticesDotTheCalendarNoticeTabUntilOpened() throws Exception {
        // Inserts one company notice with false as its last flag; the tab dot below shows that it
        // counts as unread.
        ChatDBManager.getInstance().getDaoSession().getMessageDao()
                .insert(new Message(null, "Audit on Monday", "2026-01-05 09:00:00", RoleType.COMPANY_NOTIFY.getValue(), false));
        ActivityController<OAActivity> controller = Robolectric.buildActivity(OAActivity.class).setup();
        OAActivity oa = controller.get();
        click(oa, "日历");
        SlidingTabLayout tabs = oa.findViewById(R.id.tab_layout);
        // The notice tab is the third title, index 2, and child 1 of its parent is the dot beside
        // it.
        assertEquals(android.view.View.VISIBLE, ((ViewGroup) tabs.getTitleView(2).getParent()).getChildAt(1).getVisibility());
        click(oa, "通知");
        // The notice row shows the unread count 1, the category, the time reformatted with
        // slashes, and the title.
        assertTrue(texts(oa), texts(oa).contains("1|企业通知|2026/01/05|Audit on Monday|"));
        click(oa, "企业通知");
        Intent notices = next();
        // The company notice list opens with type 2, which matches the policy list reply for
        // type=2.
        assertEquals(2, notices.getIntExtra("type", 0));
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, notices).setup().get();
        waitFor(() -> texts(list).contains("Bring records"));
        assertTrue(texts(list).contains("企业通知|"));
        // Opening the list clears the unread count, but the dot hides only after pause and resume
        // make the screen refresh.
        assertEquals(0, MessageCompanyUtil.getInstance().getUnreadCountCom());
        controller.pause().resume();
        assertEquals(android.view.View.GONE, ((ViewGroup) tabs.getTitleView(2).getParent()).getChildAt(1).getVisibility());
    }

    @Test
    public void aDeletedNoticeRowStaysDeletedWhenTheScreenComesBack() throws Exception {
        ChatDBManager.getInstance().getDaoSession().getMessageDao()
                .insert(new Message(null, "Audit on Monday", "2026-01-05 09:00:00", RoleType.COMPANY_NOTIFY.getValue(), true));
        ActivityController<OAActivity> controller = Robolectric.buildActivity(OAActivity.class).setup();
        OAActivity oa = controller.get();
        click(oa, "日历");
        click(oa, "通知");
        ArrayList<android.view.View> row = new ArrayList<>();
        oa.getWindow().getDecorView().findViewsWithText(row, "企业通知", android.view.View.FIND_VIEWS_WITH_TEXT);
        // Climbs from the matched text view to its first long-clickable ancestor, the row that
        // takes the long press.
        android.view.View item = row.get(0);
        while (!item.isLongClickable()) item = (android.view.View) item.getParent();
        item.performLongClick();
        // Confirming the dialog deletes the row; pause and resume reload the list, which must not
        // show the row again.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_custom_dialog_positive).performClick();
        controller.pause().resume();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(texts(oa), texts(oa).contains("企业通知|"));
    }

    private static OAClandarFragment calendarTab(OAActivity oa) {
        // Returns the first calendar fragment among the activity's fragments and fails the test if
        // none is attached.
        for (Fragment f : oa.getSupportFragmentManager().getFragments()) {
            if (f instanceof OAClandarFragment) return (OAClandarFragment) f;
        }
        throw new AssertionError("no calendar tab");
    }

    @Test
    public void scheduleShowsTheWeatherAndTheWeekFromTodayAndChecksOneDay() throws Exception {
        // Adds a weather reply for this test only; the header shows text_day, then low/high as
        // "3/12°".
        server.put("http://weather.example/v3/weather/daily.json", new com.google.gson.JsonParser()
                .parse("{\"results\":[{\"daily\":[{\"text_day\":\"多云\",\"high\":\"12\",\"low\":\"3\"}]}]}"));
        OAActivity oa = openFromHome();
        click(oa, "日历");
        waitFor(() -> texts(oa).contains("|多云|3/12°|"));
        Calendar day = Calendar.getInstance();
        StringBuilder week = new StringBuilder();
        // Builds the expected seven days from today: DAY_OF_WEEK runs from 1 for Sunday to 7 for
        // Saturday, so subtracting one indexes the weekday characters, e.g. Wednesday gives 4,
        // which becomes index 3.
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            week.append("日一二三四五六".charAt(day.get(Calendar.DAY_OF_WEEK) - 1)).append('|')
                    .append(day.get(Calendar.DAY_OF_MONTH)).append('|').append(Lunar.getChinaDayString(new Lunar(day).day)).append('|');
        }
        // The day strip is the recycler view in the first child fragment of the calendar tab.
        RecyclerView days = calendarTab(oa).getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        assertTrue(texts(days), texts(days).startsWith(week.toString()));
        // Selects the third day; measuring and laying out the strip lets the recycler view rebind
        // its rows before their colours are read.
        days.getChildAt(2).performClick();
        days.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 400);
        int[] colors = new int[7];
        for (int i = 0; i < 7; i++) colors[i] = ((TextView) days.getChildAt(i).findViewById(R.id.tv_date)).getCurrentTextColor();
        // The selected day's date is white, while the other days are grey on Saturday and Sunday
        // and dark on weekdays.
        assertEquals(Color.WHITE, colors[2]);
        for (int i = 0; i < 7; i++) {
            if (i == 2) continue;
            String weekday = ((TextView) days.getChildAt(i).findViewById(R.id.tv_weak)).getText().toString();
            assertEquals(weekday, Color.parseColor("六日".contains(weekday) ? "#999999" : "#333333"), colors[i]);
        }
    }

    @Test
    public void meetingAndReminderTabsTitleThePageAndShowTheirEmptyState() throws Exception {
        OAActivity oa = openFromHome();
        click(oa, "日历");
        OAClandarFragment calendar = calendarTab(oa);
        ViewPager pages = calendar.getView().findViewById(R.id.view_pager);
        TextView header = calendar.getView().findViewById(R.id.tv_data);
        click(oa, "会议");
        // Meeting is page 1 and reminder page 3 of the calendar's pager; each sets the header to
        // its own name and shows its empty text, and the weather is hidden on the meeting page.
        assertEquals(1, pages.getCurrentItem());
        assertEquals("会议", header.getText().toString());
        assertEquals(android.view.View.GONE, calendar.getView().findViewById(R.id.tv_weather).getVisibility());
        assertTrue(texts(pages.getChildAt(1)), texts(pages.getChildAt(1)).contains("暂无会议|"));
        click(oa, "提醒");
        assertEquals(3, pages.getCurrentItem());
        assertEquals("提醒", header.getText().toString());
        assertTrue(texts(pages.getChildAt(3)), texts(pages.getChildAt(3)).contains("暂无提醒|"));
        click(oa, "日程");
        Calendar today = Calendar.getInstance();
        // Back on the schedule tab, the header again shows today's month and day.
        assertEquals((today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日", header.getText().toString());
        // The add button opens a popup, and tapping its reminder entry closes it.
        calendar.getView().findViewById(R.id.img_add).performClick();
        PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.ll_menu_remind).performClick();
        assertFalse(menu.isShowing());
    }

    @Test
    public void lunarDaysAreNamedFromTheChineseCalendar() {
        // Two known days pin the lunar day numbers 1 and 15.
        assertEquals(1, new Lunar(new GregorianCalendar(2026, Calendar.FEBRUARY, 17)).day);
        assertEquals(15, new Lunar(new GregorianCalendar(2026, Calendar.MARCH, 3)).day);
        String[] names = new String[31];
        // Index 0 is left unused so each array index equals its lunar day; the names checked cover
        // the points where the tens prefix changes, at 10, 11, 20, 21 and 30.
        for (int day = 1; day <= 30; day++) names[day] = Lunar.getChinaDayString(day);
        assertEquals("初一 初九 初十 十一 十九 二十 廿一 廿九 三十", String.join(" ", names[1], names[9], names[10],
                names[11], names[19], names[20], names[21], names[29], names[30]));
    }
}
