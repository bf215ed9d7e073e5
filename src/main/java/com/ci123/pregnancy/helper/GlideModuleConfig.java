/*
 * Configures Glide for the whole app. applyOptions sets the disk cache and the default decode
 * format. registerComponents swaps the URL stream loader for one that can send a request to the
 * local API server. loadIntoUseFitWidth loads an image and, once it is ready, resizes the view's
 * height through fitHeight to keep the image's proportions at the view's width.
 */
package com.ci123.pregnancy.helper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ci123.http.LocalApiInterceptor;

import java.io.InputStream;

import okhttp3.HttpUrl;

/**
 * The app's Glide module (Glide generates GlideApp in this package from it): images are cached in
 * a 100 MB disk cache inside the app and decoded as RGB_565 unless they need transparency.
 * Also loads an image at the full width of its view, with the height that keeps its proportions.
 */
@GlideModule
public final class GlideModuleConfig extends AppGlideModule {

    /**
     * 100 × 1024 × 1024 = 104,857,600 bytes.
     */
    private static final int DISK_CACHE_SIZE = 100 * 1024 * 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The cache lives in a "glide" folder under the app's internal cache directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide", DISK_CACHE_SIZE));
        // RGB_565 uses 2 bytes per pixel instead of the 4 bytes of ARGB_8888, which halves the
        // memory of opaque images.
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
    }

    /**
     * Pictures go where the app's HTTP clients go: with the setting of LocalApiInterceptor present,
     * to the same path on the local API server, naming the meant host.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // replace removes Glide's default GlideUrl-to-stream loaders, so every URL load goes
        // through LocalUrlLoader.
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
                return new LocalUrlLoader();
            }

            // Left empty because the loader holds nothing that needs releasing.
            @Override
            public void teardown() {
            }
        });
    }

    /**
     * Builds each fetch from the URL that LocalApiInterceptor.rewrite returns.
     */
    private static final class LocalUrlLoader implements ModelLoader<GlideUrl, InputStream> {
        @Override
        public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
            HttpUrl meant = HttpUrl.parse(model.toStringUrl());
            HttpUrl local = LocalApiInterceptor.rewrite(meant);
            // If rewrite returns null or the very same HttpUrl, the original model is fetched
            // unchanged. Otherwise the rewritten URL is fetched with a header carrying the
            // original host name.
            GlideUrl target = local == null || local == meant ? model : new GlideUrl(local.toString(),
                    new LazyHeaders.Builder().addHeader(LocalApiInterceptor.HEADER_ORIGINAL_HOST, meant.host()).build());
            // The cache key is the original model, not the rewritten target, so cached images stay
            // keyed by the intended URL.
            return new LoadData<>(model, new HttpUrlFetcher(target, options.get(HttpGlideUrlLoader.TIMEOUT)));
        }

        @Override
        public boolean handles(GlideUrl model) {
            // Claims every GlideUrl, as the sole loader registered for this model and data type.
            return true;
        }
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Glide skips looking for modules declared in the manifest, so only this annotated module
        // applies.
        return false;
    }

    /**
     * Loads the image into the view and sets the view's height so that the image fills its width
     * without being cropped or stretched.
     */
    public static void loadIntoUseFitWidth(Context context, String url, final ImageView imageView) {
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling,
                        // such as showing an error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // A width of 0 means the view has not been laid out yet, so the resize is
                        // posted to run after layout.
                        if (imageView.getWidth() > 0) {
                            fitHeight(imageView, resource);
                        } else {
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    fitHeight(imageView, resource);
                                }
                            });
                        }
                        // Returning false lets Glide still set the drawable into the view itself.
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Sets the view's layout height so that the content area matches the drawable's aspect ratio
     * at the view's current width.
     */
    private static void fitHeight(ImageView imageView, Drawable resource) {
        int intrinsicWidth = resource.getIntrinsicWidth();
        int intrinsicHeight = resource.getIntrinsicHeight();
        int padding = imageView.getPaddingLeft() + imageView.getPaddingRight();
        // Only the content width counts, so left and right padding are subtracted first.
        int width = imageView.getWidth() - padding;
        // Drawables without a fixed size report -1, and a view that is still unmeasured has width
        // 0; in either case the height is left alone.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0 || width <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params == null) {
            return;
        }
        // For example, a 1080 px wide view with no padding and a 750×500 image gets 1080 × 500 /
        // 750 = 720 px. Top and bottom padding are then added back.
        params.height = Math.round(width * (float) intrinsicHeight / intrinsicWidth)
                + imageView.getPaddingTop() + imageView.getPaddingBottom();
        // Setting the params again asks the view to lay itself out with the new height.
        imageView.setLayoutParams(params);
    }
}
