/*
 * Each test gets a new IRecyclerView in a Robolectric activity, with three 100px rows, refresh and
 * load-more on, and listeners that count their calls. It is laid out by hand at 480x1600. Tests
 * drive it with synthetic touches or by calling setRefreshing and onScrollStateChanged directly,
 * then check the counters and the refreshing state.
 */
package com.alnora.common.base.irecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnora.common.base.irecyclerview.widget.footer.LoadMoreFooterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The list screens' gestures: a pull far enough refreshes, setRefreshing(true) refreshes, and
 * stopping a scroll at the last item asks for more, only while load-more is on and not refreshing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IRecyclerViewTest {

    private IRecyclerView view;
    /**
     * JUnit makes a new instance for each test, so both counters start at 0 every time.
     */
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new IRecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setRefreshEnabled(true);
        view.setLoadMoreEnabled(true);
        view.setIAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                TextView tv = new TextView(parent.getContext());
                // Three 100px rows fill only 300px of the 1600px height, so the last item is on
                // screen without scrolling, which the load-more test relies on.
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("item " + position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        view.setOnRefreshListener(() -> refreshes++);
        view.setOnLoadMoreListener(() -> loads++);
        activity.setContentView(view);
        // Measured and laid out by hand at fixed sizes, so touch positions fall on known pixels
        // without waiting for a window pass.
        layout();
    }

    private void layout() {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /**
     * Touches down at y=10, moves down in ten equal steps 10ms apart, and lifts at 10 + distance;
     * pull(800) moves through y = 90, 170, …, 810.
     */
    private void pull(float distance) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 10 + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
    }

    @Test
    public void pullFarEnoughRefreshesOnce() {
        pull(30);
        // A 30px pull is too short to start a refresh.
        assertEquals(0, refreshes);
        // An 800px pull refreshes, and refreshing stays on until cleared by hand.
        pull(800);
        assertEquals(1, refreshes);
        assertTrue(view.isRefreshing());
        view.setRefreshing(false);
        assertEquals(false, view.isRefreshing());
    }

    @Test
    public void setRefreshingCallsTheListener() {
        view.setRefreshing(true);
        // Runs the tasks queued on the main thread before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes);
        // No second refresh while one is running.
        view.setRefreshing(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes);
    }

    @Test
    public void scrollStoppingAtTheEndLoadsMore() {
        assertTrue(view.getLoadMoreFooterView() instanceof LoadMoreFooterView);
        // An idle scroll state with the last item visible counts as reaching the end and asks for
        // more once.
        view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads);

        // No load-more while a refresh is running; refreshing is then cleared so the next case
        // only tests the switch.
        view.setRefreshing(true);
        view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads);
        view.setRefreshing(false);

        // With load-more off, the count stays at 1.
        view.setLoadMoreEnabled(false);
        view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads);
    }
}
