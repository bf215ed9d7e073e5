package com.ci123.pregnancy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The start of the app, outside the test pass: finds the launcher Activity through the package manager (from
 * the manifest), launches it under Robolectric and prints every TextView on the screen. Run it with
 *     mvn -q test -Dtest=LaunchMain
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            throw new AssertionError("no launcher activity in the manifest");
        }
        String name = found.get(0).activityInfo.name;
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("=== launcher " + name + " is not in the build yet ===");
            return;
        }
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), launcher.setClassName(
                RuntimeEnvironment.getApplication(), name)).setup().get();
        System.out.println("=== launched " + name + " (application "
                + RuntimeEnvironment.getApplication().getClass().getName() + ") ===");
        dump(activity.getWindow().getDecorView(), "");
        System.out.println("=== end of screen ===");
    }

    static void dump(View view, String indent) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
