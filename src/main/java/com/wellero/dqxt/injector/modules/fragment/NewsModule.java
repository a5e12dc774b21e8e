/*
 * Dagger module that binds the HomeFragment given at construction through provideHomeFragment,
 * unscoped, always returning that stored instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.ui.home.HomeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsModule {

    private HomeFragment mView;

    public NewsModule(HomeFragment view) {
        mView = view;
    }

    @Provides
    public HomeFragment provideHomeFragment() {
        return mView;
    }

}
