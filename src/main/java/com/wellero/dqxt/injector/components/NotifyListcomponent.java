/*
 * This unscoped Dagger component joins NotifyListModule and PersonalHttpModule, and inject
 * supplies the @Inject members of NotificationListActivity. Each unscoped binding is provided
 * fresh on every request.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.NotifyListModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.ui.personal.notification.NotificationListActivity;

import dagger.Component;

@Component(modules = {NotifyListModule.class, PersonalHttpModule.class})
public interface NotifyListcomponent {
    void inject(NotificationListActivity notificationListActivity);
}
