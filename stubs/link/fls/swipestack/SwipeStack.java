// Stand-in for SwipeStack (link.fls.swipestack), written from this app's calls: shows the adapter's
// items as a stack of cards, the current one on top; dragging the top card sideways past a third of
// the width swipes it away and the next card comes up. Progress listeners hear start, progress, end.
package link.fls.swipestack;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

public class SwipeStack extends FrameLayout {
    private static final int STACK_SIZE = 3;

    private Adapter mAdapter;
    private int mCurrentPosition;
    private View mTopView;
    private SwipeProgressListener mProgressListener;
    private SwipeStackListener mListener;
    private float mDownX;
    private boolean mDragging;
    private final int mTouchSlop;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillStack();
        }

        @Override
        public void onInvalidated() {
            mCurrentPosition = 0;
            fillStack();
        }
    };

    public SwipeStack(Context context) {
        this(context, null);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        mCurrentPosition = 0;
        if (adapter != null) adapter.registerDataSetObserver(mObserver);
        fillStack();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public View getTopView() {
        return mTopView;
    }

    public void setSwipeProgressListener(SwipeProgressListener listener) {
        mProgressListener = listener;
    }

    public void setListener(SwipeStackListener listener) {
        mListener = listener;
    }

    public void swipeTopViewToLeft() {
        swipeTop(false);
    }

    public void swipeTopViewToRight() {
        swipeTop(true);
    }

    public void resetStack() {
        mCurrentPosition = 0;
        fillStack();
    }

    /** Lays out up to STACK_SIZE cards from the current position, the current one on top. */
    private void fillStack() {
        removeAllViews();
        mTopView = null;
        if (mAdapter == null) return;
        int last = Math.min(mAdapter.getCount(), mCurrentPosition + STACK_SIZE) - 1;
        for (int position = last; position >= mCurrentPosition; position--) {
            View card = mAdapter.getView(position, null, this);
            ViewGroup.LayoutParams lp = card.getLayoutParams();
            addView(card, lp instanceof LayoutParams ? lp
                    : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int depth = position - mCurrentPosition;
            card.setScaleX(1f - 0.05f * depth);
            card.setScaleY(1f - 0.05f * depth);
            card.setTranslationY(depth * 12 * getResources().getDisplayMetrics().density);
            mTopView = card;
        }
        if (mTopView != null) mTopView.setOnTouchListener(this::onTopTouch);
    }

    private boolean onTopTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (mProgressListener != null) mProgressListener.onSwipeStart(mCurrentPosition);
                }
                if (mDragging) {
                    v.setTranslationX(dx);
                    v.setRotation(dx / Math.max(1, getWidth()) * 15f);
                    if (mProgressListener != null)
                        mProgressListener.onSwipeProgress(mCurrentPosition, Math.max(-1f, Math.min(1f, dx / Math.max(1, getWidth()))));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!mDragging) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) v.performClick();
                    return true;
                }
                mDragging = false;
                float dx = event.getRawX() - mDownX;
                if (mProgressListener != null) mProgressListener.onSwipeEnd(mCurrentPosition);
                if (Math.abs(dx) > getWidth() / 3f) {
                    swipeAway(dx > 0);
                } else {
                    v.animate().translationX(0).rotation(0).setDuration(200).start();
                }
                return true;
            }
            default:
                return false;
        }
    }

    private void swipeTop(boolean right) {
        if (mTopView == null) return;
        if (mProgressListener != null) {
            mProgressListener.onSwipeStart(mCurrentPosition);
            mProgressListener.onSwipeEnd(mCurrentPosition);
        }
        swipeAway(right);
    }

    private void swipeAway(boolean right) {
        final int swiped = mCurrentPosition;
        mCurrentPosition++;
        // The swiped card is dropped at once with no fly-off animation. SwipeStack instead
        // animates it out of view before the next card takes its place.
        fillStack();
        if (mListener != null) {
            if (right) mListener.onViewSwipedToRight(swiped);
            else mListener.onViewSwipedToLeft(swiped);
            if (mAdapter != null && mCurrentPosition >= mAdapter.getCount()) mListener.onStackEmpty();
        }
    }

    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onStackEmpty();
    }

    public interface SwipeProgressListener {
        void onSwipeStart(int position);

        void onSwipeProgress(int position, float progress);

        void onSwipeEnd(int position);
    }
}
