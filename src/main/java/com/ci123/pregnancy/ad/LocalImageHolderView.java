/*
 * Fills a full-size ImageView with one ad per banner page. createView builds the view once, and
 * UpdateUI then binds each page's AdEntity to it. Binding may send an impression ping and sets a
 * click handler that logs analytics and opens the ad link. It then loads the ad image through
 * Glide, with or without rounded corners. createView must run before UpdateUI, because UpdateUI
 * uses the imageView field that createView sets.
 */
package com.ci123.pregnancy.ad;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.helper.AdStatisticsHelper;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalImageHolderView implements Holder<AdEntity> {
    private ImageView imageView;
    private int type;
    private List<String> keys;
    private boolean isRoundCorner = true;

    /**
     * Uses rounded corners by default.
     */
    public LocalImageHolderView(int type) {
        this(type, true);
    }

    public LocalImageHolderView(int type, boolean isRoundCorner) {
        this.type = type;
        this.keys = new ArrayList<>();
        this.isRoundCorner = isRoundCorner;
    }


    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, final int position, AdEntity data) {
        final int isMzAd = data.getIsMzAd();
        final String ads_id = data.getAds_id();
        // Records each position once, as a string; the indexOf scan skips positions already in the
        // list.
        if (keys.indexOf(String.valueOf(position)) < 0) keys.add(String.valueOf(position));
        final String url = data.getLink_android();
        final String click_link = data.getClick_link();
        // The impression link is pinged only when isMzAd is 1, on every bind of that page.
        if (isMzAd == 1) AdStatisticsHelper.monitor(data.getVisit_link());
        // The lambda captures this entry's id and links, so a click reports and opens the ad that
        // is shown.
        ViewClickHelper.durationDefault(imageView, v -> {
            Map<String, String> map = new HashMap<>();
            map.put("activity_id", ads_id);
            UmengEvent.sendEvent(context, UmengEvent.EventType.Notice_Slider_Ad, map);
            AdStatisticsHelper.monitor(click_link);
            // A type of zero or less skips the per-type statistics event.
            if (type > 0) {
                AdStatisticsHelper.sendEvent(context, type, ads_id);
            }
            if (!TextUtils.isEmpty(url)) {
                // Links that are not http or https go to the system through ACTION_VIEW, and any
                // failure to start an activity is caught and printed. Web links open in the in-app
                // web view.
                if (!URLUtil.isNetworkUrl(url)) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    XWebViewActivity.startActivity(context, url);
                }
            }

        });

        // Both branches centre-crop over a translucent gray placeholder; this branch adds a 5 dp
        // corner radius.
        if (isRoundCorner) {
            GlideApp.with(context)
                    .load(data.getImg())
                    .placeholder(new ColorDrawable(Color.argb(0x4B, 0x9F, 0x9F, 0x9F)))
                    .centerCrop()
                    .transform(new RoundedCorners(ConvertUtils.dp2px(5.0F)))
                    .dontAnimate()
                    .into(imageView);
        } else {
            GlideApp.with(context)
                    .load(data.getImg())
                    .placeholder(new ColorDrawable(Color.argb(0x4B, 0x9F, 0x9F, 0x9F)))
                    .centerCrop()
                    .dontAnimate()
                    .into(imageView);
        }

    }
}
