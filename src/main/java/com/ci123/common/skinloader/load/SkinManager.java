/*
 * Singleton that decides which Resources answer drawable and color lookups. load() builds a
 * Resources object over a skin APK on a background thread; on success it stores that object and
 * the package name, then notifies observers. restoreDefaultTheme clears both and also notifies.
 * getDrawable and getColor first resolve the app resource, then use the skin resource with the
 * same type and entry name when the skin has one.
 */
package com.ci123.common.skinloader.load;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.support.v4.content.ContextCompat;

import com.ci123.common.skinloader.listener.ILoaderListener;
import com.ci123.common.skinloader.listener.ISkinLoader;
import com.ci123.common.skinloader.listener.ISkinUpdate;
import com.ci123.pregnancy.CiApplication;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Current skin: the app's own resources, or those of a skin package (an APK file) loaded with
 * {@link #load}. A resource is looked up in the skin by the app resource's type and entry name;
 * what the skin lacks comes from the app. Observers are told when the skin changes.
 */
public class SkinManager implements ISkinLoader {
    private static SkinManager instance;

    private Context context;
    private Resources skinResources;
    private String skinPackageName;
    private final List<ISkinUpdate> observers = new ArrayList<>();

    private SkinManager() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SkinManager getInstance() {
        if (instance == null) {
            instance = new SkinManager();
        }
        return instance;
    }

    /**
     * Keeps only the application context; if init was never called, context() falls back to the
     * CiApplication instance.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    private Context context() {
        if (context == null) {
            context = CiApplication.getInstance();
        }
        return context;
    }

    public boolean isExternalSkin() {
        return skinResources != null;
    }

    /**
     * Loads the skin package at skinPath in the background; the listener is told the outcome.
     */
    public void load(final String skinPath, final ILoaderListener listener) {
        new AsyncTask<Void, Void, Resources>() {
            // Set in doInBackground and read in onPostExecute, so the package name reaches the
            // main thread together with the Resources.
            private String packageName;

            @Override
            protected void onPreExecute() {
                if (listener != null) listener.onStart();
            }

            @Override
            protected Resources doInBackground(Void... voids) {
                try {
                    if (skinPath == null || !new File(skinPath).exists()) {
                        return null;
                    }
                    // A path that exists but cannot be read as a package gives null info, which
                    // counts as a failure.
                    PackageInfo info = context().getPackageManager().getPackageArchiveInfo(skinPath, PackageManager.GET_ACTIVITIES);
                    if (info == null) {
                        return null;
                    }
                    packageName = info.packageName;
                    // The skin APK is attached to a fresh AssetManager through addAssetPath, which
                    // is reached by reflection; any exception on the way makes the load fail.
                    AssetManager assetManager = AssetManager.class.newInstance();
                    Method addAssetPath = assetManager.getClass().getMethod("addAssetPath", String.class);
                    addAssetPath.invoke(assetManager, skinPath);
                    Resources app = context().getResources();
                    // Display metrics and configuration come from the app, so skin resources are
                    // resolved for the same density and qualifiers as the app's own.
                    return new Resources(assetManager, app.getDisplayMetrics(), app.getConfiguration());
                } catch (Exception e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(Resources resources) {
                if (resources == null) {
                    if (listener != null) listener.onFailed();
                    return;
                }
                // The fields change only after a successful load, so a failed load leaves the
                // current skin in place.
                skinResources = resources;
                skinPackageName = packageName;
                notifySkinUpdate();
                if (listener != null) listener.onSuccess();
            }
        }.execute();
    }

    public void restoreDefaultTheme() {
        skinResources = null;
        skinPackageName = null;
        notifySkinUpdate();
    }

    public Drawable getDrawable(int resId) {
        // The app resource is always loaded first; it is returned when no skin is active, when the
        // skin lacks the name, or when the skin lookup throws.
        Drawable original = ContextCompat.getDrawable(context(), resId);
        int skinId = skinId(resId);
        if (skinId == 0) {
            return original;
        }
        try {
            return skinResources.getDrawable(skinId, null);
        } catch (Resources.NotFoundException e) {
            return original;
        }
    }

    public int getColor(int resId) {
        int original = ContextCompat.getColor(context(), resId);
        int skinId = skinId(resId);
        if (skinId == 0) {
            return original;
        }
        try {
            return skinResources.getColor(skinId, null);
        } catch (Resources.NotFoundException e) {
            return original;
        }
    }

    /** The id of the same-named resource in the skin package, or 0. */
    private int skinId(int resId) {
        if (skinResources == null) {
            return 0;
        }
        Resources app = context().getResources();
        // Example: an app drawable named tab_home is looked up as drawable/tab_home in the skin
        // package, and getIdentifier returns 0 when the skin has no such entry.
        return skinResources.getIdentifier(app.getResourceEntryName(resId), app.getResourceTypeName(resId), skinPackageName);
    }

    @Override
    public void attach(ISkinUpdate observer) {
        // Attaching the same observer twice keeps a single entry, so it is told only once per
        // change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void detach(ISkinUpdate observer) {
        observers.remove(observer);
    }

    @Override
    public void notifySkinUpdate() {
        // Iterates over a copy, so an observer may attach or detach during onThemeUpdate without
        // breaking the loop.
        for (ISkinUpdate observer : new ArrayList<>(observers)) {
            observer.onThemeUpdate();
        }
    }
}
