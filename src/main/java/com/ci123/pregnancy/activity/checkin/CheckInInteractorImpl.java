/*
 * Loads the check-in data for the current user and converts the raw JSON reply into a
 * CheckInEntity. getCheckInData requests the day's record and maps each response string through
 * parse, so subscribers receive parsed entities. parse keeps the server's values as strings. It
 * fills counters with "0" when their keys are absent and leaves lists null when their arrays are
 * missing or empty.
 */
package com.ci123.pregnancy.activity.checkin;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckInInteractorImpl implements CheckInInteractor {

    @Override
    public Observable<CheckInEntity> getCheckInData() {
        // Today's date is formatted yyyy-MM-dd in the device's default time zone, which
        // DateTime.now() uses. The user id is read from UserController at call time.
        return RetrofitFactory.requestServiceV1().getCheckIn(UserController.instance().getUserId(),
                DateTime.now().toString("yyyy-MM-dd")).map(this::parse);
    }

    @Override
    public CheckInEntity parse(String json) {
        // Stays null unless the reply has status "success" and a non-empty data object. RxJava 2's
        // map does not accept a null result, so such a reply reaches the subscriber as an error.
        CheckInEntity checkInEntity = null;
        try {
            // Malformed JSON throws JSONException here; the catch below swallows it and the result
            // stays null.
            JSONObject jo = new JSONObject(json);
            if (jo != null && jo.length() > 0 && "success".equals(jo.optString("status"))) {
                JSONObject data = jo.optJSONObject("data");
                if (data != null && data.length() > 0) {
                    checkInEntity = new CheckInEntity();
                    // optString without a fallback yields an empty string for a missing key, while
                    // the counters below fall back to "0".
                    checkInEntity.setDate(data.optString("date"));
                    checkInEntity.setMonth_day(data.optString("month_day", "0"));
                    checkInEntity.setTotal_day(data.optString("total_day", "0"));
                    checkInEntity.setLast_day(data.optString("last_day", "0"));
                    checkInEntity.setPerfect(data.optString("perfect", "0"));

                    JSONArray rules = data.optJSONArray("rules");
                    // Example: rules ["a","b"] becomes a two-element list. An empty array leaves
                    // rule null, which the presenter checks before calling setStatement.
                    if (rules != null && rules.length() > 0) {
                        List<String> ruleData = new ArrayList<>();
                        for (int i = 0; i < rules.length(); i++) {
                            ruleData.add(rules.optString(i));
                        }
                        checkInEntity.setRule(ruleData);
                    }

                    checkInEntity.setPeriod(data.optString("sign_range"));

                    checkInEntity.setNarratage(data.optString("customer"));
                    checkInEntity.setLottery_url(data.optString("lottery_url"));

                    JSONArray log = data.optJSONArray("log");
                    if (log != null && log.length() > 0) {
                        List<CheckInDateEntity> checkInDateEntities = new ArrayList<>();
                        for (int i = 0; i < log.length(); i++) {
                            JSONObject logc = log.optJSONObject(i);
                            // Entries that are not objects, or are empty, are skipped, so the list
                            // can be shorter than the array. Each kept entry's flags default to
                            // "0".
                            if (logc != null && logc.length() > 0) {
                                CheckInDateEntity checkInDateEntity = new CheckInDateEntity();
                                checkInDateEntity.setCurrent(logc.optString("current", "0"));
                                checkInDateEntity.setDay(logc.optString("day"));
                                checkInDateEntity.setSign(logc.optString("sign", "0"));
                                checkInDateEntity.setToday(logc.optString("today", "0"));
                                checkInDateEntities.add(checkInDateEntity);
                            }
                        }
                        checkInEntity.setCheckInDateEntities(checkInDateEntities);
                    }

                    JSONArray reward = data.optJSONArray("reward");
                    // Rewards follow the same skip rule; every prize field is read as a string and
                    // is empty when absent.
                    if (reward != null && reward.length() > 0) {
                        List<PrizeEntity> prizeEntities = new ArrayList<>();
                        for (int i = 0; i < reward.length(); i++) {
                            JSONObject rewardc = reward.optJSONObject(i);
                            if (rewardc != null && rewardc.length() > 0) {
                                PrizeEntity PrizeEntity1 = new PrizeEntity();
                                PrizeEntity1.setId(rewardc.optString("id"));
                                PrizeEntity1.setName(rewardc.optString("name"));
                                PrizeEntity1.setDescription(rewardc.optString("description"));
                                PrizeEntity1.setImg(rewardc.optString("img"));
                                PrizeEntity1.setTotal(rewardc.optString("total"));
                                PrizeEntity1.setRemain(rewardc.optString("remain"));
                                PrizeEntity1.setLottery_day(rewardc.optString("lottery_day"));
                                PrizeEntity1.setMonth_day(rewardc.optString("month_day"));
                                prizeEntities.add(PrizeEntity1);
                            }
                        }
                        checkInEntity.setPrizeEntities(prizeEntities);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return checkInEntity;
    }
}
