/*
 * A clickable card that shows a title, a description and a center-cropped image from a
 * CityServiceEntity. On tap it may send an analytics event and open the entity's link in a
 * full-screen in-app web page. Every constructor runs init, which inflates the card layout, looks
 * up its three child views and adds the card to this frame. setData can then fill those views. The
 * click listener sits on the inflated card, not on this frame, and it reads the state that setType
 * and setData store.
 */
package com.ci123.pregnancy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.fragment.remind.revision.model.CityServiceEntity;
import com.ci123.pregnancy.helper.GlideApp;

public class CityServiceView extends FrameLayout implements View.OnClickListener {
    private RelativeLayout mContentView;
    private Context mContext;
    private TextView mCityServiceTitle;
    private TextView mCityServiceContent;
    private ImageView mCityServiceImg;
    private CityServiceEntity mData;
    /**
     * Event reported on each click; while it is null, no event is sent.
     */
    private UmengEvent.EventType type;

    public void setType(UmengEvent.EventType type) {
        this.type = type;
    }

    public CityServiceView(Context context) {
        super(context);
        init(context, null);
    }

    public CityServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CityServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void onClick(View v) {
        if(null!=this.type){
            UmengEvent.sendEvent(v.getContext(),type,null);
        }
        // 打开网页
        if(null!=mData&&null!=mData.url&&mData.url.startsWith("http")){
            // Reached only for non-null data with a url starting with "http", which covers https
            // too. Null data, a null url or any other scheme makes the tap do nothing beyond the
            // event.
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(v.getContext());
            xWebEntity.setUrl(mData.url);
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Inflated without a parent, so layout attributes on the root are not applied; addView
        // then gives the card this FrameLayout's default params.
        mContentView = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.view_city_service,null);
        mCityServiceTitle = (TextView) mContentView.findViewById(R.id.txt_city_service_title);
        mCityServiceContent = (TextView) mContentView.findViewById(R.id.txt_city_service_content);
        mCityServiceImg = (ImageView) mContentView.findViewById(R.id.img_city_service);
        mContentView.setOnClickListener(this);
        addView(mContentView);
    }

    /**
     * The views exist from init, so this can be called any time after construction. The entity
     * must be non-null because its fields are read directly. It is stored so a later click uses
     * its url.
     */
    public void setData(CityServiceEntity entity) {
        mData = entity;
        mCityServiceTitle.setText(entity.title);
        mCityServiceContent.setText(entity.description);
        GlideApp.with(mContext).load(entity.image).centerCrop().into(mCityServiceImg);
    }
}
