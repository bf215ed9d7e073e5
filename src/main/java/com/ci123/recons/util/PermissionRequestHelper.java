/*
 * Requests a single runtime permission for an activity and builds a dynamic proxy over the
 * interfaces that the activity's class implements.
 */
package com.ci123.recons.util;

import android.Manifest;
import android.app.Activity;
import android.support.v4.app.ActivityCompat;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PermissionRequestHelper {

    public static void requestPermission(Activity activity, String permission) {
        // Requests the given permission with request code 1.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 1);
        // The handler matches calls by method name only and shows a short toast when
        // onActivityResult is invoked through the proxy.
        Proxy . newProxyInstance(activity.getClassLoader(), activity.getClass().getInterfaces(), new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if ("onActivityResult".equals(method.getName())) {
                    ToastUtils.showShort("我拦截到了");
                }
                return method.invoke(proxy, args);
            }
        });

    }
}
