/*
 * Turns a raw JSON page of the remind feed into a PBBabyRemindFlow of typed list items. parseJson
 * reads the status and paging fields, then walks the "items" array and asks getCorrectClass which
 * bean each entry should become, and Gson fills that bean from the entry's JSON. Entries whose
 * listType maps to no class are dropped, and a body that is not valid JSON gives back a flow with
 * only the fields set before the failure.
 */
package com.ci123.pb.babyremind.data.mapper;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindMilestone;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindTop;
import com.ci123.pb.babyremind.data.bean.PostWithMultiImage;
import com.ci123.pb.babyremind.data.bean.PostWithOneImage;
import com.ci123.pb.babyremind.data.bean.PostWithZeroImage;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.PayQuestionItem;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BabyRemindDisplayDataMapper {
    /**
     * These are the values of each item's "listType" field that getCorrectClass recognises; any
     * other value yields no class.
     */
    private static final String TYPE_TOP = "top";
    private static final String TYPE_POST = "post";
    private static final String TYPE_QUESTION = "question";
    private static final String TYPE_MILESTONE = "milestone";

    /**
     * On success the flow gets hasMore, dated, page and items; otherwise it gets status "failure"
     * with the server's message and code. On a JSONException the trace is printed and the flow is
     * still returned.
     */
    public PBBabyRemindFlow parseJson(String body) {
        PBBabyRemindFlow pbBabyRemindFlow = new PBBabyRemindFlow();
        try {
            JSONObject jsonObject = new JSONObject(body);
            String status = jsonObject.optString("status", "");
            if ("success".equals(status)) {
                pbBabyRemindFlow.status = "success";
                pbBabyRemindFlow.hasMore = jsonObject.optJSONObject("data").optBoolean("hasMore", false);
                pbBabyRemindFlow.dated = jsonObject.optJSONObject("data").optString("dated", "");
                // A missing page defaults to 1, a missing hasMore to false and a missing dated to
                // an empty string.
                pbBabyRemindFlow.page = jsonObject.optJSONObject("data").optInt("page", 1);
                List<DisplayItem> displayItemList = new ArrayList<>();
                JSONArray jsonArray = jsonObject.optJSONObject("data").optJSONArray("items");
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject obj = jsonArray.optJSONObject(i);
                    String type = obj.optString("listType");
                    // A missing listType reads as an empty string and a missing picNum as 0, so
                    // the switch in getCorrectClass never receives null from here.
                    int picNum = obj.optInt("picNum", 0);

                    Class<? extends DisplayItem> clazz = getCorrectClass(type, picNum);
                    if (clazz != null) {
                        // Gson maps the whole entry object onto the chosen class, so the entry's
                        // JSON field names must match that bean's fields.
                        DisplayItem item = new Gson().fromJson(obj.toString(), getCorrectClass(type, picNum));
                        displayItemList.add(item);
                    }
                }
                pbBabyRemindFlow.items = displayItemList;
            } else {
                pbBabyRemindFlow.status = "failure";
                pbBabyRemindFlow.message = jsonObject.optString("message", "");
                pbBabyRemindFlow.code = jsonObject.optInt("code");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pbBabyRemindFlow;
    }

    /**
     * Post entries are split by image count: 3 or more give PostWithMultiImage, 1 or 2 give
     * PostWithOneImage, and 0 or a negative count gives PostWithZeroImage. An unrecognised type
     * returns null.
     */
    private Class<? extends DisplayItem> getCorrectClass(String type, int imageNum) {
        Class<? extends DisplayItem> clazz = null;
        switch (type) {
            case TYPE_MILESTONE:
                clazz = PBBabyRemindMilestone.class;
                break;
            case TYPE_POST:
                if (imageNum > 2) {
                    clazz = PostWithMultiImage.class;
                } else if (imageNum > 0) {
                    clazz = PostWithOneImage.class;
                } else {
                    clazz = PostWithZeroImage.class;
                }
                break;
            case TYPE_QUESTION:
                clazz = PayQuestionItem.class;
                break;
            case TYPE_TOP:
                clazz = PBBabyRemindTop.class;
                break;
        }
        return clazz;
    }

}
