/*
 * A single event object tagged with a Type fixed at construction, plus mutable payload fields.
 * Senders set only the fields that matter for their event, and readers fetch them back through the
 * getters. Any field not set keeps its Java default: null for object and String fields, 0 for the
 * ints and 0L for millisUntilFinished. Nothing here ties a field to a particular Type or checks
 * that the needed fields are filled.
 */
package com.ci123.pregnancy.core.event;

import com.ci123.pregnancy.countdown.EventEntity;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.widget.calendar.PregCalendarItem;
import com.ci123.recons.widget.footer.vo.Building;

import org.json.JSONArray;

public class EventDispatch {
    /**
     * Has no setter, so a different kind of event needs a new instance.
     */
    private Type type;
    private PregCalendarItem pregCalendarItem;
    private String cropPath;
    private String voice;
    /**
     * Plain ints, so a stored 0 cannot be told apart from a value that was never set.
     */
    private int position;
    private int index;
    /**
     * Kept as plain text; this class does no date parsing or validation.
     */
    private String pregdate;
    private String tag;
    private String id;
    /**
     * Stays 0L unless setMillisUntilFinished is called.
     */
    private long millisUntilFinished;
    private int reply_id;
    private Building building;
    private String callback;
    private UniComment uniComment;
    private EventEntity eventEntity;
    /**
     * Exposed through setJsonArray and getJsonArray rather than accessors named after the field.
     */
    private JSONArray data;
    private int currentState;
    /**
     * A String with no format check in this class.
     */
    private String vaccineCompleteTime;

    public String getCropPath() {
        return cropPath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PregCalendarItem getPregCalendarItem() {
        return pregCalendarItem;
    }

    public void setPregCalendarItem(PregCalendarItem pregCalendarItem) {
        this.pregCalendarItem = pregCalendarItem;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getPregdate() {
        return pregdate;
    }

    public void setPregdate(String pregdate) {
        this.pregdate = pregdate;
    }

    public void setJsonArray(JSONArray data) {
        this.data = data;
    }

    /**
     * Returns the stored reference itself, so changes a caller makes to the returned JSONArray
     * also show up for any other holder of this event.
     */
    public JSONArray getJsonArray() {
        return data;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public void setMillisUntilFinished(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public Building getBuilding() {
        return building;
    }

    public void setBuilding(Building building) {
        this.building = building;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public UniComment getUniComment() {
        return uniComment;
    }

    public void setUniComment(UniComment uniComment) {
        this.uniComment = uniComment;
    }

    public EventEntity getEventEntity() {
        return eventEntity;
    }

    public void setEventEntity(EventEntity eventEntity) {
        this.eventEntity = eventEntity;
    }

    /**
     * The only constructor, so every instance has a type (null is still accepted). All other
     * fields wait for their setters.
     */
    public EventDispatch(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /**
     * Returns 0 unless set; there is no range check on the stored int.
     */
    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }


    public String getVaccineCompleteTime() {
        return vaccineCompleteTime;
    }

    public void setVaccineCompleteTime(String vaccineCompleteTime) {
        this.vaccineCompleteTime = vaccineCompleteTime;
    }

    /**
     * Constants carry no data. Inserting or reordering them shifts their ordinal() values, while
     * name() stays the same.
     */
    public enum Type {
        VOICE_MUSIC,
        VOICE_QUESTION,
        VOICE_DAILY,
        LOCATE_START,
        INIT_USER_ADDRESS,
        MODIFY_PICK_ADDRESS,
        UPDATE_USER_ADDRESS,
        LOGIN_SUCCESS,
        LOGOUT_SUCCESS,
        DIARY_SUCCESS,
        SHARESUCCESS,
        SHARECANCEL,
        SHAREERROR,
        FOLLOW_HOSPITRAL,
        POSTEXPERIRNCE_SUCCESS,
        POST_REPLY_COLLECT,
        //倒数日开始计时
        TICKING,
        //倒数日结束计时
        TICK_STOP,
        POST_SUCCESS,
        PLAY_VOICE,
        STOP_VOICE,
        GET_CODE,
        ADD_PREGNANCY_PHOTO,//input pregnancy photo
        PAY_SUCCESS,
        PAY_FAILURE,
        REPORT_UPLOAD_SUCCESS,
        REPORT_UPDATE_SUCCESS,
        UPDATE_BABYPIC,
        FINISH_CHILDBIRTH,
        UPDATE_VACCINE,//更新或修改疫苗接种
        CLICK_COLLECT,
        CLICK_PASTE,
        CLICK_REFRESH,
        CLICK_REPORT,
        CLICK_EXCESSIVE,
        UPDATE_DIARY,
        CONFIRM_PREGDATE,
        SCREENSHOT,
        COMPLETE_PVP,
        UNCOMPLETE_PVP,
        REFRESH_LIST,
        TAB_FIRST,
        SHOW_REMIND_MM,
        HIDE_REMIND_MM,
        UPDATETABVIEW,
        COUNTDOWN_START,
        COUNTDOWN_ONTICK,
        COUNTDOWN_ONFETAL,
        COUNTDOWN_ONFINISH,
        COUNTDOWN_TERMINATE,
        COUNTDOWN_ADDFETAL,
        COUNTDOWN_FIVEMINUTES_ALERT,
        UPDATE_MESSAGE,
        SWITCH_LANGUAGE,
        REFRSH_RECORD,
        FINISH_CHOICESTAGE,
        OPEN_SUCCESS,
        MODIFY_CAL,
        POST_MM_DISCUSSION_SUCCESS,//发布怀发广播讨论贴成功
        DELETE_MM_DISCUSSION_SUCCESS,//删除怀发广播讨论贴成功
        HIDDEN_BOTTOM_BAR,//隐藏底部tab bar
        SHOW_BOTTOM_BAR,//显示底部tab bar 和主页一致。
        RN_ERROR,
        BINDING, //绑定手机号成功
        CHECK_STATUS, //校验孕产后
        PREG_CALENDAR,
        CALENDAR_REFRESH,
        HOME_CUSTOMIZE_ORDER_REFRESH,
        HOME_CUSTOMIZE_DATA_REFRESH,//刷新分层数据
        UPLOAD_MILESTONE_SUCCESS,//上传里程碑成功
        MILESTONE_LIST_REFRESH, //刷新小手账列表
        COMPLETE_MILESTONE, //输入客户端已完成里程碑
        SLEEP_COUNTING,     //开始睡眠计时
        SLEEP_COUNTING_FINISHED, //睡眠计时结束(网络请求成功）
        FEED_COUNTING,      //开始喂养计时
        FEED_COUNTING_FINISHED,  //喂养计时结束(网络请求成功）
        MUSIC_FLOAT_REMOVE,
        CHECK_IN__SUCCESS,//阿姨出诊签到成功
        ADJUST_TTTLE_POSITION,
        MODIFY_SUBSCRIBE_TOOLS,//修改了订阅的app
        MODIFY_BABY_SUBSCRIBE_TOOLS,//修改了订阅的app
        MODIFY_PREG_SUBSCRIBE_TOOLS,//修改了订阅的app
        CROP_SUCCESS,//照片裁剪成功
        REFRESH_EXPERT_FRAGMENT,//刷新宝宝服务
        PHOTO_SELECT_COMPLETE,//照片选择完成
        X5_LOAD_FAILED,//X5加载X5内核失败
        FINISH_MUSIC, // 音乐播放完成
        CALENDAR_VISIBLE,
        DELETE_BROADCAST,             // 删除备孕页广播
        DELETE_FOR_PREG_BROADCAST,    // 删除备孕页怀孕期广播
        SHOW_CALENDAR,                // 怀孕期进入日历页
        SHOW_DIARY,                   // 怀孕期日记
        TRANS_TO_PREGNANT_SUCCESS,    // 备孕页转化为怀孕期成功
        TRANS_TO_BABY_SUCCESS,        // 转化为宝宝期成功
        SHOW_MONTH_CALENDAR_HINT,     // 展示月经周期计算提示框
        REFRESH_SCIENCE_STATE,          //刷新bbs科发状态广播
        REFRESH_BABY_INFO_CARD,        //刷新英文引导信息卡
        RELOAD_WEB
    }
}
