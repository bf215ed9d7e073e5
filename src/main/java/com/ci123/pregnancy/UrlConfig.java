/*
 * Holds the app's server addresses as static String fields, with no methods and no logic beyond
 * string joining. The entries come in two kinds. Absolute addresses sit on several hosts; some end
 * in an open query such as 'user_id=' or a bare '?' so that values can be appended, and others
 * write every query value as a literal '?'. Relative paths carry no host and no leading slash, so
 * they only form a full address when joined to a base ending in '/'. Groups of entries are built
 * from a shared base field, with limits on how far a base change reaches that are noted at each
 * base.
 */
package com.ci123.pregnancy;

/**
 * All members are static fields, so nothing here needs an instance, and BASE_URL is the only field
 * that can be reassigned.
 */
public class UrlConfig {

    /** 申请简易设备 **/
    public final static String ALIVE_EQUIP_FETALHEART = "http://www.pregapp.example/Taixin/TaixinActivateApi/activeDevice.php?";
    /**
     * 网络广告
     */
    public final static String NOTICE_AD = "http://www.pregapp.example/android/pregnancy/ad/getNoticeAd.php?";
    /**
     * 搜索专辑缩略图
     */
    public final static String SEARCHCATS = "https://api.pregapp.example/pregnotice/version10/searchCats.php?key=?&page=?&userID=?&token=?";
    /**
     * 启动页广告
     */
    public final static String LADYBIRD_SPLASH_AD = "https://api.pregapp.example/pregnotice/splash/splashdata.php?from=android&version=";
    /**
     * Written out in full rather than built from LADYBIRD_BASE_URL. The apiv2 diary and user
     * entries below are built from LADYBIRD_BASE_URL instead, so a host change must be made in
     * both places to keep them matching.
     */
    public final static String LADYBIRD_BASE_APIV2 = "http://www.pregapp.example/android/pregnancy/apiv2";
    /**
     * 添加日记
     */
    public final static String ADD_DIARY = "diary/add";

    /**
     * Relative like the diary paths: without a host or leading slash it only resolves when
     * appended to a base that ends in '/'.
     */
    public final static String PRENATALLIST = "service/preg/check/list";
    /**
     * 修改备招日记
     */
    public final static String EDIT_DIARY = "diary/edit";

    public final static String DELETE_DIARY = "diary/del"; // 删除日记

    public final static String GET_DIARY = "diary"; // 获取日记

    public final static String OPTIMIZATION = "activity/list";

    /**
     * Absolute, unlike the relative paths around it, so it must not be prefixed with a base.
     */
    public final static String HOT_ARTICLE = "https://api.pregapp.example/pregnotice/cms/api/articles_hot.php";

    /**
     * The ad slot is fixed in the path here; AD, which ends in 'ads/', is the joined form that
     * takes a slot after it.
     */
    public final static String BUSINESSADVERT = "ads/11";

    /**
     * One of four version bases, alongside BASE_DEV_URL, BASE_FORMAL_URL and BASE_FORMAL_URL_NEW.
     * Each ends in '/', so a relative path such as FOOD joins as 'v1/food' with exactly one slash
     * between them.
     */
    public final static String BASE_FORMAL_URL2 = "http://www.pregapp.example/api/v1/";
    public final static String WEBDIARY = "http://www.pregapp.example/android/pregnancy/backup/loginbyapp.php";

    public final static String FOOD = "food";

    /**
     * An Android application package name rather than an address, so it is never joined to a base.
     */
    public final static String PACKAGE_FOR_PREGNANCYWAP = "com.ci123.pregnancywap";

    public final static String UPDATEADDRESS = "app/update";


    public final static String BIBEI_BASE_URL = "https://api.pregapp.example/pregnotice/bibei";


    public final static String APP_NAME = "pregnancy";

    /**
     * 首页广告
     */
    public final static String HEADLINE_AD = "http://app.parentsite.example/api/adv.php?user_id=?&type=?&m_site=?&m_plat=?&device_id=?&version=?";

    /**
     * 程序启动画面的图片获取链接
     */
    public final static String ALLAD = "https://api.pregapp.example/pregnotice/ad/getadv2.php?plat=21&user_id=&version=&pregdate=";


    /**
     * 获取个人信息
     */
    public final static String PERSONMENU = "https://api.pregapp.example/pregnotice/version10/personmenu.php?plat=21&user_id=";

    /**
     * 检查
     */
    public final static String GET_REPORT = "https://api.pregapp.example/pregnotice/chanjian/getReportv1.php?from=android&user_id=";

    /**
     * 医院列表
     */
    public final static String HOSPITAL_LIST = "https://api.pregapp.example/pregnotice/hospital/gethospitals.php?province=?&city=?";


    /**
     * 上传报告图片
     */
    public final static String UPLOAD_REPORT_IMG = "https://api.pregapp.example/pregnotice/chanjian/upload.php";

    /**
     * 更新检查信息
     */
    public final static String UPDATE_REPORT_INFO = "https://api.pregapp.example/pregnotice/chanjian/updateInfo.php";

    /**
     * 获取回复列表
     */
    public final static String GET_HOSPITAL_REPLY = "http://www.pregapp.example/api/pregnotice/version7/getreplyandroid.php?index_id=?&page=?&user_id=?";


    /**
     * 首页提醒数据
     */
    public final static String NOTICEHONE = "https://api.pregapp.example/pregnotice/version10/getnoticehone.php?user_id=?&day=?&state=?";

    /**
     * 首页的文章列表
     */
    public final static String LADYBIRD_NOTICE = "https://api.pregapp.example/pregnotice/version10/noticemenu.php?from=android&user_id=?&version=?&isPregent=?";

    /**
     * 投诉与建议
     */
    public static final String LADYBIRD_FEEDBACK_URL = "https://api.pregapp.example/feedback/feedback.php";
    public static final String LADYBIRD_GET_FEEDBACK_URL = "https://api.pregapp.example/feedback/get_reply.php";

    /**
     * Every piece here is a final literal, so this field and each joined entry below are
     * compile-time constants that javac copies into every class reading them. After changing this
     * host, each such class must be recompiled, not just this one.
     */
    public final static String LADYBIRD_BASE_URL = "http://www.pregapp.example/android/pregnancy";
    /**
     * BOUND_USER writes '/apiv3' onto LADYBIRD_BASE_URL itself instead of using this field, which
     * gives the same prefix.
     */
    public final static String LADYBIRD_BASE_APIV3 = "http://www.pregapp.example/android/pregnancy/apiv3";
    /**
     * The base has no trailing slash, which is why each suffix joined to it starts with '/apiv2/'.
     */
    public final static String LADYBIRD_DIARY_UPLOAD = LADYBIRD_BASE_URL + "/apiv2/diary/sync_diary_list.php";
    public final static String LADYBIRD_DIARY_DELETE = LADYBIRD_BASE_URL + "/apiv2/diary/delete_diary_list.php";
    //获取用户信息
    public final static String LADYBIRD_GET_USERINFO = LADYBIRD_BASE_URL + "/apiv2/user/get_user_info.php";
    //设置用户信息
    public final static String LADYBIRD_UPDATE_USERINFO = LADYBIRD_BASE_URL + "/apiv2/user/update_user_info.php";
    //绑定用户信息
    public final static String BOUND_USER = LADYBIRD_BASE_URL + "/apiv3/user/device_register.php";
    //下载单篇日记
    public final static String DOWNLOAD_DIARY = LADYBIRD_BASE_URL + "/apiv2/diary/download_diary.php";
    //获取日记列表
    public final static String DOWNLOAD_DIARY_LIST = LADYBIRD_BASE_URL + "/apiv2/diary/download_diary_list.php";
    // 商城链接
    public final static String LADYBIRD_SALES_URL = "http://www.pregapp.example/android/pregnancy/user_login_vip.php";

    //个人中心的活动开关
    public static final String ACTIVITY_CENTER = "https://api.pregapp.example/pregnotice/setting/activitycenter.php?version=&m_plat=21&user_id=&" +
            "device_id=&m_site=1&udid=";

    // 关于我们
    public static final String ABOUT = "https://api.pregapp.example/pregnotice/about/aboutus.php?version=";

    // ------------------------社区-----------------------------------

    public static final String BBS_BASE_URL = "http://www.forumapp.example/ios/api";
    //社区请求数据
    public static final String BBS_POST_LIST = BBS_BASE_URL + "/yun_bbs_list.php";
    /**
     * Each BBS_ entry is joined at compile time to BBS_BASE_URL, which has no trailing slash, so
     * every script name starts with '/'.
     */
    public static final String BBS_HOT = BBS_BASE_URL + "/yun_bbs_list_top.php";
    public static final String BBS_QUAN_LIST = BBS_BASE_URL + "/quan_list_v8.php";
    public static final String BBS_GET_CITY = BBS_BASE_URL + "/yun_get_city.php";
    public static final String BBS_GET_SAMECITY = BBS_BASE_URL + "/city_bbs_list.php";
    public static final String BBS_SAMEAGE = BBS_BASE_URL + "/yun_get_user_bid.php";
    public static final String BBS_SAMEWEEK = BBS_BASE_URL + "/yun_same_week.php";
    public static final String BBS_USER_COIN = BBS_BASE_URL + "/yun_user_coin.php";
    public static final String BBS_USER_POST = BBS_BASE_URL + "/yun_user_post.php";
    public static final String BBS_USER_REPLY = BBS_BASE_URL + "/yun_user_reply.php";
    public static final String BBS_MSG_GET = BBS_BASE_URL + "/yun_msg_get.php";
    public static final String BBS_MSG_UP = BBS_BASE_URL + "/yun_msg_up.php";
    public static final String BBS_DELETE_POST = BBS_BASE_URL + "/yun_delete_one.php";
    public static final String BBS_MSG_COUNT = BBS_BASE_URL + "/yun_msg_count.php";

    /**
     * The click_ scripts share the forum base with the BBS_ entries, so changing BBS_BASE_URL
     * moves them too.
     */
    public static final String CLICK_CONTINUE = BBS_BASE_URL + "/click_continue.php";
    public static final String CLICK_DATA = BBS_BASE_URL + "/click_data.php";
    public static final String CLICK_INFO = BBS_BASE_URL + "/click_info.php";
    public static final String CLICK_UPDATE = BBS_BASE_URL + "/click_update.php";

    /**
     * CMS_USER_FAN and FAN_CMS_USER are different scripts whose names only swap word order. Check
     * which one a caller reads before editing either.
     */
    public static final String CMS_USER_FAN = "https://api.pregapp.example/pregnotice/cms/api/cms_user_fan.php";
    public static final String FAN_CMS_USER = "https://api.pregapp.example/pregnotice/cms/api/fan_cms_user.php";
    /**
     * 登录获取QQ的openid和token的接口
     */
    public static final String BBS_QQ_LOGIN = "http://baby.parentsite.example/yunqi/connect/oauth/login_yun.php";
    /**
     * 创建用户
     */
    public static final String CREATE_HOSPITAL_USER = "http://www.pregapp.example/android/pregnancy/apiv2/user/create_yun_user.php";


    public static final String PREGNANCYWAP_DOWNLOAD_URL = "http://baby.parentsite.example/qq/wap/yunqiapp/index.php";

    /**
     * Ends in 'id=', so the topic id is appended directly to form the query.
     */
    public static final String POST_REG = "http://www.pregapp.example/pregnotice/yunmabang/topic.php?id=";

    /**
     * Ends in 'index.php/', so relative paths follow the script name as extra path. Nothing in
     * this class selects it, because BASE_URL starts as BASE_FORMAL_URL.
     */
    public final static String BASE_DEV_URL = "http://dev.pregapp.example/api/v1/index.php/";

    public final static String BASE_FORMAL_URL = "https://api.pregapp.example/v1/";
    /**
     * Differs from BASE_FORMAL_URL only by the extra 'app/' segment before the version.
     */
    public final static String BASE_FORMAL_URL_NEW = "https://api.pregapp.example/app/v1/";

    public static final String ARTICLES = "https://api.pregapp.example/pregnotice/cms/api/articles.php";

    public static final String ARTICLES_FAN = "https://api.pregapp.example/pregnotice/cms/api/articles_fan.php";

    // 动态页面
    public static final String BIBEI_BILLBOARD = BIBEI_BASE_URL + "/gettop.php?density=2";

    // 用品介绍
    public static final String BIBEI_SUPPLYOUTLINE = BIBEI_BASE_URL + "/getCat.php?density=2&type=";
    // 用品分类列表
    public static final String BIBEI_SUPPLYCAT = BIBEI_BASE_URL + "/getlist.php?density=2&cid=?&page=?&udid=?&ver=?";

    // 用品详情
    public static final String BIBEI_INVENTORTDESC = BIBEI_BASE_URL + "/getDesc.php?density=2&id=";

    // 物品清单
    public static final String BIBEI_INVENTORY = BIBEI_BASE_URL + "/indexdatav2.php?from=android&density=2&version=?&pages=?";


    /**
     * The only non-final field, so it can be switched at run time. The BASE_URL + ... fields below
     * copy its value once, during class initialisation in textual order, so they keep the
     * BASE_FORMAL_URL form: GROUP stays '.../v1/bbs/group' even after BASE_URL is set to
     * BASE_DEV_URL. It must stay above them, because naming it in an earlier initializer is an
     * illegal forward reference.
     */
    public static String BASE_URL = BASE_FORMAL_URL;

    /**
     * Left relative and not joined to BASE_URL, unlike the entries that follow.
     */
    public static final String POST_REPLT_COLLECT = "bbs/post/num"; //帖子回复数和收藏数
    /**
     * Has no trailing slash, whereas GROUP_POSTS adds one so that a group id can follow it.
     */
    public static final String GROUP = BASE_URL + "bbs/group"; //话题（吧）专区

    public static final String SAMEAGE = BASE_URL + "bbs/group/sameage"; //同龄辣妈
    public static final String SAMECITY = BASE_URL + "bbs/group/samecity"; //同城专区
    public static final String HOT = BASE_URL + "bbs/group/hot"; //热门
    public static final String TOPIC = BASE_URL + "bbs/topic"; //帖子（帖）专区
    public static final String REPLY = BASE_URL + "bbs/reply/add"; //回复帖子
    public static final String REPLYTOPOST = BASE_URL + "bbs/post/reply/"; ///bbs/post/reply/{tid}
    public static final String BUILDREPLY = BASE_URL + "bbs/reply/cyclereply/"; ///bbs/reply/cyclereply/{rid}
    public static final String REPLYTOPIC = BASE_URL + "bbs/post/add"; //发帖
    public static final String REPLYTOBUILDING = BASE_URL + "bbs/reply/cyclereply/add"; //回复楼层
    /**
     * The trailing slash lets the post id be appended directly, as with REPORT and DELETEREPLY.
     */
    public static final String DELETEPOST = BASE_URL + "bbs/post/del/"; //删除帖子
    //获取用户信息
    public static final String GET_MMSQ_USER_INFO = "bbs/user/info";

    /**
     * Shares the 'bbs/post/' prefix that REPLYTOPOST, DELETEPOST and REPORT extend. The trailing
     * slash leaves room for a post id.
     */
    public static final String BBS_POST_DETAIL = BASE_URL + "bbs/post/";

    public static final String GROUP_LIST = BASE_URL + "bbs/group/sameage/list"; //话题列表
    public static final String GROUP_POSTS = BASE_URL + "bbs/group/"; //群组下面的帖子列表 /bbs/group{/gid}
    public static final String TOPIC_POSTS = BASE_URL + "bbs/topic/"; //帖子回复列表 /bbs/topic/{tid}

    public static final String USER_POST = BASE_URL + "bbs/user/post";
    public static final String USER_REPLY = BASE_URL + "bbs/user/reply";
    public static final String AD = BASE_URL + "ads/"; //广告获取

    public static final String REPORT = BASE_URL + "bbs/post/report/"; //举报帖子
    public static final String DELETEREPLY = BASE_URL + "bbs/reply/del/"; //删除帖子回复
    /**
     * Holds the same string as TOPIC, but the two are separate fields, so editing one leaves the
     * other unchanged.
     */
    public static final String TOPIC_POST = BASE_URL + "bbs/topic";

    public static final String BABYMUSIC = BASE_URL + "home/preg/music";
    public static final String BABYMUSICSTORY = BASE_URL + "baby/music";

    public static final String ADD_PREGIMG = "pregnant/photo/add";
    public static final String DELETE_PREGIMG = "pregnant/photo/del";
    public static final String GET_PREGIMG = "pregnant/photo";

    /**
     * Ends in 'user_id=', so the user id is appended directly to complete the query.
     */
    public static final String SHARE_PREGNANCY_PHOTO = "https://api.pregapp.example/pregnotice/yunphoto/share/index.php?isandroid=1&user_id=";

    public static final String HOME = "home"; // 首页

    public static final String FRUIT = "home/preg/fruit";  // 孕育动态

    /**
     * Already joined to BASE_URL, while COLLECT just below is relative and carries an {id}
     * placeholder. Callers therefore cannot treat the two favourites entries the same way.
     */
    public static final String COLLECT_LIST = BASE_URL + "mark"; // 收藏列表

    public static final String COLLECT = "bbs/post/favorite/{id}"; // 收藏帖子

    public static final String NECESSARY = "bibei";

    public static final String PRENATAL_REPORT = "preg/check/report"; // 检查清单

    public static final String ADD_HOSPITAL_COMMENT = "hospital/comment";//添加评论

    public static final String GET_HOSPITAL_COMMENT = "hospital/comment/{id}";//获取评论

    public static final String SPLASH_AD = "splash";//启动页广告

    public static final String LOVE = "home/love"; //情研所

    public static final String CHECKIN = "user/sign"; // 签到

    public static final String USERINFO = "user/info"; // 用户信息

    public static final String SET_HOSPITAL = "hospital/user"; //确认医院信息

    public static final String LATEST_CHECKIN_DATE = "user/sign/latest"; // 获取最新签到日期

    public static final String CHECKIN_INFO = "user/sign/log";  //签到信息

    public static final String MESSAGE = "bbs/message/num"; //消息

    /**
     * The {id} segment is a placeholder for the item id, as in GET_HOSPITAL_COMMENT,
     * NEW_HOSPITAL_INFO, VACCINE_DETAIL, CLICK_AD and VISIT_AD.
     */
    public static final String PRENATAL_DETAIL = "preg/check/{id}"; //产检清单详情

    public static final String LOGIN = "user/login"; //登入

    public static final String NEW_USER = "user/free/entrance"; //是否是新用户

    public static final String B_ULTRASONIC = "knowledge/b-scan/visual/introduction";  //B超介绍

    public static final String NEW_HOSPITAL_INFO = "hospital/{id}"; //医院详情

    public static final String TOOLS_SYNC = "tool/sync";//小工具同步

    public static final String TOOLS_LIST = "tool/list"; //小工具

    public static final String VACCINE_PHYSICAL_DEAL = "baby/health/deal"; //完成体检，打疫苗

    public static final String COMPLETE_PRENATAL = "preg/check/confirm"; //完成产检

    public static final String MODIFY_PRENATAL_TIME = "preg/check/delay"; //修改产检时间

    public static final String MODIFY_PRENATAL_NOTICE_TIME = "preg/check/notice"; //修改产检前天精确提醒,每天提醒

    public static final String GET_VACCINE_TIME_TABLE = "baby/health/list"; //获取健康表

    public static final String DAREN_LIST = "bbs/group/daren/list"; //达人列表

    public final static String GET_ID = "user/id"; //获取用户id

    public static final String NEED_LOGIN_QQ = "user/is/qq"; // 是否已经登陆qq

    public static final String DAYACTIVE = "stat/user/daily";  //日活跃量

    public static final String UPDATE_BABY_CARD_INFO = "user/baby/update"; // 更新宝宝信息

    public static final String VACCINE_DETAIL = "baby/health/{id}";  //疫苗详情

    public static final String PHOONE_CODE = "phone/code"; // 手机验证码

    public static final String CLICK_AD = "ads/click/{id}";

    public static final String VISIT_AD = "ads/visit/{id}";

    public static final String PREPARE_HOME = "prepare/home"; // 备孕首页

    public static final String PREPARE_CAL = "prepare/calendar"; // 备孕日历

    public static final String PREPARE_ANALYSIS = "prepare/health/analysis"; // 备孕分析详情

    public static final String PREPARE_MORE_DETAIL = "prepare/health/goal"; // 备孕进入推介

    public static final String HEALTH_RECORD = "prepare/health/record"; // 健康精灵记录

    public static final String MODIFY_RECORD = "prepare/record"; // 修改健康记录

    public static final String CLEAR_RECORD = "prepare/record/clear"; // 清除记录

    public static final String PREPARE_SIGN = "prepare/health/sign";  // 完成集体签到


    public static final String WEIGHT_HEIGHT = "home/weight"; //体重身高

    public static final String DELETE_WEIGHT = "home/weight/del"; //体重身高删除

    public static final String MAILADDRESS = "user/address";  //添加邮寄地址

    /**
     * The file name is opaque and has to be kept exactly as written.
     */
    public final static String DEFAULT_SHARE_IMG = "http://static.pregapp.example/upload_new/images/common/20191216/0N4KFTmdAlMERRPRadrQ8Z72k7kXTJNaxh6QGhlw.png";

    public final static String DEFAULT_SHARE_TARGET = "http://www.pregapp.example/pregnotice/share/shareapp/index.html";

    /**
     * Not the same path as DELETE_WEIGHT ('home/weight/del'), despite the similar name.
     */
    public static final String WEIGHT_DELETE = "tool/del";

    /**
     * Same string as UPDATE_BABY_CARD_INFO, held in a separate field.
     */
    public static final String UPDATE_BABY_INFO = "user/baby/update";

    /**
     * A different path from the two 'user/baby/update' entries.
     */
    public static final String BABY_EDIT = "baby/edit"; // 编辑宝宝信息

}
