/*
 * Puts the FCSettingDetailActivity given at construction into the Dagger graph, so injections in
 * that screen's component all receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.maturity.FCSettingDetailActivity;

import dagger.Provides;

@dagger.Module
public class FCSettingDetailModule {
    private FCSettingDetailActivity mView;

    public FCSettingDetailModule(FCSettingDetailActivity mView) {
        this.mView = mView;
    }

    @PerActivity
    @Provides
    public FCSettingDetailActivity provideView() {
        return mView;
    }
}
