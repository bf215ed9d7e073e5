/*
 * Turns a raw push payload string into a PushMessageBean whose Intent carries the target screen's
 * class name and that screen's arguments. A static table maps payload type codes and URL path
 * segments to activity class names. resolve reads the JSON, reports the push to analytics, fills
 * intent extras according to the type and then attaches the intent. Callers always get a bean
 * back, but its intent is set only when every step succeeds.
 */
package com.ci123.pregnancy.helper.push;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.babygrowth.BabyGrowth;
import com.ci123.pregnancy.activity.fetalmovement.FetalMovement;
import com.ci123.pregnancy.activity.prenatal.prenataldetail.PrenatalDetail;
import com.ci123.pregnancy.activity.prenatal.prenatalreport.PrenatalReport;
import com.ci123.pregnancy.activity.weight.WeightMain;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class ResolvePushMessage {

    /**
     * Keys are either the type codes "1" and "2" or the last path segment of a type "4" scheme
     * URL. Values are fully qualified activity class names. The map is filled once in the static
     * block and only read afterwards.
     */
    private static HashMap<String, String> MainClassMap = new HashMap<>();

    static {

        MainClassMap.put("1", PostDetailActivity.class.getName());

        MainClassMap.put("2", XWebViewActivity.class.getName());

        MainClassMap.put("bscananalysis",
                PrenatalReport.class.getName());

        MainClassMap.put("prenataldetail",
                PrenatalDetail.class.getName());

        MainClassMap
                .put("weight", WeightMain.class.getName());
        MainClassMap.put("fetalmovement",
                FetalMovement.class.getName());
        MainClassMap.put("babygrowth",
                BabyGrowth.class.getName());
        MainClassMap.put("mmtaledetail",
                MmDiscussionDetailActivity.class.getName());
        MainClassMap.put("mmtaleimages",
                MmDiscussionImagesDetailActivity.class.getName());
        MainClassMap.put("notice", NoticeDetailActivity.class.getName());
        MainClassMap.put("message", MessageActivity.class.getName());
    }

    /**
     * Builds the intent in three stages: analytics, type-specific extras, then the selected tab.
     * An exception from JSON parsing or any later outer step skips setIntent, so the bean comes
     * back without this intent.
     */
    public static PushMessageBean resolve(String message) {
        PushMessageBean messageBean = new PushMessageBean();
        Intent intent = new Intent();
        try {
            // The push marker is set before parsing so that it is present whenever the intent
            // reaches the bean.
            intent.putExtra("isPush", "1");
            JSONObject obj = new JSONObject(message);
            String type = obj.optString(PushMessageBean.PushMessage.TYPE.key, "");
            Map<String, String> params = new HashMap<>();
            // Both the type and the full raw payload go with the event, so the event also fires
            // for types that none of the branches below handle.
            params.put("push_type", type);
            params.put("push_params",message);
            UmengEvent.sendEvent(CiApplication.getInstance(), UmengEvent.EventType.Enter_Push,params);
            // Type "4" carries a scheme URL. Each query parameter becomes a string extra, and the
            // last path segment selects the screen. For example, a URL ending in /weight?id=5
            // yields the extra id=5 and WeightMain's class name. A segment that is missing from
            // the map puts a null class name.
            if("4".equals(type)){
                String url = obj.optString(PushMessageBean.PushMessage.SCHEME.key);
                if(!TextUtils.isEmpty(url)){
                    try{
                        Uri uri = Uri.parse(url);
                        Set<String> keys = uri.getQueryParameterNames();
                        for(String key : keys){
                            intent.putExtra(key,uri.getQueryParameter(key));
                        }
                        intent.putExtra(PushMessageBean.PushMessage.CLASSNAME.key, MainClassMap.get(uri.getLastPathSegment()));
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }else if("1".equals(type)){
                // Type "1" opens a post. The post id goes into the "id" extra and is empty if the
                // payload lacks it.
                intent.putExtra(PushMessageBean.PushMessage.CLASSNAME.key, MainClassMap.get(type));
                intent.putExtra("id",obj.optString(PushMessageBean.PushMessage.POSTID.key, ""));
            }else if("2".equals(type)){
                // Type "2" opens the web view and passes the payload's URL as "tag_url", which is
                // empty if the URL is absent.
                intent.putExtra(PushMessageBean.PushMessage.CLASSNAME.key, MainClassMap.get(type));
                intent.putExtra("tag_url", obj.optString(PushMessageBean.PushMessage.URL.key, ""));
            }

            // Applied for every type, unknown ones included, with "0" when the payload names no
            // tab.
            intent.putExtra(PushMessageBean.PushMessage.SELECTEDTAB.key,obj.optString(PushMessageBean.PushMessage.SELECTEDTAB.key, "0"));
            messageBean.setIntent(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return messageBean;
    }
}
