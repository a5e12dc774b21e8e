/*
 * A Dagger scope annotation, kept at runtime, for bindings tied to one fragment.
 */
package com.wellero.dqxt.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
