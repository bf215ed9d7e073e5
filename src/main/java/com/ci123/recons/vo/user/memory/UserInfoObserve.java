/*
 * Holds the signed-in user's profile, forum counts, bindings, flags and a few shared objects as
 * observable fields for data binding. Counts are stored as text starting at "0". The object and
 * list fields start as null.
 */
package com.ci123.recons.vo.user.memory;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.HomeBroadcast;
import com.ci123.recons.vo.user.local.ObserveVehicle;

import java.util.List;

public class UserInfoObserve {
    public StickObservableField<String> userId = new StickObservableField<>("");
    public StickObservableField<String> bbsId = new StickObservableField<>("");
    /**
     * The default nickname is read from an app string resource, so CiApplication.getInstance()
     * must return a live instance before this object is built.
     */
    public StickObservableField<String> userNick = new StickObservableField<>(CiApplication.getInstance().getString(R.string.pregnantmother));
    public StickObservableField<String> userCity = new StickObservableField<>("");
    public StickObservableField<String> userCityName = new StickObservableField<>("");
    public StickObservableField<String> userAvatar = new StickObservableField<>("");
    public StickObservableField<String> userName = new StickObservableField<>("");
    public StickObservableField<String> bbsPostNum = new StickObservableField<>("0");
    public StickObservableField<String> bbsReplyNum = new StickObservableField<>("0");
    public StickObservableField<String> bbsCollectNum = new StickObservableField<>("0");

    public StickObservableField<String> bindPhone = new StickObservableField<>("");
    public StickObservableField<String> bindWechat = new StickObservableField<>("");
    public StickObservableField<String> bindQQ = new StickObservableField<>("");
    public StickObservableField<String> diamondNum = new StickObservableField<>("0");
    public StickObservableField<String> likeNum = new StickObservableField<>("0");

    public StickObservableField<String> userPoster = new StickObservableField<>("");
    /**
     * StickObservableField only suppresses repeats for Strings and numbers, so setting the same
     * Boolean again still notifies listeners.
     */
    public StickObservableField<Boolean> isAdmin = new StickObservableField<>(false);

    public StickObservableField<String> noticePlay = new StickObservableField<>("");
    public StickObservableField<Boolean> isPlus = new StickObservableField<>(false);

    /**
     * These start as null, so their first set always reaches the normal set and notifies
     * listeners.
     */
    public StickObservableField<ObserveVehicle> inspectionVehicle = new StickObservableField<>(null);
    public StickObservableField<ObserveVehicle> physicalVehicle = new StickObservableField<>(null);
    public StickObservableField<ObserveVehicle> heightVehicle = new StickObservableField<>(null);

    /**
     * Any set on this list field notifies listeners, even with the same list, because only String
     * and number repeats are skipped.
     */
    public StickObservableField<List<HomeBroadcast>> userBroadcast = new StickObservableField<>(null);
}
