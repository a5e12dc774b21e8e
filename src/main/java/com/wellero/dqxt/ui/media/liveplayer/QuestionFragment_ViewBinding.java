/*
 * Gives QuestionFragment its question list: the IRecyclerView with id irv_question becomes
 * mRecyclerView, and unbind nulls it again. Build the binding after the layout is inflated, and
 * unbind it once.
 */
package com.wellero.dqxt.ui.media.liveplayer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.os.Bundle;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.liveroom.LiveCommentModel;
import com.wellero.dqxt.entity.type.CommentType;
import com.wellero.dqxt.helper.recyclerview.RecyclerViewInit;
import com.wellero.dqxt.injector.components.DaggerQuestionComponent;
import com.wellero.dqxt.injector.modules.fragment.QuestionModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.ui.media.adapter.CommentAdapter;
import com.wellero.dqxt.ui.media.presenter.QuestionPresenter;
import java.util.ArrayList;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

/**
 * ButterKnife binding for QuestionFragment: fills its @BindView fields.
 */
public class QuestionFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is null once unbind has run.
     */
    private QuestionFragment target;

    @UiThread
    public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
        this.target = target;
        View view;
        // Throws if irv_question is absent or is of another view class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_question, "field 'mRecyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field is cleared; the local variable keeps the fragment reachable for
        // the rest of this method.
        this.target = null;

        // Drops the fragment's hold on the list view, so it is not kept after the view is gone.
        target.mRecyclerView = null;
    }
}
