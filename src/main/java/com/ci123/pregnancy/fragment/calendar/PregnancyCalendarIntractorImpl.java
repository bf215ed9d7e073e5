/*
 * Sends requests to the remote calendar service and turns its JSON answer into entities. Each
 * request is signed the same way: the current millisecond timestamp is sent along with an MD5 key
 * built from the user id, a salt and that timestamp. The user and baby ids come from
 * UserController. getData passes its raw response text through parseData. parseData builds a
 * CalendarEntity holding the grid items, a description and up to six record details, and skips any
 * section that is absent or empty.
 */
package com.ci123.pregnancy.fragment.calendar;

import android.text.TextUtils;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PregnancyCalendarIntractorImpl implements PregnancyCalendarIntractor {

    /**
     * Saves one record for the given day; measures, posture and ovu_state are sent as the strings
     * the caller passes.
     */
    @Override
    public Observable<String> modifyRecord(String day, String is_sign, String type, String measures, String posture, String ovu_state) {

        // The timestamp is taken once and used both inside the hash and as a parameter, so the two
        // always match: a call at 1000 ms hashes userId + SALT + "1000" and sends "1000".
        String timestamp = DateTime.now().getMillis() + "";
        String key = Utils.MD5(UserController.instance().getUserId() + Utils.SALT + timestamp);
        return RetrofitFactory.requestServiceV1().modifyRecord(key, timestamp, UserController.instance().getUserId(), String.valueOf(UserController.instance().getBabyId()), day, is_sign, type, measures, posture, ovu_state);
    }

    /**
     * Signed like modifyRecord; removes the record of the given type for that day.
     */
    @Override
    public Observable<String> clearRecord(String day, String type) {

        String timestamp = DateTime.now().getMillis() + "";
        String key = Utils.MD5(UserController.instance().getUserId() + Utils.SALT + timestamp);
        return RetrofitFactory.requestServiceV1().clearRecord(key, timestamp, UserController.instance().getUserId(), String.valueOf(UserController.instance().getBabyId()), day, type);
    }

    /**
     * Sends the selected date together with the baby's date, phase and cycle from UserController,
     * and maps the response text to an entity through parseData.
     */
    @Override
    public Observable<CalendarEntity> getData(String selectedDate) {

        String timestamp = DateTime.now().getMillis() + "";
        String key = Utils.MD5(UserController.instance().getUserId() + Utils.SALT + timestamp);

        return RetrofitFactory.requestServiceV1().getPrepareCal(key, timestamp,
                selectedDate,
                UserController.instance().getUserId(), TextUtils.isEmpty(String.valueOf(UserController.instance().getBabyId())) ? "0" : String.valueOf(
                        UserController.instance().getBabyId()), UserController.instance().getBabyDate().get(), UserController.instance().getBabyPhase(), UserController.instance().getBabyCycle())
                .map(this::parseData);
    }

    /**
     * Returns null unless the response code is "1" and its data object is non-empty. Every field
     * is read with an opt method, so a missing key gives a default (0, an empty string, or true
     * for is_start and is_end) instead of an exception.
     */
    @Override
    public CalendarEntity parseData(String calendarDataResponse) {

        CalendarEntity calendarEntity = null;

        // Only the JSONObject constructor can throw here, so malformed text is logged and null is
        // returned.
        try {
            JSONObject jo = new JSONObject(calendarDataResponse);
            if ("1".equals(jo.optString("code"))) {
                JSONObject data = jo.optJSONObject("data");
                if (null != data && data.length() > 0) {

                    calendarEntity = new CalendarEntity();

                    calendarEntity.setIs_start(data.optBoolean("is_start", true));

                    calendarEntity.setIs_end(data.optBoolean("is_end", true));

                    JSONArray calendar = data.optJSONArray("calendar");
                    // Without a calendar array the entity gets no item list at all, so callers
                    // must allow for it being unset.
                    if (null != calendar && calendar.length() > 0) {

                        List<CalendarItemEntity> calendarEntities = new ArrayList<>();

                        // Items keep the server's order; any field missing from an item becomes 0
                        // or an empty string.
                        for (int i = 0; i < calendar.length(); i++) {

                            JSONObject calendarC = calendar.optJSONObject(i);

                            CalendarItemEntity calendarItemEntity = new CalendarItemEntity();

                            calendarItemEntity.setDay(calendarC.optInt("day"));

                            calendarItemEntity.setDate(calendarC.optString("date"));

                            calendarItemEntity.setToday(calendarC.optInt("today"));

                            calendarItemEntity.setCurrent(calendarC.optInt("current"));

                            calendarItemEntity.setRecommend_sex(calendarC.optInt("recommend_sex"));

                            int is_select = calendarC.optInt("is_select");

                            // The item flagged is_select == 1 becomes the entity's selected date,
                            // parsed as yyyy-MM-dd. If several items are flagged the last one
                            // wins, and if none is flagged the date stays unset.
                            if (is_select == 1){
                                calendarEntity.setSelectedDate(
                                        DateTime.parse(calendarC.optString("date"), DateTimeFormat.forPattern("yyyy-MM-dd")));
                            }

                            calendarItemEntity.setIs_select(is_select);

                            calendarItemEntity.setIs_sex(calendarC.optInt("is_sex"));

                            calendarItemEntity.setIs_ovu(calendarC.optInt("is_ovu"));

                            calendarItemEntity.setIs_ovu_phase(calendarC.optInt("is_ovu_phase"));

                            calendarItemEntity.setIs_menses(calendarC.optInt("is_menses"));

                            calendarEntities.add(calendarItemEntity);
                        }

                        calendarEntity.setCalendarEntities(calendarEntities);
                    }

                    // The description is built only when the object is present and non-empty,
                    // carrying the probability, date and content text.
                    JSONObject description = data.optJSONObject("description");
                    if (null != description && description.length() > 0) {

                        DescriptionEntity descriptionEntity = new DescriptionEntity();

                        descriptionEntity.setProb(description.optInt("prob"));

                        descriptionEntity.setDate(description.optString("date"));

                        descriptionEntity.setContent(description.optString("content"));

                        calendarEntity.setDescriptionEntity(descriptionEntity);
                    }

                    // Each detail section is read only when it is present and non-empty.
                    // menses_start, menses_end, pregnancy and folic each carry is_sign, type and
                    // is_record.
                    JSONObject detail = data.optJSONObject("detail");

                    if (null != detail && detail.length() > 0) {

                        JSONObject menses_start = detail.optJSONObject("menses_start");

                        if (null != menses_start && menses_start.length() > 0) {

                            CalRecordDetailEntity calRecordDetailEntity = new CalRecordDetailEntity();

                            calRecordDetailEntity.setIs_sign(menses_start.optInt("is_sign"));

                            calRecordDetailEntity.setType(menses_start.optInt("type"));

                            calRecordDetailEntity.setIs_record(menses_start.optInt("is_record"));

                            calendarEntity.setMenses_start(calRecordDetailEntity);
                        }

                        JSONObject menses_end = detail.optJSONObject("menses_end");

                        if (null != menses_end && menses_end.length() > 0) {

                            CalRecordDetailEntity calRecordDetailEntity = new CalRecordDetailEntity();

                            calRecordDetailEntity.setIs_sign(menses_end.optInt("is_sign"));

                            calRecordDetailEntity.setType(menses_end.optInt("type"));

                            calRecordDetailEntity.setIs_record(menses_end.optInt("is_record"));

                            calendarEntity.setMenses_end(calRecordDetailEntity);
                        }

                        JSONObject pregnancy = detail.optJSONObject("pregnancy");
                        if (null != pregnancy && pregnancy.length() > 0) {

                            CalRecordDetailEntity calRecordDetailEntity = new CalRecordDetailEntity();

                            calRecordDetailEntity.setIs_sign(pregnancy.optInt("is_sign"));

                            calRecordDetailEntity.setType(pregnancy.optInt("type"));

                            calRecordDetailEntity.setIs_record(pregnancy.optInt("is_record"));

                            calendarEntity.setPregnancy(calRecordDetailEntity);
                        }

                        JSONObject folic = detail.optJSONObject("folic");
                        if (null != folic && folic.length() > 0) {

                            CalRecordDetailEntity calRecordDetailEntity = new CalRecordDetailEntity();

                            calRecordDetailEntity.setIs_sign(folic.optInt("is_sign"));

                            calRecordDetailEntity.setType(folic.optInt("type"));

                            calRecordDetailEntity.setIs_record(folic.optInt("is_record"));

                            calendarEntity.setFolic(calRecordDetailEntity);
                        }

                        JSONObject sexual = detail.optJSONObject("sexual");
                        if (null != sexual && sexual.length() > 0) {

                            CalRecordDetailEntity calRecordDetailEntity = new CalRecordDetailEntity();

                            calRecordDetailEntity.setIs_sign(sexual.optInt("is_sign"));

                            calRecordDetailEntity.setType(sexual.optInt("type"));

                            // sexual also reads text, posture and measures from its nested content
                            // object; when content is absent these keep their defaults.
                            JSONObject content = sexual.optJSONObject("content");
                            if (null != content) {

                                calRecordDetailEntity.setText(content.optString("text"));

                                calRecordDetailEntity.setPosture(content.optInt("posture"));

                                calRecordDetailEntity.setMeasures(content.optInt("measures"));
                            }

                            calRecordDetailEntity.setIs_record(sexual.optInt("is_record"));

                            calendarEntity.setSexual(calRecordDetailEntity);
                        }

                        JSONObject ovu = detail.optJSONObject("ovu");
                        if (null != ovu && ovu.length() > 0) {

                            CalRecordDetailEntity calRecordDetailEntity = new CalRecordDetailEntity();

                            calRecordDetailEntity.setIs_sign(ovu.optInt("is_sign"));

                            calRecordDetailEntity.setType(ovu.optInt("type"));

                            // ovu reads text and ovu_state from its content object in the same
                            // way.
                            JSONObject content = ovu.optJSONObject("content");
                            if (null != content) {

                                calRecordDetailEntity.setText(content.optString("text"));

                                calRecordDetailEntity.setOvu_state(content.optInt("ovu_state"));
                            }
                            calRecordDetailEntity.setIs_record(ovu.optInt("is_record"));

                            calendarEntity.setOvu(calRecordDetailEntity);
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Null in the cases above; otherwise the entity holds whatever sections the non-empty data
        // object contained.
        return calendarEntity;
    }
}
