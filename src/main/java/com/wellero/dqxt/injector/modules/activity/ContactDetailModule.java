/*
 * Puts the ContactDetailActivity given at construction into the Dagger graph, so injections in
 * that screen's component all receive this same activity as their view.
 */
package com.wellero.dqxt.injector.modules.activity;

import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.ContactDetailActivity;

import dagger.Provides;

@dagger.Module
public class ContactDetailModule {

    private final ContactDetailActivity mView;

    public ContactDetailModule(ContactDetailActivity activity) {
        this.mView = activity;
    }

    @PerActivity
    @Provides
    public ContactDetailActivity provideView() {
        return mView;
    }
}
