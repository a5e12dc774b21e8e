/*
 * Puts the AMPersonContactActivity given at construction into the Dagger graph, so injections in
 * that screen's component all receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.mesorerp.AMPersonContactActivity;

import dagger.Provides;

@dagger.Module
public class AMPersonContactModule {

    private final AMPersonContactActivity mView;

    public AMPersonContactModule(AMPersonContactActivity activity) {
        this.mView = activity;
    }

    @PerActivity
    @Provides
    public AMPersonContactActivity provideView() {
        return mView;
    }
}
