/*
 * Injects MyAttentionExpertActivity using its screen module and the expert HTTP module; no scope
 * is declared.
 */
package com.wellero.dqxt.injector.components.activity;

import com.wellero.dqxt.injector.modules.activity.MyAttentionExpertModule;
import com.wellero.dqxt.injector.modules.http.ExpertHttpModule;
import com.wellero.dqxt.ui.personal.MyAttentionExpertActivity;

import dagger.Component;

/**
 * Component whose generated implementation is DaggerMyAttentionExpertComponent.
 */
@Component(modules = {MyAttentionExpertModule.class, ExpertHttpModule.class})
public interface MyAttentionExpertComponent {
    // Assigns the activity's injectable members; call it before any of them are used.
    void inject(MyAttentionExpertActivity activity);
}
