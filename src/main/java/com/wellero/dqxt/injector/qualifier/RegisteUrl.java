/*
 * A Dagger qualifier that tells one binding apart from others of the same type; it is kept at
 * runtime.
 */
package com.wellero.dqxt.injector.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface RegisteUrl {
}
