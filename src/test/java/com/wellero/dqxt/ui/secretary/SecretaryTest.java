/*
 * Tests the courseware and document library screens against a StandInServer whose answers are
 * keyed by path plus query, so each search text, category, type or page has its own canned list.
 * The tests build each screen from the intent the previous one started, and hand results back with
 * receiveResult. They read a screen through texts, whose output the checks match as runs of values
 * separated by |, in screen order. The paging tests lay the result list out on a short screen and
 * scroll it to its end so the next page is asked for. They then check the pageNum of the requests
 * the server saw and the order of the hits shown.
 */
package com.wellero.dqxt.ui.secretary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.FunctionType;
import com.wellero.dqxt.ui.view.SlidingSelector.ViewTag;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import server.StandInServer;

import static com.wellero.dqxt.ui.home.HomeTestSupport.click;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.login;
import static com.wellero.dqxt.ui.home.HomeTestSupport.next;
import static com.wellero.dqxt.ui.home.HomeTestSupport.ok;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.texts;
import static com.wellero.dqxt.ui.oa.OfficeTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The courseware and document library: lists, category filter, search, and downloading a file. */
@RunWith(RobolectricTestRunner.class)
public class SecretaryTest {
    /**
     * The path prefix shared by the list and search calls.
     */
    private static final String DATUM = "/iext/mobile/datum/DatumController/";
    /**
     * Shown as Safety manual|7|2.00KB|: readnum 7, and a documentsize of 2048 is 2048 / 1024 =
     * 2.00 KB. Its ddid of 34 keys the download answer.
     */
    private static final String FILE = "{\"name\":\"Safety manual\",\"filetype\":1,\"documenttype\":1,\"documentsize\":2048,"
            + "\"readnum\":7,\"dcsid\":12,\"ddid\":34,\"documenturl\":\"/docs/12.pdf\",\"share\":1}";
    /**
     * Shown as Line tour|Training|3|1|0|: lebusiness, then readnum, cltnum and cmmtnum.
     */
    private static final String VIDEO = "{\"name\":\"Line tour\",\"filetype\":2,\"readnum\":3,\"cltnum\":1,\"cmmtnum\":0,"
            + "\"dcsid\":13,\"ddid\":35,\"lebusiness\":\"Training\",\"duration\":90,\"resourceimg\":\"\"}";
    private static String hit(String name, int filetype) {
        // All hits share every field but name and filetype, so rows are told apart by name. Each
        // hit's filetype is set to match the type query it is served for.
        return "{\"name\":\"" + name + "\",\"filetype\":" + filetype + ",\"documenttype\":1,\"readnum\":1,\"cltnum\":2,"
                + "\"cmmtnum\":3,\"dcsid\":12,\"ddid\":34,\"documenturl\":\"/docs/12.pdf\",\"lebusiness\":\"Training\"}";
    }
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        login();
        // The SOP answers hold three hits each. With pageSize 2 the tests expect them over two
        // pages, and with pageSize 1, for SOPs, over three. The search.do answer supplies the
        // contact Wang, and leBusiness=4 serves only the video.
        server = StandInServer.start("{"
                + "\"" + DATUM + "searchList.do\":" + ok("{\"searchDatum\":{\"$page\":[" + FILE + "," + VIDEO + "]}}") + ","
                + "\"" + DATUM + "searchList.do?text=manual\":" + ok("{\"searchDatum\":{\"$page\":[" + FILE + "]}}") + ","
                + "\"" + DATUM + "searchList.do?leBusiness=4\":" + ok("{\"searchDatum\":{\"$page\":[" + VIDEO + "]}}") + ","
                + "\"/iext/mobile/datum/LabelElement/labellist.do\":" + ok("{\"businessList\":[{\"id\":3,\"name\":\"Quality\",\"layer\":0},"
                + "{\"id\":4,\"name\":\"GMP\",\"layer\":1,\"pid\":3}]}") + ","
                + "\"" + DATUM + "searchText.do?type=1\":" + ok("{\"searchDatum\":{\"$page\":[" + hit("GMP guide", 1) + ","
                + hit("GMP audit", 1) + "," + hit("GMP forms", 1) + "]}}") + ","
                + "\"" + DATUM + "searchText.do?type=2\":" + ok("{\"searchDatum\":{\"$page\":[" + hit("GMP plant video", 2) + "]}}") + ","
                + "\"" + DATUM + "searchText.do?type=1&text=SOP\":" + ok("{\"searchDatum\":{\"pageSize\":2,\"$page\":[" + hit("SOP one", 1) + ","
                + hit("SOP two", 1) + "," + hit("SOP three", 1) + "]}}") + ","
                + "\"" + DATUM + "searchText.do?type=1&text=SOPs\":" + ok("{\"searchDatum\":{\"pageSize\":1,\"$page\":[" + hit("SOP one", 1) + ","
                + hit("SOP two", 1) + "," + hit("SOP three", 1) + "]}}") + ","
                + "\"" + DATUM + "searchText.do?type=2&text=SOP\":" + ok("{\"searchDatum\":{\"pageSize\":2,\"$page\":[" + hit("SOP film", 2) + ","
                + hit("SOP tour", 2) + "," + hit("SOP talk", 2) + "]}}") + ","
                + "\"/iext/mobile/im/ChatUserController/search.do\":" + ok("{\"list\":[{\"userid\":8,\"name\":\"Wang\","
                + "\"type\":1,\"imaccount\":\"u8\",\"headimgurl\":\"\"}]}") + ","
                + "\"/iext/share/preview/encodeByDdid.do\":" + ok("{}") + ","
                + "\"/iext/webfront/document/DocumentController/downloadByDdid.do?ddid=34\":\"%PDF-1.4 manual\"}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static SecretaryActivityT courseware() throws Exception {
        // Builds the intent from the FunctionType entry's class and type, the way the courseware
        // list is opened from home.
        FunctionType type = FunctionType.getType(14);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type.clazz).putExtra("type", type.type);
        SecretaryActivityT list = Robolectric.buildActivity(SecretaryActivityT.class, intent).setup().get();
        // Waits until the video row, the second in the answer, is shown.
        waitFor(() -> texts(list).contains("Line tour"));
        return list;
    }

    /** Scrolls the search result list to its end on a short screen, as a user's swipe does. */
    private static RecyclerView scrollToEnd(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.listview_search);
        // At 40 pixels high only part of the list fits, so the 4000-pixel scroll has room to carry
        // it to its last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40);
        list.scrollBy(0, 4000);
        return list;
    }

    /** The library hits named "SOP one/two/three" that the screen shows, in order. */
    private static String libraryHits(Activity activity) {
        // The trailing | keeps each name whole. A page appended twice would read as one two one
        // two three, which the exact checks reject.
        Matcher hit = Pattern.compile("SOP (one|two|three)\\|").matcher(texts(activity));
        StringBuilder shown = new StringBuilder();
        while (hit.find()) shown.append(hit.group(1)).append(' ');
        return shown.toString().trim();
    }

    /** The requests that searched the first library, in order. */
    private List<StandInServer.Sent> librarySearches() {
        // SearchActivity queries both libraries, so the requests are kept to type 1 before they
        // are indexed by their order.
        return server.requests(DATUM + "searchText.do").stream().filter(r -> "1".equals(r.param("type"))).collect(Collectors.toList());
    }

    @Test
    public void coursewareFromHomeListsFilesAndTakesTheSearchText() throws Exception {
        SecretaryActivityT list = courseware();
        assertTrue(texts(list), texts(list).contains("Safety manual|7|2.00KB|"));
        assertTrue(texts(list), texts(list).contains("Line tour|Training|3|1|0|"));
        // The courseware list asks for the first type.
        assertEquals("1", server.requests(DATUM + "searchList.do").get(0).param("type"));
        click(list, "搜索");
        // The search screen is started for a result. Code 10123 with a txt extra is what
        // SecretarySearchActivityT returns, as searchScreenHandsBackTheTypedText checks.
        Intent search = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(SecretarySearchActivityT.class.getName(), search.getComponent().getClassName());
        shadowOf(list).receiveResult(search, 10123, new Intent().putExtra("txt", "manual"));
        // The manual answer holds only the file, so the video row leaving marks the reload.
        waitFor(() -> !texts(list).contains("Line tour"));
        assertTrue(texts(list).contains("Safety manual"));
    }

    @Test
    public void switchingTheCategoryDropsTheLabelsChosenForTheOldOne() throws Exception {
        SecretaryActivityT list = courseware();
        ArrayList<View> label = new ArrayList<>();
        // Reopens the popup on each poll until the labels from labellist.do are in it. The popup's
        // view is measured and laid out by hand so its rows exist to be found.
        waitFor(() -> {
            list.toSwitch();
            View pop = list.getMPopupWindow().getContentView();
            pop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            pop.layout(0, 0, 1080, 2000);
            pop.findViewsWithText(label, "Quality", View.FIND_VIEWS_WITH_TEXT);
            return !label.isEmpty();
        });
        // Quality has id 3, so confirming it searches with leBusiness=3.
        label.get(0).performClick();
        list.getMPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> server.requests(DATUM + "searchList.do").stream().anyMatch(r -> "3".equals(r.param("leBusiness"))));
        list.findViewById(R.id.rb_secretary_file).performClick();
        waitFor(() -> server.requests(DATUM + "searchList.do").stream().anyMatch(r -> "2".equals(r.param("type"))));
        // The type 2 request carries no leBusiness, so the label chosen under the old category is
        // not kept.
        assertNull(server.requests(DATUM + "searchList.do").stream().filter(r -> "2".equals(r.param("type"))).findFirst().get().param("leBusiness"));
    }

    @Test
    public void searchScreenHandsBackTheTypedText() {
        SecretarySearchActivityT search = Robolectric.buildActivity(SecretarySearchActivityT.class).setup().get();
        EditText edit = search.findViewById(R.id.edt_search);
        edit.setText("manual");
        // The search action alone returns the text, with result code 10123, and closes the screen.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(10123, shadowOf(search).getResultCode());
        assertEquals("manual", shadowOf(search).getResultIntent().getStringExtra("txt"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void aFileIsDownloadedFromTheServerAndCanBeOpened() throws Exception {
        SecretaryActivityT list = courseware();
        click(list, "Safety manual");
        Intent open = next();
        SecretaryOpenActivity file = Robolectric.buildActivity(SecretaryOpenActivity.class, open).setup().get();
        // The open screen shows the name with its space removed.
        assertTrue(texts(file), texts(file).contains("Safetymanual|2.00KB|"));
        File download = new File(Environment.getExternalStorageDirectory(), "Download");
        // Creates the public download folder before the click, since the file is then read back
        // from there.
        download.mkdirs();
        file.findViewById(R.id.btn_file_download).performClick();
        // The open button turning visible is the sign that the download finished.
        waitFor(() -> file.findViewById(R.id.btn_file_open).getVisibility() == android.view.View.VISIBLE);
        // The file holds exactly the body served for ddid 34. Its name joins 12, the name without
        // its space, and .pdf.
        assertEquals("%PDF-1.4 manual", new String(Files.readAllBytes(new File(download, "12Safetymanual.pdf").toPath()),
                StandardCharsets.UTF_8));
    }

    @Test
    public void libraryCategoryFilterShowsTheMatchingFiles() throws Exception {
        SecretaryActivity library = Robolectric.buildActivity(SecretaryActivity.class).setup().get();
        waitFor(() -> texts(library).contains("Safety manual"));
        // The library's first list request asks for 10 rows per page.
        assertEquals("10", server.requests(DATUM + "searchList.do").get(0).param("pageSize"));
        ((android.support.v7.widget.Toolbar) library.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_screen, 0);
        Intent filter = shadowOf(library).getNextStartedActivityForResult().intent;
        // The filter screen is opened for the first type.
        assertEquals(1, filter.getIntExtra("type", 0));
        SecretaryCatActivity cat = Robolectric.buildActivity(SecretaryCatActivity.class, filter).setup().get();
        waitFor(() -> texts(cat).contains("Quality"));
        click(cat, "Quality");
        // GMP is Quality's child with id 4.
        click(cat, "GMP");
        click(cat, "确定");
        Intent result = next();
        SearchResultActivity found = Robolectric.buildActivity(SearchResultActivity.class, result).setup().get();
        // The leBusiness=4 answer holds only the video, so its showing while the file stays absent
        // proves the GMP filter was sent.
        waitFor(() -> texts(found).contains("Line tour"));
        assertFalse(texts(found).contains("Safety manual"));
        // The filtered search keeps the first type.
        assertEquals("1", server.requests(DATUM + "searchList.do").get(server.requests(DATUM + "searchList.do").size() - 1).param("type"));
    }

    @Test
    public void aChosenCategoryTagLooksChosen() throws Exception {
        Intent filter = new Intent(RuntimeEnvironment.getApplication(), SecretaryCatActivity.class).putExtra("type", 1);
        // Stops short of resume, so the first layout happens while no labels exist yet.
        ActivityController<SecretaryCatActivity> controller = Robolectric.buildActivity(SecretaryCatActivity.class, filter).create().start().visible();
        SecretaryCatActivity cat = controller.get();
        texts(cat); // as a device's first frame, the pager makes its pages before the labels come
        controller.resume();
        waitFor(() -> texts(cat).contains("Quality"));
        ViewGroup business = cat.findViewById(R.id.vtg_secretary_item);
        ViewGroup documents = cat.findViewById(R.id.fragment_secretary_document_recyclerview);
        // the parent category's own tag, its child and a document type
        for (View tag : new View[]{business.getChildAt(0), business.getChildAt(1), documents.getChildAt(0)}) {
            // Each tag's fill colour is read before and after its click, and the click has to
            // change it.
            int unchosen = ((GradientDrawable) ((ViewTag) tag).ly.getBackground()).getColor().getDefaultColor();
            tag.performClick();
            assertNotEquals(unchosen, ((GradientDrawable) ((ViewTag) tag).ly.getBackground()).getColor().getDefaultColor());
        }
    }

    @Test
    public void searchFindsContactsAndBothLibrariesAndOpensMore() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("GMP");
        waitFor(() -> texts(search).contains("GMP plant video"));
        // The contact Wang comes before the first library's section and its first hit, GMP guide.
        assertTrue(texts(search), texts(search).contains("联系人|Wang|企U智慧共享|GMP guide|课件|"));
        // The 企业内部课件 section holds the one type 2 hit.
        assertTrue(texts(search), texts(search).contains("企业内部课件|GMP plant video|Training|"));
        click(search, "查看更多");
        Intent more = next();
        // The more link belongs to the first library, so the second screen searches type 1.
        assertEquals(1, more.getIntExtra("type", 0));
        Activity second = Robolectric.buildActivity(SearchSecondActivity.class, more).setup().get();
        waitFor(() -> texts(second).contains("GMP forms"));
        // GMP forms is the first library's third hit. The second screen lists only that library,
        // so the video is absent.
        assertFalse(texts(second).contains("GMP plant video"));
    }

    @Test
    public void scrollingTheSearchToItsEndAsksForTheNextPage() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edt_search)).setText("SOP");
        // Waits for both libraries' first pages and the contact, so the request order that follows
        // is settled.
        waitFor(() -> texts(search).contains("SOP two") && texts(search).contains("SOP tour") && texts(search).contains("Wang"));
        RecyclerView list = scrollToEnd(search);
        // More than five rows means a page was appended by the scroll.
        waitFor(() -> list.getAdapter().getItemCount() > 5);
        list.scrollToPosition(0);
        // The second type 1 request asks for page 2.
        assertEquals("2", librarySearches().get(1).param("pageNum"));
        // The third hit appears once, after the first two.
        assertEquals("one two three", libraryHits(search));
    }

    @Test
    public void scrollingTheLibraryResultsToTheirEndAppendsTheNextPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchSecondActivity.class).putExtra("type", 1);
        SearchSecondActivity second = Robolectric.buildActivity(SearchSecondActivity.class, intent).setup().get();
        ((EditText) second.findViewById(R.id.edt_search)).setText("SOP");
        waitFor(() -> texts(second).contains("SOP two"));
        RecyclerView list = scrollToEnd(second);
        // With pageSize 2, a third row means the second page has arrived.
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        list.scrollToPosition(0);
        assertEquals("2", librarySearches().get(1).param("pageNum"));
        assertEquals("one two three", libraryHits(second));
    }

    @Test
    public void theLibraryResultsPageOnPastTheSecondPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchSecondActivity.class).putExtra("type", 1);
        SearchSecondActivity second = Robolectric.buildActivity(SearchSecondActivity.class, intent).setup().get();
        ((EditText) second.findViewById(R.id.edt_search)).setText("SOPs");
        waitFor(() -> texts(second).contains("SOP one"));
        RecyclerView list = scrollToEnd(second);
        // With pageSize 1, each scroll to the end must add exactly one more row.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        scrollToEnd(second);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        list.scrollToPosition(0);
        // The third type 1 request asks for page 3.
        assertEquals("3", librarySearches().get(2).param("pageNum"));
        assertEquals("one two three", libraryHits(second));
    }

    @Test
    public void documentSearchRefusesEmptyTextThenSearchesBothLibraries() throws Exception {
        SecretarySearchActivity search = Robolectric.buildActivity(SecretarySearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.edt_secretary_search);
        shadowOf(search).setCurrentFocus(edit);
        // With the field still empty, the search is refused with a toast.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        click(search, "企业内部课件");
        // Keeps the intent that the 企业内部课件 entry started, for the second half of the test.
        Intent inner = next();
        edit.setText("GMP");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(search).contains("GMP plant video") && texts(search).contains("GMP forms"));
        // 4 is the three type 1 hits plus the one type 2 hit.
        assertTrue(texts(search), texts(search).contains("找到文档：|4|"));

        SecretarySearchSecondActivity second = Robolectric.buildActivity(SecretarySearchSecondActivity.class, inner).setup().get();
        EditText secondEdit = second.findViewById(R.id.edt_secretary_search);
        shadowOf(second).setCurrentFocus(secondEdit);
        // The hint names the library this screen searches.
        assertEquals("搜索企业内部课件", secondEdit.getHint().toString());
        secondEdit.setText("GMP");
        secondEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> texts(second).contains("GMP plant video"));
        // The count of 1 is the one type 2 hit alone, and no first-library hit is shown.
        assertTrue(texts(second), texts(second).contains("找到文档：|1|") && !texts(second).contains("GMP guide"));
    }
}
