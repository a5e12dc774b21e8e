/*
 * Drives PageListHelper through a real IRecyclerView inside a bare Robolectric activity, with a
 * two-item text adapter and a listener that records each page number the helper asks for. Page
 * state comes in through setPageBean. A refresh is started with setRefresh, and load-more by
 * calling the view's onScrollStateChanged with the idle state. The tests then read the recorded
 * pages, the refresh flag and the load-more footer's status. The list is measured and laid out by
 * hand at 480 by 1600 pixels, and again after the adapter's content changes.
 */
package com.wellero.dqxt.helper.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.alnora.common.base.irecyclerview.widget.footer.LoadMoreFooterView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.PageBean;
import com.wellero.dqxt.entity.type.PlaceHolderType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The paging the list screens rest on: a refresh asks for page 1 again, load-more asks for the
 * next page only while one is left, and an empty or failed answer shows the adapter's placeholder.
 */
@RunWith(RobolectricTestRunner.class)
public class PageListHelperTest {

    private Activity activity;
    private IRecyclerView view;
    private TextAdapter adapter;
    private PageListHelper helper;
    /**
     * Every page number the helper requests, in order; setUp registers asked::add as the listener.
     */
    private final List<Integer> asked = new ArrayList<>();

    /**
     * A holder the base adapter makes, such as the placeholder row the last test finds, is kept;
     * otherwise each row is a plain TextView 100 pixels high that shows its string.
     */
    static class TextAdapter extends BaseRecyclerAdapter<String> {
        TextAdapter(Activity context, List<String> list) {
            super(context, list);
        }

        @Override
        public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            IViewHolder holder = super.onCreateViewHolder(parent, viewType);
            if (holder == null) {
                TextView tv = new TextView(parent.getContext());
                tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                holder = new IViewHolder<String>(tv) {
                    @Override
                    public void setData(String data) {
                        super.setData(data);
                        ((TextView) itemView).setText(data);
                    }
                };
            }
            return holder;
        }
    }

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the list is shown in a
        // resumed activity.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new IRecyclerView(activity);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setRefreshEnabled(true);
        view.setLoadMoreEnabled(true);
        adapter = new TextAdapter(activity, new ArrayList<>(Arrays.asList("a", "b")));
        view.setIAdapter(adapter);
        activity.setContentView(view);
        layout();
        helper = new PageListHelper(view);
        helper.setPageListListener(asked::add);
    }

    private void layout() {
        // EXACTLY specs fix the size at 480 by 1600 regardless of the content.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /**
     * pageNum is the page last loaded, pages the page count and total the item count; for example,
     * page(2, 3, 30) leaves page 3 to load.
     */
    private static PageBean page(int pageNum, int pages, long total) {
        PageBean bean = new PageBean();
        bean.setPageNum(pageNum);
        bean.setPages(pages);
        bean.setTotal(total);
        return bean;
    }

    private LoadMoreFooterView footer() {
        return (LoadMoreFooterView) view.getLoadMoreFooterView();
    }

    @Test
    public void refreshStartsAgainFromPageOne() {
        // Even with page 3 loaded last, a refresh asks for page 1 only, once the main looper has
        // run the posted work.
        helper.setPageBean(page(3, 5, 50));
        helper.setRefresh(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1), asked);
        assertTrue(helper.isRefresh());

        // The refresh was answered with page 1 of 5; stopLoading ends the spinner and, with pages
        // still left, hides the footer instead of showing the end.
        helper.setPageBean(page(1, 5, 50));
        helper.stopLoading();
        assertFalse(view.isRefreshing());
        assertEquals(LoadMoreFooterView.Status.GONE, footer().getStatus());
    }

    @Test
    public void loadMoreAsksForTheNextPageOnlyWhileOneIsLeft() {
        // Nothing loaded yet (page 0): no load-more.
        view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(asked.isEmpty());

        // With page 2 of 3 loaded, an idle scroll asks for 2 + 1 = 3, clears the refresh flag and
        // shows the loading footer.
        helper.setPageBean(page(2, 3, 30));
        view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(Arrays.asList(3), asked);
        assertFalse(helper.isRefresh());
        assertEquals(LoadMoreFooterView.Status.LOADING, footer().getStatus());

        // Page 3 of 3 is the last one: stopLoading shows the end footer, and another idle scroll
        // asks for nothing, so asked stays [3].
        helper.setPageBean(page(3, 3, 30));
        helper.stopLoading();
        assertEquals(LoadMoreFooterView.Status.THE_END, footer().getStatus());
        view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(Arrays.asList(3), asked);
    }

    @Test
    public void showErrorShowsThePlaceholderOfAnEmptyList() {
        // A refresh runs first, so the test can check that showError also stops the spinner.
        helper.setRefresh(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the list is emptied, the one item left is the placeholder row that showError adds,
        // titled with the no-more-data text.
        adapter.clear();
        helper.showError(PlaceHolderType.NO_RESULE);
        // Laying out again binds the new placeholder row so findViewById can reach it.
        layout();

        assertFalse(view.isRefreshing());
        assertEquals(1, adapter.getItemCount());
        TextView title = view.findViewById(R.id.tv_placeholder);
        assertEquals(activity.getString(R.string.txt_nomore_data), title.getText().toString());
    }
}
