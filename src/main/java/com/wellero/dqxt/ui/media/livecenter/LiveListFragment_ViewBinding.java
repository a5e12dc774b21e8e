/*
 * Puts LiveListFragment's list into the fragment when the binding is built, and takes it out again
 * in unbind. The constructor looks up the view with id irv_livelist under source and stores it as
 * mRecyclerView. The fragment can rely on that field only between the constructor and unbind.
 * unbind works only once.
 */
package com.wellero.dqxt.ui.media.livecenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.bean.LiveBean;
import com.wellero.dqxt.helper.recyclerview.BaseRecyclerAdapter;
import com.wellero.dqxt.injector.components.DaggerLiveListComponent;
import com.wellero.dqxt.injector.modules.fragment.LiveListModule;
import com.wellero.dqxt.injector.modules.http.MediaHttpModule;
import com.wellero.dqxt.ui.media.adapter.LiveItemAdapter;
import com.wellero.dqxt.ui.media.liveplayer.MediaActivity;
import com.wellero.dqxt.ui.media.presenter.LiveListPresenter;
import java.util.ArrayList;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellero.dqxt.R;

/**
 * ButterKnife binding for LiveListFragment: fills its @BindView fields.
 */
public class LiveListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private LiveListFragment target;

    @UiThread
    public LiveListFragment_ViewBinding(final LiveListFragment target, View source) {
        this.target = target;
        View view;
        // The lookup is required: it throws if source has no irv_livelist view or if that view is
        // not an IRecyclerView, so a wrong layout fails at bind time rather than on first use.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.irv_livelist, "field 'mRecyclerView'", IRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveListFragment target = this.target;
        // A second call finds target already null and throws, so each binding unbinds exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
