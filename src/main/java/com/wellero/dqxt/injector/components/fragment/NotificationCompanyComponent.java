/*
 * Marked @PerFragment, this Dagger component joins NotificationCompanyModule with
 * PersonalHttpModule so that inject can fill the members of a NotificationCompanyFragment.
 */
package com.wellero.dqxt.injector.components.fragment;

import com.wellero.dqxt.injector.modules.fragment.NotificationCompanyModule;
import com.wellero.dqxt.injector.modules.http.PersonalHttpModule;
import com.wellero.dqxt.injector.scope.PerFragment;
import com.wellero.dqxt.ui.personal.notification.newversion.fragment.NotificationCompanyFragment;

import dagger.Component;

@PerFragment
@Component(modules = {NotificationCompanyModule.class, PersonalHttpModule.class})
public interface NotificationCompanyComponent {
    void inject(NotificationCompanyFragment fragment);
}
