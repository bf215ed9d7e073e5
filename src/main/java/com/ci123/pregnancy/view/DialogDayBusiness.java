/*
 * A pop-up that shows one image and either advertises a link or, when made through
 * instanceFavourableCommentDialog, sends the user to the app market. The image view is bound in
 * onCreate, so loadData, which sets the bitmap and stores the ad and its Android link, must run
 * after the dialog is created. Tapping the click area on an ad reports statistics and opens the
 * link: a network URL in the full-screen in-app web page, anything else through an ACTION_VIEW
 * intent. Every tap dismisses the dialog.
 */
package com.ci123.pregnancy.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.AdStatisticsHelper;

public class DialogDayBusiness extends Dialog
{
    private Context context;
    private String detailUrl;
    private String click_link;
    @BindView(R.id.iv_from_internet)
    ImageView iv_from_internet;
    @OnClick (R.id.close)
    @Optional
    public void close()
    {
        dismiss();
    }
    @OnClick (R.id.click)
    @Optional
    public void click()
    {
        // The favourable variant never touches advertEntry, so it needs no loadData call.
        if(isFavourable){
            Utils.launchMarket(context);
        }else {
            // The ad path reads advertEntry, so loadData must have been called before a tap.
            AdStatisticsHelper.sendEvent(CiApplication.getInstance(), 11, advertEntry.getAds_id());
            UmengEvent.sendEvent(getContext(), UmengEvent.EventType.Index_PopUp, null);

            if (URLUtil.isNetworkUrl(detailUrl)) {
                XWebEntity xWebEntity = new XWebEntity();
                xWebEntity.setContext(getContext());
                xWebEntity.setUrl(detailUrl);
                xWebEntity.setFullScreen(true);
                xWebEntity.setDispose(true);
                XWebViewActivity.startActivity(xWebEntity);
            } else {
                // A non-network link goes to whichever app handles it. A missing handler or a bad
                // URI is caught and only printed, and the dialog still closes.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(detailUrl));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
        dismiss();
    }
   public DialogDayBusiness(Context context)
    {
        this(context, R.style.Style_Suggestion_Dialog);
    }
    public DialogDayBusiness(Context context, int themeResId)
    {
        super (context, R.style.Style_Suggestion_Dialog);
        this.context = context;
    }

    private boolean isFavourable;

    /**
     * Private, so the favourable variant is built only through the factory below.
     */
    private DialogDayBusiness(Context context, boolean isFavourable){
        this(context);
        this.isFavourable = isFavourable;
    }

    public static DialogDayBusiness instanceFavourableCommentDialog(Context context){
        return new DialogDayBusiness(context, true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_day_business);
        ButterKnife.bind(this);
        // The favourable variant shows a built-in drawable instead of a downloaded bitmap.
        if (isFavourable){
            iv_from_internet.setImageResource(R.drawable.love_window);
        }
    }
    private AdEntity advertEntry;
    /**
     * 加载数据
     *
     * @param bitmap      图片bitmap
     * @param advertEntry 内容主体
     */
    public void loadData(Bitmap bitmap, AdEntity advertEntry) {
        this.advertEntry=advertEntry;
        iv_from_internet.setImageBitmap(bitmap);
        detailUrl = advertEntry.getLink_android();
        click_link = advertEntry.getClick_link();
    }

}
