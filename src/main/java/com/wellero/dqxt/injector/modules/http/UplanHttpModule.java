/*
 * Empty Dagger module: it declares no bindings, so including it adds nothing to a component.
 */
package com.wellero.dqxt.injector.modules.http;

import dagger.Module;

@Module
public class UplanHttpModule {
}
