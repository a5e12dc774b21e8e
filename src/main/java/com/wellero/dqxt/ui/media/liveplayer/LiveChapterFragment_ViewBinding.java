/*
 * Hooks LiveChapterFragment's chapter list to the RecyclerView with id rv_chapter found under
 * source, and drops that reference in unbind. rvChapter is set only between these two calls, and
 * unbind may run once.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.LiveDatumBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.ui.media.adapter.ChapterItemAdapter;
import java.util.ArrayList;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

/**
 * ButterKnife binding for LiveChapterFragment: fills its @BindView fields.
 */
public class LiveChapterFragment_ViewBinding implements Unbinder {
    private LiveChapterFragment target;

    @UiThread
    public LiveChapterFragment_ViewBinding(final LiveChapterFragment target, View source) {
        this.target = target;
        View view;
        // Throws if rv_chapter is missing from source or is not a RecyclerView.
        target.rvChapter = Utils.findRequiredViewAsType(source, R.id.rv_chapter, "field 'rvChapter'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveChapterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the field is nulled; the local copy still reaches the fragment,
        // and any later call is refused by the check above.
        this.target = null;

        target.rvChapter = null;
    }
}
