// Stand-in for hongyang MPermissions (com.zhy.m.permission.PermissionDenied): marks the method run when a permission
// asked for with the given request code is refused (the generated proxy calls it).
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface PermissionDenied {
    int value();
}
