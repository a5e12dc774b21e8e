/*
 * Feeds the Dagger graph two things: the expert list view, and a PageListHelper built over the
 * IRecyclerView that was passed in together with that view at construction.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.expert.contract.ExpertListActivityContract;

import dagger.Provides;

@dagger.Module
public class ExpertListActivityModule {
    private ExpertListActivityContract.View mView;
    private IRecyclerView mIRecyclerView;

    public ExpertListActivityModule(ExpertListActivityContract.View view, IRecyclerView IRecyclerView) {
        this.mView = view;
        this.mIRecyclerView = IRecyclerView;
    }

    @PerActivity
    @Provides
    public ExpertListActivityContract.View provideView() {
        return mView;
    }

    /**
     * This binding is unscoped, so each injection point gets a new PageListHelper, while every one
     * of them wraps the same IRecyclerView instance.
     */
    @Provides
    public PageListHelper providePageListHelper() {
        return new PageListHelper(mIRecyclerView);
    }
}
