/*
 * Gives each Android runtime permission its own byte code. The codes run from 0 to 23 in
 * declaration order with none repeated, so a code maps back to exactly one permission name.
 */
package com.ci123.recons;

public class RequestCode {
    public static final byte READ_CALENDAR = 0;//日历
    public static final byte WRITE_CALENDAR = 1;//日历
    public static final byte CAMERA = 2;//照相机
    public static final byte READ_CONTACTS = 3;//通讯录相关
    public static final byte WRITE_CONTACTS = 4;//通讯录相关
    public static final byte GET_ACCOUNTS = 5;//通过 Google 获取用户身份
    public static final byte ACCESS_FINE_LOCATION = 6;//位置权限相关。
    public static final byte ACCESS_COARSE_LOCATION = 7;//位置权限相关。
    public static final byte RECORD_AUDIO = 8;//麦克风
    public static final byte READ_PHONE_STATE = 9;//电话状态
    public static final byte CALL_PHONE = 10;//通话
    public static final byte READ_CALL_LOG = 11;//通话记录
    public static final byte WRITE_CALL_LOG = 12;//通话记录
    public static final byte ADD_VOICE_MAIL = 13;//语音信箱
    public static final byte USE_SIP = 14;//联网呼叫
    public static final byte PROCESS_OUTGOING_CALLS = 15;//通话
    public static final byte BODY_SENSORS = 16;
    public static final byte SEND_SMS = 17;//短信
    public static final byte RECEIVE_SMS = 18;//短信
    public static final byte READ_SMS = 19;//短信
    public static final byte RECEIVE_WAP_PUSH = 20;//短信
    public static final byte RECEIVE_MMS = 21;//彩信
    public static final byte READ_EXTERNAL_STORAGE = 22;
    /**
     * 23 is the highest code in use. A new constant needs a value not already taken to keep the
     * codes distinct, and any value up to 127 still fits in a byte.
     */
    public static final byte WRITE_EXTERNAL_STORAGE = 23;




}
