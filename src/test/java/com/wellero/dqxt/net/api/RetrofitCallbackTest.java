/*
 * Checks RetrofitCallback by calling onResponse directly with Retrofit Response objects and a null
 * Call, so no network is used. The anonymous subclass records the bytes onSuccess reads from the
 * body, each read count onLoading reports and any failure passed on. onLoading also asserts that
 * the reported total is 3000 bytes.
 */
package com.wellero.dqxt.net.api;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The download callback the document screens use: progress while the body is read, failures. */
public class RetrofitCallbackTest {

    private final List<Long> progress = new ArrayList<>();
    private byte[] saved;
    private Throwable failure;

    private final RetrofitCallback<ResponseBody> callback = new RetrofitCallback<ResponseBody>() {
        @Override
        public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                saved = response.body().bytes();
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public void onLoading(long total, long read) {
            assertEquals(3000, total);
            progress.add(read);
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            failure = t;
        }
    };

    @Test
    public void readingTheBodyReportsTheBytesReadUpToTheTotal() {
        // 3000 bytes with the last one set to 7, so the array comparison catches a body that was
        // cut short.
        byte[] file = new byte[3000];
        file[2999] = 7;
        callback.onResponse(null, Response.success(ResponseBody.create(MediaType.parse("application/pdf"), file)));

        assertArrayEquals(file, saved);
        assertTrue(progress.size() >= 1);
        // Progress may arrive in several steps, but the last report must equal the full 3000
        // bytes.
        assertEquals(Long.valueOf(3000), progress.get(progress.size() - 1));
        assertNull(failure);
    }

    @Test
    public void anErrorStatusIsAFailureAndNothingIsSaved() {
        // A 404 never reaches onSuccess; it becomes a failure whose message contains the status
        // code.
        callback.onResponse(null, Response.<ResponseBody>error(404, ResponseBody.create(MediaType.parse("text/plain"), "no")));

        assertNull(saved);
        assertTrue(failure.getMessage().contains("404"));
    }
}
