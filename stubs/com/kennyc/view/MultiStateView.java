// Stand-in for MultiStateView (com.kennyc.view), written from this app's calls: a FrameLayout that
// shows one of its content, error, empty and loading views by the state set. The content view is the
// child given in the layout; the others come from msv_* attributes or setViewForState, else a plain
// text view is made for them.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * The view state comes from the msv_viewState attribute and is CONTENT by default. State views
 * come from msv_* layouts or setViewForState. Once inflation finishes, any that are still missing
 * become centred TextViews with the msv_* strings. setView() shows the view for the current state
 * and sets every other known view to GONE. Any child that is not a state view becomes the content
 * view.
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_UNKNOWN = -1;
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View mContentView;
    private View mLoadingView;
    private View mErrorView;
    private View mEmptyView;
    private int mViewState = VIEW_STATE_CONTENT;
    private StateListener mListener;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        int loading = a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0);
        int empty = a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0);
        int error = a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0);
        mViewState = a.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT);
        a.recycle();
        if (loading != 0) addStateView(inflater.inflate(loading, this, false), VIEW_STATE_LOADING);
        if (empty != 0) addStateView(inflater.inflate(empty, this, false), VIEW_STATE_EMPTY);
        if (error != 0) addStateView(inflater.inflate(error, this, false), VIEW_STATE_ERROR);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mLoadingView == null) addStateView(plainView(R.string.msv_loading), VIEW_STATE_LOADING);
        if (mEmptyView == null) addStateView(plainView(R.string.msv_empty), VIEW_STATE_EMPTY);
        if (mErrorView == null) addStateView(plainView(R.string.msv_error), VIEW_STATE_ERROR);
        setView();
    }

    private View plainView(int text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private void addStateView(View view, int state) {
        View old = getView(state);
        if (old != null) super.removeView(old);
        switch (state) {
            case VIEW_STATE_LOADING: mLoadingView = view; break;
            case VIEW_STATE_EMPTY: mEmptyView = view; break;
            case VIEW_STATE_ERROR: mErrorView = view; break;
            default: mContentView = view; break;
        }
        super.addView(view, -1, view.getLayoutParams() != null ? view.getLayoutParams()
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private boolean isStateView(View child) {
        return child == mLoadingView || child == mEmptyView || child == mErrorView;
    }

    /** A child added from the layout or by code, other than a state view, is the content view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!isStateView(child)) {
            // When a second content child is added, the earlier one is removed from the layout, so
            // only one content view is ever kept.
            if (mContentView != null && mContentView != child) super.removeView(mContentView);
            mContentView = child;
        }
        super.addView(child, index, params);
        setView();
    }

    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_LOADING: return mLoadingView;
            case VIEW_STATE_EMPTY: return mEmptyView;
            case VIEW_STATE_ERROR: return mErrorView;
            case VIEW_STATE_CONTENT: return mContentView;
            default: return null;
        }
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        // Setting the state it already has does nothing, so the listener is told only about real
        // changes.
        if (state == mViewState) return;
        mViewState = state;
        setView();
        if (mListener != null) mListener.onStateChanged(state);
    }

    public void setViewForState(View view, int state, boolean switchToState) {
        addStateView(view, state);
        setView();
        if (switchToState) setViewState(state);
    }

    public void setViewForState(View view, int state) {
        setViewForState(view, state, false);
    }

    public void setViewForState(int layoutRes, int state, boolean switchToState) {
        setViewForState(LayoutInflater.from(getContext()).inflate(layoutRes, this, false), state, switchToState);
    }

    public void setViewForState(int layoutRes, int state) {
        setViewForState(layoutRes, state, false);
    }

    public void setStateListener(StateListener listener) {
        mListener = listener;
    }

    private void setView() {
        View shown = getView(mViewState);
        // For an unknown state, or a state that has no view, the content view is shown.
        if (shown == null) shown = mContentView;
        for (View v : new View[]{mContentView, mLoadingView, mEmptyView, mErrorView}) {
            if (v != null) v.setVisibility(v == shown ? View.VISIBLE : View.GONE);
        }
    }

    public interface StateListener {
        void onStateChanged(int viewState);
    }
}
