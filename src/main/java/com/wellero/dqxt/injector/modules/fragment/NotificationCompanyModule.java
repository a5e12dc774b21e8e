/*
 * Dagger module binding the NotificationCompanyFragment passed to its constructor under the
 * per-fragment scope; the component caches the binding, and the field is only set by the
 * constructor.
 */
package com.wellero.dqxt.injector.modules.fragment;

import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.personal.notification.newversion.fragment.NotificationCompanyFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationCompanyModule {

    private NotificationCompanyFragment mView;

    public NotificationCompanyModule(NotificationCompanyFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public NotificationCompanyFragment provideView() {
        return mView;
    }

}
