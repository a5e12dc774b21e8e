/*
 * Dagger module holding a ProviderFragmentContract.View and an IRecyclerView, both supplied at
 * construction; it binds the view and builds paging helpers around the recycler view. Neither
 * provides method carries a scope annotation of its own.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.provider.contract.ProviderFragmentContract;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@PerFragment
@Module
@Singleton
public class ProviderFragmentModule {

    private IRecyclerView recyclerView;

    private ProviderFragmentContract.View mView;

    public ProviderFragmentModule(ProviderFragmentContract.View view, IRecyclerView recyclerView) {
        mView = view;
        this.recyclerView = recyclerView;
    }

    @Provides
    public ProviderFragmentContract.View provideView() {
        return mView;
    }

    /**
     * Each call creates a new PageListHelper, and every helper wraps the same recyclerView.
     */
    @Provides
    public PageListHelper providePageListHelper(){
        return new PageListHelper(recyclerView);
    }

}
