/*
 * Each test queues a canned answer on a MockWebServer whose address is saved as the base address,
 * calls a PersonalService method through Api, and subscribes with a scriber that records into next
 * or error. The Rx schedulers are swapped for trampoline, so the whole chain runs on the test
 * thread and both fields are set by the time subscribe returns. tearDown undoes the scheduler swap
 * and clears the session, so no test sees another's state.
 */
package com.alnora.common.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.utils.PrefUtils;
import com.google.gson.JsonObject;
import com.wellero.dqxt.net.service.PersonalService;
import com.wellero.dqxt.untils.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A presenter's request as the app makes it: Api builds the service on the saved server address,
 * handleResult unwraps the envelope, and the scriber's _onNext/_onError get the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class RxResultHelperTest {

    private MockWebServer server;
    private String next;
    private String error;

    @Before
    public void setUp() throws Exception {
        // Without these swaps the asserts would run before the answer arrives.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new MockWebServer();
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        // The mock server's address is saved under "base_url" and Api is reset after it, so the
        // service built in each test points at this server.
        PrefUtils.putString(context, "base_url", server.url("/").toString());
        Api.resetHttp();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // Clears the session id so a cookie set by one test is not sent by the next.
        Session.initialize().jsessionid = null;
        Api.resetHttp();
    }

    /**
     * Queues json as the next answer and runs getList(1) through handleResult.
     */
    private void getList(String json) {
        server.enqueue(new MockResponse().setBody(json));
        Api.getApi(ApiType.DOMAIN, PersonalService.class).getList(1)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        next = body.toString();
                    }

                    @Override
                    protected void _onError(String message) {
                        error = message;
                    }
                });
    }

    @Test
    public void successGivesTheBodyAndSendsTheSession() throws Exception {
        Session.initialize().jsessionid = "abc";
        // success 1 unwraps the envelope: only the body object reaches _onNext.
        getList("{\"success\":1,\"msg\":\"\",\"body\":{\"total\":3}}");
        assertEquals("{\"total\":3}", next);
        assertNull(error);
        RecordedRequest request = server.takeRequest();
        // The page number arrives as the pageNum query parameter.
        assertEquals("/iext/mobile/message/personal/list.do?pageNum=1", request.getPath());
        // The session id set above is sent as the JSESSIONID cookie.
        assertEquals("JSESSIONID=abc", request.getHeader("Cookie"));
    }

    @Test
    public void failureGivesTheServerMessage() {
        // success 0 passes the server's msg to _onError unchanged.
        getList("{\"success\":0,\"msg\":\"考试被禁用，请联系管理员\"}");
        assertNull(next);
        assertEquals("考试被禁用，请联系管理员", error);
    }

    @Test
    public void notLoggedInGivesTheNotLoggedInAnswer() {
        // success 2 is reported as the RxResultHelper.NOT_LOGIN text.
        getList("{\"success\":2}");
        assertNull(next);
        assertEquals(RxResultHelper.NOT_LOGIN, error);
    }

    @Test
    public void transportFailureGivesAMessage() {
        // An HTTP 500 with no envelope never reaches _onNext.
        server.enqueue(new MockResponse().setResponseCode(500));
        Api.getApi(ApiType.DOMAIN, PersonalService.class).getList(1)
                .compose(RxResultHelper.handleResult())
                .subscribe(new RxDataScriber<JsonObject>() {
                    @Override
                    protected void _onNext(JsonObject body) {
                        next = "called";
                    }

                    @Override
                    protected void _onError(String message) {
                        error = message;
                    }
                });
        assertNull(next);
        // The error text is passed as the assert message, so a failure shows what was received.
        assertTrue(error, error.contains("500"));
    }

    @Test
    public void messageScriberSplitsOnTheCode() {
        // The server answers requests in order, so the first save gets the success answer and the
        // second gets code 3.
        server.enqueue(new MockResponse().setBody("{\"success\":1,\"msg\":\"保存成功\"}"));
        server.enqueue(new MockResponse().setBody("{\"success\":3,\"msg\":\"\"}"));
        PersonalService service = Api.getApi(ApiType.DOMAIN, PersonalService.class);
        for (int i = 0; i < 2; i++) {
            // io_main only moves threads; the RxMessageScriber splits on the code: success 1 gives
            // msg to _onNext, and code 3 with an empty msg gives RxResultHelper.FAIL to _onError.
            service.save("n", "c", "13800000000", "", 1)
                    .compose(RxResultHelper.io_main())
                    .subscribe(new RxMessageScriber() {
                        @Override
                        protected void _onNext(String message) {
                            next = message;
                        }

                        @Override
                        protected void _onError(String message) {
                            error = message;
                        }
                    });
        }
        assertEquals("保存成功", next);
        assertEquals(RxResultHelper.FAIL, error);
    }
}
