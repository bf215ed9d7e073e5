// Stand-in for hongyang MPermissions (com.zhy.m.permission.PermissionProxy): the interface that the app's generated
// `<Class>$$PermissionProxy` classes implement; MPermissions calls it with the activity/fragment and request code.
package com.zhy.m.permission;

public interface PermissionProxy<T> {

    void grant(T source, int requestCode);

    void denied(T source, int requestCode);

    void rationale(T source, int requestCode);

    boolean needShowRationale(int requestCode);
}
