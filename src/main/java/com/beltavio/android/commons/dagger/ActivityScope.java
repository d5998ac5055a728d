/*
 * Declares a custom javax.inject scope annotation kept at runtime, so that bindings marked with it
 * get one instance per component that carries it.
 */
package com.beltavio.android.commons.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
