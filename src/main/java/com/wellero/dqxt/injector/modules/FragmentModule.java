/*
 * Supplies the Dagger graph with the Activity that hosts the fragment given to the constructor.
 */
package com.wellero.dqxt.injector.modules;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.wellero.dqxt.injector.scope.PerFragment;

import dagger.Provides;

@dagger.Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @PerFragment
    @Provides
    public Activity provideActivity() {
        // The Activity is looked up at provision time, so a fragment that is not attached yields
        // null here.
        return this.fragment.getActivity();
    }
}
