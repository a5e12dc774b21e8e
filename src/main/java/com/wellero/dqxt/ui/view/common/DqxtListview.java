/*
 * Wraps a ListView in a FrameLayout to add pull-to-refresh through a resizable header row,
 * load-more when the list nears its end, and an empty-state layout shown when the adapter has no
 * items. One touch listener on the list drives both gestures. Near the top it resizes the header
 * through setHeaderLayoutHeight, which picks the pull or release state from the new height, and
 * setHeaderLayoutState then updates the arrow, hint and progress views and fires onRefresh. The
 * isLoad flag, set whenever a callback fires, blocks all gesture handling until the caller calls
 * loadOver. The cached adapterCount feeds both the load-more threshold and the empty-state toggle,
 * so it must be refreshed through setAdapter or updataAdapter.
 */
package com.wellero.dqxt.ui.view.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * 自定义的ListView
 */
public class DqxtListview extends FrameLayout {

    /**
     * Arrow flip animation length in milliseconds.
     */
    private static final int ROTATE_ANIM_DURATION = 180;
    private static final int HEADER_HIDE_HIGHT = 1;//隐藏高度
    /**
     * Header heights in pixels above this switch to the release-to-refresh state; heights at or
     * below it stay in the pull state.
     */
    private static final int HEADER_CHANGE_HIGHT = 110;//改变状态高度
    /**
     * Upper clamp for the header height while dragging, and the height it snaps to while
     * refreshing.
     */
    private static final int HEADER_MAX_HIGHT = 180;//最大高度
    /**
     * State values compared in setHeaderLayoutState and on finger release.
     */
    private static final int STATE_PULL = 0;//下拉状态
    private static final int STATE_LEAVE = 1;//松手刷新状态
    private static final int STATE_REFRESH = 2;//刷新状态

    private ListView listView;//ListView
    private TextView tvNoData;//没有数据
    private ImageView imgNoData;//没有数据的图片
    private LinearLayout lyNoData;//没有数据的布局
    private LinearLayout lyHeader;
    private ProgressBar mProgressBar;
    private ImageView mArrowImageView;
    private TextView mHintTextView;

    private Animation mRotateUpAnim;
    private Animation mRotateDownAnim;


    private Context context;
    /**
     * Current header state; only setHeaderLayoutState changes it, and only when the requested
     * state differs.
     */
    private int STATE = STATE_PULL;
    /**
     * Raw screen Y of the last handled touch event, so each ACTION_MOVE resizes the header by the
     * distance moved since the previous event only.
     */
    private int downY;
    /**
     * Item count cached from the adapter, used for the load-more threshold and the empty-state
     * toggle.
     */
    private int adapterCount = 0;
    /**
     * True while a refresh or load-more is in progress; the touch listener ignores every event
     * until loadOver clears it.
     */
    private boolean isLoad = false;
    private OnRefreshLoadMoreListener onRefreshLoadMoreListener;//刷新和加载的监听

    public DqxtListview(Context context) {
        super(context);
        init(context);
    }


    public DqxtListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public DqxtListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }


    private void init(Context context) {
        // Added before the list, so the list is layered above it in the FrameLayout and the
        // empty-state view shows behind an empty list.
        lyNoData = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dqxt_listview_nodata, null);
        imgNoData = (ImageView) lyNoData.findViewById(R.id.img_listview_nodata);
        tvNoData = (TextView) lyNoData.findViewById(R.id.tv_listview_nodata);
        addView(lyNoData);
        setBackgroundColor(Color.WHITE);
        this.context = context;
        listView = new ListView(context);
        listView.setDividerHeight(0);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        listView.setLayoutParams(lp);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // The listener always returns false, so the ListView still handles every event
                // itself and keeps scrolling while the header is resized.
                if (!isLoad) {
                    //刷新判断
                    if ((listView.getFirstVisiblePosition() - 1) >= 0) {
                        downY = (int) ev.getRawY();
                        //加载判断
                        if (listView.getLastVisiblePosition() >= adapterCount - 3) {
                            isLoad = true;
                            onRefreshLoadMoreListener.onLoadMore();
                        }
                    } else {
                        switch (ev.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                downY = (int) ev.getRawY();
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // Once the header is open, pin the list to its first row so the
                                // drag resizes the header instead of scrolling the content.
                                if (lyHeader.getHeight() > HEADER_HIDE_HIGHT) {
                                    listView.setSelection(0);
                                }
                                // Moving down gives a positive delta that grows the header and
                                // moving up shrinks it; downY then advances so the next move adds
                                // only the new distance.
                                setHeaderLayoutHeight((int) ev.getRawY() - downY);
                                downY = (int) ev.getRawY();
                                break;
                            case MotionEvent.ACTION_UP:
                                // On release, a header not past the change height collapses; one
                                // past it snaps to full height and starts refreshing.
                                switch (STATE) {
                                    case STATE_PULL:
                                        // The delta -(180 + 40) is halved to -110 in
                                        // setHeaderLayoutHeight, enough to bring any pull-state
                                        // header (at most 110 high) down to the 1-pixel floor.
                                        setHeaderLayoutHeight(-(HEADER_MAX_HIGHT + 40));
                                        break;
                                    case STATE_LEAVE:
                                        // Adds 90 and is then clamped to 180; the state change
                                        // that follows fires onRefresh.
                                        setHeaderLayoutHeight(HEADER_MAX_HIGHT);
                                        setHeaderLayoutState(STATE_REFRESH);
                                        break;
                                }
                                break;
                        }
                    }
                }
                return false;
            }
        });
        addView(listView);

        setHeaderLayout();
    }

    /**
     * 设置HeaderLayout高度
     *
     * @param height
     */
    private void setHeaderLayoutHeight(int height) {
        // Only half of the requested change is applied, giving the drag resistance: a 60-pixel
        // finger move grows the header by 30.
        AbsListView.LayoutParams lpheader1 = (AbsListView.LayoutParams) lyHeader.getLayoutParams();
        lpheader1.height += height / 2;
        lyHeader.setLayoutParams(lpheader1);

        AbsListView.LayoutParams lpheader = (AbsListView.LayoutParams) lyHeader.getLayoutParams();

        // Clamp to 1..180, then choose the state from the clamped height: e.g. 100 plus a 40-pixel
        // move is 120, above 110, so the state becomes STATE_LEAVE.
        if (lpheader.height < HEADER_HIDE_HIGHT) {
            lpheader.height = HEADER_HIDE_HIGHT;
        }
        if (lpheader.height > HEADER_MAX_HIGHT) {
            lpheader.height = HEADER_MAX_HIGHT;
        }
        if (lpheader.height <= HEADER_CHANGE_HIGHT) {
            setHeaderLayoutState(STATE_PULL);
        }
        if (lpheader.height > HEADER_CHANGE_HIGHT) {
            setHeaderLayoutState(STATE_LEAVE);
        }
    }

    /**
     * 设置HeaderLayout状态
     *
     * @param state
     */
    private void setHeaderLayoutState(int state) {

        // Calls with the current state do nothing, which keeps the animations from restarting and
        // keeps onRefresh from firing twice for one pull.
        if (state != STATE) {
            if (state == STATE_REFRESH) {
                mArrowImageView.clearAnimation();
                mArrowImageView.setVisibility(View.INVISIBLE);
                mProgressBar.setVisibility(View.VISIBLE);
            } else {
                mArrowImageView.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.INVISIBLE);
            }

            switch (state) {
                case STATE_PULL:
                    // The arrow is rotated back only when coming from the release state; coming
                    // from refresh just resets it.
                    if (STATE == STATE_LEAVE) {
                        mArrowImageView.startAnimation(mRotateDownAnim);
                    }
                    if (STATE == STATE_REFRESH) {
                        mArrowImageView.clearAnimation();
                    }
                    mHintTextView.setText("下拉刷新");
                    break;

                case STATE_LEAVE:
                    if (STATE != STATE_LEAVE) {
                        mArrowImageView.clearAnimation();
                        // Flip the arrow up; fillAfter keeps it pointing up until the down
                        // animation or clearAnimation.
                        mArrowImageView.startAnimation(mRotateUpAnim);
                        mHintTextView.setText("松手刷新");
                    }
                    break;

                case STATE_REFRESH:
                    mHintTextView.setText("加载中...");
                    // Blocks further gestures until loadOver; reaching this needs a listener
                    // registered through setOnRefreshLoadMore.
                    isLoad = true;
                    onRefreshLoadMoreListener.onRefresh();
                    break;
            }
            STATE = state;
        }
    }

    public void setDividerHeight(int height) {
        listView.setDividerHeight(height);
    }

    /**
     * 设置Adapter
     *
     * @param adapter adapter
     */
    public void setAdapter(BaseAdapter adapter) {
        listView.setAdapter(adapter);
        // The count is read once here; data changed later has to go through updataAdapter, or the
        // load-more threshold and the empty view use the old count.
        adapterCount = adapter.getCount();
        setStyle();
    }

    public void updataAdapter(BaseAdapter adapter) {
        // Only the passed adapter is notified and counted; the list keeps whatever adapter
        // setAdapter gave it.
        adapter.notifyDataSetChanged();
        adapterCount = adapter.getCount();
        setStyle();
    }

    /**
     * 设置数量的样式
     */
    private void setStyle() {
        // Zero items shows the empty-state layout behind the list; any items hide it.
        if (adapterCount < 1) {
            lyNoData.setVisibility(View.VISIBLE);
        } else {
            lyNoData.setVisibility(View.GONE);
        }
    }

    public void setNoListViewBg() {
        // Hides the empty-state layout whatever the count, until the next setAdapter or
        // updataAdapter recomputes it.
        lyNoData.setVisibility(View.GONE);
    }

    public void setNodatastyle(int index) {
        // Default image, kept for any index other than 1 to 4.
        imgNoData.setImageResource(R.drawable.myjg_ico);
        switch (index) {
            case 1:
                imgNoData.setImageResource(R.drawable.ic_cw_nodata);
                break;
            case 2:
                imgNoData.setImageResource(R.drawable.ic_info_nodata);
                break;
            case 3:
                imgNoData.setImageResource(R.drawable.ic_friend_nodata);
                break;
            case 4:
                imgNoData.setImageResource(R.drawable.ic_seach_01);
                break;

        }
        tvNoData.setText("");
    }

    /**
     * 加载完毕
     */
    public void loadOver() {

        // Reset the header views first, then shrink by 180 (-360 halved), which from any height up
        // to 180 reaches the 1-pixel floor; isLoad is cleared last to re-enable gestures.
        setHeaderLayoutState(STATE_PULL);
        setHeaderLayoutHeight(-(HEADER_MAX_HIGHT * 2));
        isLoad = false;
    }


    /**
     * 设置头，及动画
     */
    private void setHeaderLayout() {
        // The header starts 1 pixel tall, so it is effectively hidden; it is added to listView, so
        // it can only run after init has created the list.
        lyHeader = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dqxt_listviewheader, null);
        mArrowImageView = (ImageView) lyHeader.findViewById(R.id.xlistview_header_arrow);
        mHintTextView = (TextView) lyHeader.findViewById(R.id.xlistview_header_hint_textview);
        mProgressBar = (ProgressBar) lyHeader.findViewById(R.id.xlistview_header_progressbar);
        // Both rotations pivot on the arrow's centre, and fillAfter keeps the final angle after
        // each animation ends.
        mRotateUpAnim = new RotateAnimation(0.0f, -180.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateUpAnim.setFillAfter(true);
        mRotateDownAnim = new RotateAnimation(-180f, 0.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
        mRotateDownAnim.setFillAfter(true);
        AbsListView.LayoutParams lpheader = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 1);
        lyHeader.setLayoutParams(lpheader);
        listView.addHeaderView(lyHeader);
    }

    /**
     * Both callbacks are invoked from touch handling, so register this before the user can pull or
     * scroll the list.
     */
    public void setOnRefreshLoadMore(OnRefreshLoadMoreListener onRefreshLoadMoreListener) {
        this.onRefreshLoadMoreListener = onRefreshLoadMoreListener;
    }

    public void setListViewOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
    public void setListViewOnLongClickListener(AdapterView.OnItemLongClickListener listener) {
        listView.setOnItemLongClickListener(listener);
    }
    public void setNoDataStyle(int imgres, String title) {
        imgNoData.setImageResource(imgres);
        tvNoData.setText(title);
    }

    /**
     * Width and height are pixel values for the image's layout params; tvSize goes to
     * TextView.setTextSize(float), which reads it as scaled pixels.
     */
    public void setNoDataImgSize(int imgWidth, int imgHeight, float tvSize) {
        ViewGroup.LayoutParams layoutParams = imgNoData.getLayoutParams();
        layoutParams.width = imgWidth;
        layoutParams.height = imgHeight;
        imgNoData.setLayoutParams(layoutParams);
        tvNoData.setTextSize(tvSize);
    }

    /**
     * onLoadMore fires near the end of the list and onRefresh on release past the change height;
     * call loadOver when either finishes.
     */
    public interface OnRefreshLoadMoreListener {
        void onLoadMore();

        void onRefresh();
    }

}
