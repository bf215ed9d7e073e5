/*
 * Collects web page addresses as public compile-time String constants, and the class has no state
 * and no methods. Because each value is a static final String literal, Java inlines it wherever it
 * is referenced. Several addresses end with an open query parameter such as id= or user_id=, so
 * the final address is built by concatenating a value onto the constant. For example,
 * HOSPITAL_VIEW_URL plus "7" ends in is_new=1&id=7.
 */
package com.ci123.pregnancy.fragment.find.other;

public class H5Urls {

    //apk下载
    public static final String APP_DOWNLOAD_BABY_TV_VIEW_URL = "http://baby.maternity-site.example/yunqi/m/download.php";

    //apk下载官方
    public static final String APP_DOWNLOAD_VIEW_URL = "http://baby.maternity-site.example/yunqi/m/down.php";

    //yima_check
    public static final String YIMA_CHECK_VIEW_URL = "http://baby.maternity-site.example/yunqi/ios2/yima_check.php";

    //问题帮助
    public static final String PROBLEM_HELP_VIEW_URL = "http://baby.maternity-site.example/yunqi/ios2/problem.php";

    //帖子 用户禁言和管理
    public static final String USER_POSTING_FORBID_MANAGE_VIEW_URL = "http://baby.maternity-site.example/yunqi/ios2/admin_manage.php";


    /**
     * This address carries no query string, so any parameter added to it must start with '?'
     * rather than '&'.
     */
    public static final String MALL_POST_DETAILS_VIEW_URL = "http://www.parenting-site.example/wx/view/mall/article_detail.php";


    //广告位链接
    public static final String HOME_AD_VIEW_URL = "http://tc.maternity-site.example/adclick.php?bannerid=13209";
    //hospital
    public static final String HOSPITAL_VIEW_URL = "http://baby.maternity-site.example/qq/act/yiyuan/hospital.php?is_new=1&id=";

    //cookies
    public static final String COOKIE_VIEW_URL = "http://baby.maternity-site.example/yunqi/android_v4/diary.php";

    //妈妈钱包
    public static final String MAMI_WALLET_VIEW_URL = "http://baby.maternity-site.example/yunqi/ios2/bank.php?mobile=61&user_id=";

    //分享
    public static final String SHARE_VIEW_URL = "http://baby.parenting-site.example/yunqi/ios2/share_view.php";

    //删除账号提示
    public static final String DELETE_ACCOUNT_ALERT_VIEW_URL = "http://www.parenting-site.example/ios/web/cancel.php";

    //个人积赞记录
    public static final String USER_ACTIVE_VIEW_URL = "http://baby.maternity-site.example/yunqi/android5/active.php";

    /**
     * This constant ends at the script path with no query string, so a caller that needs
     * parameters must add them with a leading '?'.
     */
    public static final String PIC_SHARE_COUNT_VIEW_URL = "http://www.parenting-site.example/ios/api/pic_share.php";


    public static final String SET_COOKIE_VIEW_URL = "http://baby.maternity-site.example/yunqi/android5/sub/setcookie.php";

    //添加地址
    public static final String ADD_ADDRESS_VIEW_URL = "http://baby.maternity-site.example/yunqi/ios/address.php?via=adr&default_yunqi_id=";

    public static final String SECRET_REPORT_VIEW_URL = "http://baby.maternity-site.example/yunqi/ios2/admin_secret.php";

    // user service view url
    public static final String USER_SERVICE_VIEW_URL = "http://app.maternity-site.example/act/privacy/service.html";

    // privacy url
    public static final String PRIVACY_VIEW_URL = "http://app.maternity-site.example/act/privacy/privacy.html";

    public static final String CAT_FEED_RULES_VIEW_URL = "http://app.maternity-site.example/act/2017/cat/rule.php";

    public static final String GIFT_VIEW_URL = "http://baby.maternity-site.example/box/mobile/gift_my_new.php";

    public static final String PIC_POST_SHARE_CLICK_VIEW_URL = "http://baby.maternity-site.example/photoalbum/s.php";

    public static final String RECOMMEND_DAREN_VIEW_URL = "http://www.parenting-site.example/wx/view/mall/writer_list.php";

    public static final String FETAL_MOVEMENT_KNOWLEDGE_VIEW_URL = "http://baby.maternity-site.example/qq/wap/taidong/knowledge.php";


    public static final String FETAL_MOVEMENT_GUIDE_VIEW_URL = "http://baby.maternity-site.example/yunqi/fetal_guide.html";

    /**
     * This is a bare host with no path or trailing slash, so a path added to it needs its own
     * leading '/'.
     */
    public static final String CI123_VIEW_URL = "http://m.maternity-site.example";

    /**
     * The name lacks the _VIEW_URL suffix that most constants here share, but the value is the
     * same kind of full page address.
     */
    public static final String PREFERRED_SEARCH = "http://www.parenting-site.example/wx/view/mall/search.php";


    public static final String SIGN_VIEW_URL = "http://baby.maternity-site.example/sign/index.php";

    /**
     * The address ends with o_user_id= after a fixed mobile=61 parameter, so appending a user id
     * such as 1001 yields ...&o_user_id=1001.
     */
    public static final String DAREN_MEDAL_VIEW_URL = "http://baby.maternity-site.example/qq/wap/daren/index.php?mobile=61&o_user_id=";
    /**
     * Same host and path as the constant above, but over https and with no query string, so any
     * parameters need a leading '?'.
     */
    public static final String DAREN_MEDAL_HTTPS_VIEW_URL = "https://baby.maternity-site.example/qq/wap/daren/index.php";

    /**
     * This is the site root with a trailing slash, so a relative path can be concatenated without
     * adding '/'.
     */
    public static final String LOVELY_BABY_VIEW_URL = "http://www.parenting-site.example/";
    public static final String LOVELY_BABY_VOTE_VIEW_URL = "http://www.parenting-site.example/ios/api/choice/toupiao.php";

    public static final String TRIAL_REPORT_VIEW_URL = "http://app.maternity-site.example/act/report_view.php";

    // crash tip page
    public static final String CRASH_TIP_PAGE_URL = "http://baby.maternity-site.example/yunqi/android_v3/index.php";

    public static final String SEARCH_VIEW_URL = "http://www.parenting-site.example/search/search.php";

    public static final String POST_DETAILS_VIEW_URL = "http://www.parenting-site.example/ios/api/postToWeb.php";


    /**
     * The address ends with user_id=, so a user id is concatenated directly; 55 gives
     * ...my.php?user_id=55.
     */
    public static final String MY_WALLET_VIEW_URL = "http://app.maternity-site.example/wxpay/my.php?user_id=";

    public static final String CONTACT_CUSTOMER_VIEW_URL = "http://baby.maternity-site.example/yunqi/ios2/contact.php";

    public static final String ADMIN_VIEW_URL = "http://baby.maternity-site.example/yunqi/ios2/admin_view.php";

    /**
     * Like DAREN_MEDAL_VIEW_URL, the id goes after o_user_id= rather than user_id=, so the
     * parameter name differs from MY_WALLET_VIEW_URL.
     */
    public static final String VISIT_FROM_PC_VIEW_URL = "http://baby.maternity-site.example/yunqi/ios2/mamabbs_pc.php?o_user_id=";

    /**
     * This is one of only two https addresses in the class, the other being
     * DAREN_MEDAL_HTTPS_VIEW_URL.
     */
    public static final String HELP_VIEW_URL = "https://www.parenting-site.example/help/chat.php";

    //胎动设置已过产期
    public static final String SET_CHILDBIRTH_VIEW_URL = "http://baby.maternity-site.example/qq/wap/taidong/set_birth.php";

    //播放视频
    public static final String VIDEO_PLAY_VIEW_URL = "http://baby.maternity-site.example/qq/wap/cw.php";
}
