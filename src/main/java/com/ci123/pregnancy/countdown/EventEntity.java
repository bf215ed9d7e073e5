/*
 * Plain data holder attached to an EventDispatch. CountdownHelper fills only the countdown fields
 * an event needs, such as start date, clicks, angle and remaining time. Fields left unset keep the
 * Java defaults of 0, 0f or null.
 */
package com.ci123.pregnancy.countdown;

import com.ci123.common.share.Constants;
import com.ci123.pregnancy.activity.fetalmovement.FetalEntity;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.user.local.AddressInfo;

import java.util.List;

import org.joda.time.DateTime;

/**
 * 和界面交互的实体类
 */

public class EventEntity {
    private int id;
    private String imgPath; // 分享图片缩略图地址
    private AddressInfo address; // 收货人地址
    private int biningType; // 绑定操作类型
    private String vxcode;
    /**
     * The counts here are held as strings as given, with no parsing in this class.
     */
    private String post; // 帖子数量
    private String collect; // 收藏数量
    private String reply; // 回复数量

    private Constants.Type shareType; // 分享类型

    private int msgNum; // 消息数量
    /**
     * The setter stores the list it is given, not a copy, so CountdownHelper's live list is shared
     * here. Later additions, and the clear in reset, show through.
     */
    private List<FetalEntity> validFetalEntities; // 有效的胎动记录
    /**
     * Degrees from 0 to 360, equal to 360 times the elapsed fraction; for example, a quarter of
     * the session gives 90.
     */
    private float sweepAngle; // 进度对应的角度
    /**
     * Start of the counting session as a Joda DateTime.
     */
    private DateTime startDate; // 计数起始时间
    /**
     * Raw tap count, including taps that were not kept as entries.
     */
    private int totalClicks; // 总点击次数
    /**
     * Remaining milliseconds; 0 when the timer has run out.
     */
    private long millisUntilFinished;
    /**
     * Total session length. CountdownHelper sets it only on the finish event, so its other
     * countdown events carry 0.
     */
    private long millisInFuture;
    private List<CaringToolsBean.CaringToolsItem> tools;

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getBiningType() {
        return biningType;
    }

    public void setBiningType(int biningType) {
        this.biningType = biningType;
    }

    public AddressInfo getAddress() {
        return address;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public String getVxcode() {
        return vxcode;
    }

    public void setVxcode(String vxcode) {
        this.vxcode = vxcode;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public Constants.Type getShareType() {
        return shareType;
    }

    public void setShareType(Constants.Type shareType) {
        this.shareType = shareType;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public List<FetalEntity> getValidFetalEntities() {
        return validFetalEntities;
    }

    public void setValidFetalEntities(List<FetalEntity> validFetalEntities) {
        this.validFetalEntities = validFetalEntities;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public int getTotalClicks() {
        return totalClicks;
    }

    public void setTotalClicks(int totalClicks) {
        this.totalClicks = totalClicks;
    }

    public long getMillisUntilFinished() {
        return millisUntilFinished;
    }

    public void setMillisUntilFinished(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
    }

    public long getMillisInFuture() {
        return millisInFuture;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<CaringToolsBean.CaringToolsItem> getTools() {
        return tools;
    }

    public void setTools(List<CaringToolsBean.CaringToolsItem> tools) {
        this.tools = tools;
    }
}
