package com.wellero.dqxt.injector.components;

import android.content.Context;

import com.wellero.dqxt.injector.modules.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Application 层级的 Component
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    // 注意方法的返回类型 Context 需要应用上下文的地方
    Context getContext();
}
