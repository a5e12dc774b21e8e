/*
 * Dagger module that supplies the ProviderListActivityContract.View it was given and builds a
 * PageListHelper around the IRecyclerView passed with it.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.alnora.common.base.irecyclerview.IRecyclerView;
import com.wellero.dqxt.helper.recyclerview.PageListHelper;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.provider.contract.ProviderListActivityContract;

import dagger.Provides;

@PerActivity
@dagger.Module
public class ProviderListModule {

    /**
     * Held only so providePageListHelper can pass it to each PageListHelper it creates.
     */
    private IRecyclerView mIRecyclerView;
    private ProviderListActivityContract.View view;

    public ProviderListModule(ProviderListActivityContract.View view, IRecyclerView iRecyclerView) {
        this.view           = view;
        this.mIRecyclerView = iRecyclerView;
    }

    @Provides
    public ProviderListActivityContract.View provideView() {
        return view;
    }

    /**
     * This binding is unscoped, so every request builds a new PageListHelper, and all of them wrap
     * the same IRecyclerView from the constructor.
     */
    @Provides
    public PageListHelper providePageListHelper(){
        return new PageListHelper(mIRecyclerView);
    }
}
