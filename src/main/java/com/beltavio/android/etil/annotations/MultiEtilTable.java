/*
 * Element-less marker for classes, kept in class files but not visible to runtime reflection.
 */
package com.beltavio.android.etil.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface MultiEtilTable {
}
