/*
 * Dagger module binding the PersonalContract.View supplied at construction through
 * provideMyselfView, under the per-fragment scope, so injections depend on the contract interface.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.personal.contract.PersonalContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalModule {

    private final PersonalContract.View mView;

    public PersonalModule(PersonalContract.View view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public PersonalContract.View provideMyselfView() {
        return mView;
    }

}
