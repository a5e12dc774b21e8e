/*
 * Dagger module binding the ContactFragment passed in when the module is built, under the
 * per-fragment scope, so each injection receives that one instance.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.message.ContactFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactModule {

    private final ContactFragment mView;

    public ContactModule(ContactFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public ContactFragment provideView() {
        return mView;
    }

}
