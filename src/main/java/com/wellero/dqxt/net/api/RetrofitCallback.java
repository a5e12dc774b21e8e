package com.wellero.dqxt.net.api;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of a download: onSuccess gets a successful response, onFailure a failed request or an
 * error status, and onLoading reports the bytes read so far while onSuccess reads a ResponseBody.
 */
public abstract class RetrofitCallback<T> implements Callback<T> {

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        // Statuses outside 200–299 go to onFailure with the code, so onSuccess only ever sees a
        // successful response.
        if (!response.isSuccessful()) {
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        T body = response.body();
        // Only raw ResponseBody bodies are wrapped; converted bodies pass through and never call
        // onLoading.
        if (body instanceof ResponseBody) {
            body = (T) new ProgressBody((ResponseBody) body);
            // Rebuilt on the same raw response so status and headers stay, now carrying the
            // wrapped body.
            response = Response.success(body, response.raw());
        }
        onSuccess(call, response);
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * @param total    the length of the body, -1 when the server does not tell it
     * @param progress the bytes read so far
     */
    public void onLoading(long total, long progress) {
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
    }

    /** Reports every read of the wrapped body to onLoading. */
    private final class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private BufferedSource source;

        ProgressBody(ResponseBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once so every read goes through the same counting source and the running total
            // is never reset.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    private long read;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // -1 marks end of stream and is not added; reads of 8192 then 1808 bytes
                        // report 8192 then 10000.
                        if (n != -1) {
                            read += n;
                            onLoading(contentLength(), read);
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
