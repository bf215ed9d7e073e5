// Stand-in for hongyang MPermissions (com.zhy.m.permission.PermissionGrant): marks the method run when the
// permissions asked for with the given request code are granted (the generated proxy calls it).
package com.zhy.m.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface PermissionGrant {
    int value();
}
