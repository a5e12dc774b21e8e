/*
 * Per-activity Dagger component whose inject method fills TeamMemberActivity's injectable members
 * using bindings drawn from TeamMemberModule and ChatUserHttpModule.
 */
package com.wellero.dqxt.injector.components;

import com.wellero.dqxt.injector.modules.activity.TeamMemberModule;
import com.wellero.dqxt.injector.modules.http.ChatUserHttpModule;
import com.wellero.dqxt.injector.scope.PerActivity;
import com.wellero.dqxt.ui.message.TeamMemberActivity;

import dagger.Component;

@PerActivity
@Component(modules = {TeamMemberModule.class, ChatUserHttpModule.class})
public interface TeamMemberComponent {
    void inject(TeamMemberActivity activity);
}
