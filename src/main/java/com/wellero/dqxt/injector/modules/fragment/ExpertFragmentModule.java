/*
 * Dagger module holding an ExpertFragmentContract.View and an IRecyclerView, both supplied at
 * construction; it binds the view under the per-fragment scope and builds paging helpers around
 * the recycler view.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.expert.contract.ExpertFragmentContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ExpertFragmentModule {

    private IRecyclerView recyclerView;

    private final ExpertFragmentContract.View mView;

    public ExpertFragmentModule(ExpertFragmentContract.View view, IRecyclerView recyclerView) {
        mView = view;
        this.recyclerView = recyclerView;
    }

    @PerFragment
    @Provides
    public ExpertFragmentContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so each injection point gets a fresh PageListHelper, all wrapping the same
     * recyclerView.
     */
    @Provides
    public PageListHelper providePageListHelper(){
        return new PageListHelper(recyclerView);
    }

}
