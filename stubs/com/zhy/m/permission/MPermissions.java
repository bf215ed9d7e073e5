// Stand-in for hongyang MPermissions (com.zhy.m.permission.MPermissions): asks for runtime permissions for an activity
// or support fragment and routes the outcome to the class's generated `<Class>$$PermissionProxy` (found by
// reflection), which calls the @PermissionGrant / @PermissionDenied methods. Only the members the app calls.
package com.zhy.m.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MPermissions {

    private static final String SUFFIX = "$$PermissionProxy";
    private static final Map<Class<?>, PermissionProxy<?>> PROXIES = new HashMap<>();

    private MPermissions() {
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        List<String> missing = findDenied(activity, permissions);
        if (missing.isEmpty()) {
            dispatch(activity, requestCode, true);
            return;
        }
        PermissionProxy<Object> proxy = findProxy(activity);
        if (proxy != null && proxy.needShowRationale(requestCode)) {
            for (String permission : missing) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    proxy.rationale(activity, requestCode);
                    return;
                }
            }
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public static void requestPermissions(Fragment fragment, int requestCode, String... permissions) {
        List<String> missing = findDenied(fragment.getContext(), permissions);
        if (missing.isEmpty()) {
            dispatch(fragment, requestCode, true);
            return;
        }
        PermissionProxy<Object> proxy = findProxy(fragment);
        if (proxy != null && proxy.needShowRationale(requestCode)) {
            for (String permission : missing) {
                if (fragment.shouldShowRequestPermissionRationale(permission)) {
                    proxy.rationale(fragment, requestCode);
                    return;
                }
            }
        }
        fragment.requestPermissions(missing.toArray(new String[0]), requestCode);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        dispatch(activity, requestCode, allGranted(grantResults));
    }

    public static void onRequestPermissionsResult(Fragment fragment, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        dispatch(fragment, requestCode, allGranted(grantResults));
    }

    private static boolean allGranted(int[] grantResults) {
        // An empty result, as from a cancelled request, counts as denied in this stub, while the
        // library reports it as granted because it fails only on a listed refusal.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static List<String> findDenied(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (context == null
                    || ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    private static void dispatch(Object source, int requestCode, boolean granted) {
        PermissionProxy<Object> proxy = findProxy(source);
        if (proxy == null) {
            return;
        }
        if (granted) {
            proxy.grant(source, requestCode);
        } else {
            proxy.denied(source, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Object> findProxy(Object source) {
        Class<?> type = source.getClass();
        synchronized (PROXIES) {
            if (PROXIES.containsKey(type)) {
                return (PermissionProxy<Object>) PROXIES.get(type);
            }
            PermissionProxy<?> proxy = null;
            // The proxy is generated for the class that declares the annotated methods: walk up from the runtime class.
            for (Class<?> c = type; c != null && c != Object.class && proxy == null; c = c.getSuperclass()) {
                try {
                    proxy = (PermissionProxy<?>) Class.forName(c.getName() + SUFFIX, true, c.getClassLoader())
                            .getDeclaredConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    // not generated for this class: try its superclass
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Unable to create " + c.getName() + SUFFIX, e);
                }
            }
            PROXIES.put(type, proxy);
            return (PermissionProxy<Object>) proxy;
        }
    }
}
