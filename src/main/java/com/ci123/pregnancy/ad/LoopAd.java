/*
 * Builds a paging banner that cycles through a list of AdEntity items. getInstance captures the
 * activity and the list, the chained setters store display options, and getLoopAdView inflates the
 * layout, sizes the banner to the screen width and hands the list to ConvenientBanner with one
 * holder per page. override must be called with a nonzero width before getLoopAdView, because the
 * banner height is derived from the stored width and height.
 */
package com.ci123.pregnancy.ad;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ci123.pregnancy.R;

import java.util.List;

@Deprecated
public class LoopAd {
    private List<AdEntity> adDatas;
    private FragmentActivity context;
    private View.OnClickListener listener;
    private int type;
    private int width;
    private int height;

    public static LoopAd getInstance(FragmentActivity context, List<AdEntity> adDatas) {

        return new LoopAd(context, adDatas);
    }

    private LoopAd(FragmentActivity context, List<AdEntity> adDatas) {
        this.context = context;
        this.adDatas = adDatas;
    }

    /**
     * Width and height are the ad artwork's proportions, not view sizes; getLoopAdView divides by
     * width, so zero here breaks the height calculation.
     */
    public LoopAd override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public LoopAd withListener(View.OnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public LoopAd withType(int type) {
        this.type = type;
        return this;
    }

    public View getLoopAdView() {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_picad, null);
        ConvenientBanner mConvenientBanner = v.findViewById(R.id.convenientBanner);
        ViewGroup.LayoutParams params = mConvenientBanner.getLayoutParams();
        // Scales the stored ratio to the screen width, e.g. a 1080-pixel-wide screen with
        // override(750, 300) gives 1080 / 750 * 300 = 432 pixels. The result is written back into
        // the height field.
        height = (int) ((float) context.getResources().getDisplayMetrics().widthPixels / width * height);
        params.height = height;
        mConvenientBanner.setLayoutParams(params);
        LocalImageHolderView localImageHolderView = new LocalImageHolderView(type);


        // Each page gets its own LocalImageHolderView built with the current type value.
        mConvenientBanner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {
                        return new LocalImageHolderView(type);
                    }
                }, adDatas)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        // Indicator dots, looping and a four-second auto-turn are used only for two or more ads; a
        // single or empty list stays still. The list must be non-null because size() is called on
        // it.
        if (adDatas.size() > 1) {
            mConvenientBanner.setPageIndicator(new int[]{R.drawable.dot_unselected, R.drawable.dot_selected});
            mConvenientBanner.setCanLoop(true);
            mConvenientBanner.startTurning(4000L);
        } else {
            mConvenientBanner.setCanLoop(false);
        }
        return v;
    }
}
