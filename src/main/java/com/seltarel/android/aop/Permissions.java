/*
 * Marks a method whose body PermissionsAspect runs only once every listed permission is held.
 * Runtime retention lets the aspect read the list through reflection.
 */
package com.seltarel.android.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Permissions {

    /**
     * There is no default, so every use must list its permissions.
     */
    String[] value();

}
