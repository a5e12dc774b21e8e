/*
 * Fetches today's weather with one asynchronous OkHttp GET and reads the JSON with Gson into the
 * nested Weather classes. Every outcome is posted to the main looper, so the callback always runs
 * on the main thread. A network failure, a non-success status, a missing body or a read or parse
 * error ends in onError; any parsed answer goes to onSuccess. Gson leaves fields missing from the
 * JSON null, so results or daily can be null in a successful answer.
 */
package com.wellero.dqxt.untils.location;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Today's weather where the device is, the place taken from its IP address by the weather service
 * (location=ip). The answer comes back on the main thread.
 */
public class LocationUtils {

    static final String WEATHER_URL =
            "http://weather.example/v3/weather/daily.json?location=ip&language=zh-Hans&unit=c&start=0&days=1";

    /**
     * Bound to the main looper, because OkHttp calls back on its own threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getIpLocation(final IpCallback callback) {
        Request request = new Request.Builder().url(WEATHER_URL).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException is dropped; onError carries no cause.
                handler.post(callback::onError);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Weather weather = null;
                try {
                    // A non-2xx status or an empty body leaves weather null, which is reported as
                    // an error.
                    if (response.isSuccessful() && response.body() != null) {
                        weather = new Gson().fromJson(response.body().string(), Weather.class);
                    }
                } catch (Exception e) {
                    // Any exception while reading or parsing is reported like a failed request.
                    weather = null;
                } finally {
                    // Closed in finally, so the connection is released on every path.
                    response.close();
                }
                // The lambda needs an effectively final copy of the result.
                final Weather result = weather;
                handler.post(() -> {
                    if (result == null) {
                        callback.onError();
                    } else {
                        callback.onSuccess(result);
                    }
                });
            }
        });
    }

    public interface IpCallback {
        void onSuccess(Weather weather);

        void onError();
    }

    /**
     * The weather service's answer: one result per place, each with its days.
     */
    public static class Weather {
        private List<Result> results;

        public List<Result> getResults() {
            return results;
        }

        public static class Result {
            private List<Daily> daily;

            public List<Daily> getDaily() {
                return daily;
            }
        }

        public static class Daily {
            /**
             * Gson matches these fields to the JSON keys by name, so renaming them breaks parsing;
             * the temperatures stay strings.
             */
            private String text_day;
            private String high;
            private String low;

            public String getText_day() {
                return text_day;
            }

            public String getHigh() {
                return high;
            }

            public String getLow() {
                return low;
            }
        }
    }
}
