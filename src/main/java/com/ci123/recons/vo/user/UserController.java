/*
 * Holds the logged-in user's account, baby, address and hospital data in one process-wide
 * controller. The userDao keeps the stored UserData row, and a UserObserve keeps observable copies
 * that screens bind to. Most write paths run in the same order: call a Retrofit endpoint through
 * NetworkBoundResource LiveData or an RxJava observer, decrypt or read the response, store it with
 * userDao, then copy it into the observers with updateUserObserver so bound views refresh. Baby
 * edits made while logged out skip the network and store a UserData with an empty user id. A
 * successful login chains calls for counts, bound accounts, login type and the baby list, and
 * logout resets both the stored row and the observers.
 */
package com.ci123.recons.vo.user;

import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pb.ActivityCardType;
import com.ci123.pb.mine.data.IPBBabyManagerDataSource;
import com.ci123.pb.mine.data.bean.PBBabyInfoBean;
import com.ci123.pb.mine.data.bean.PBBabyListBean;
import com.ci123.pb.mine.data.source.PBBabyManagerDataSource;
import com.ci123.pb.widget.WidgetManager;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.bean.LoginType;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.SystemUtils;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.helper.LocationProviderHelper;
import com.ci123.pregnancy.user.Baby;
import com.ci123.pregnancy.user.CheckInCallback;
import com.ci123.pregnancy.user.Device;
import com.ci123.pregnancy.user.UserEntity;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.ApiResponse;
import com.ci123.recons.api.PregnancyV2Service;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.config.Commons;
import com.ci123.recons.db.UserDao;
import com.ci123.recons.repository.NetworkBoundResource;
import com.ci123.recons.repository.NetworkBoundResourceWithoutDb;
import com.ci123.recons.ui.user.interf.BabyCallBack;
import com.ci123.recons.ui.user.interf.HospitalCallBack;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.ui.user.interf.OnPropertyChangedCallback;
import com.ci123.recons.ui.user.interf.UserInterface;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.util.BlankJSPUtilsHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.remind.HomeBroadcast;
import com.ci123.recons.vo.remind.RaiseBean;
import com.ci123.recons.vo.remind.home.MessageBean;
import com.ci123.recons.vo.user.encrypt.EncryptedBean;
import com.ci123.recons.vo.user.encrypt.LoginPostBean;
import com.ci123.recons.vo.user.local.AddressInfo;
import com.ci123.recons.vo.user.local.BabyBean;
import com.ci123.recons.vo.user.local.BabyInfo;
import com.ci123.recons.vo.user.local.BindAccountInfoBean;
import com.ci123.recons.vo.user.local.CountInfoBean;
import com.ci123.recons.vo.user.local.DeleteBean;
import com.ci123.recons.vo.user.local.DownloadBean;
import com.ci123.recons.vo.user.local.ExtraUserInfoBean;
import com.ci123.recons.vo.user.local.HospitalInfo;
import com.ci123.recons.vo.user.local.LastCheckBean;
import com.ci123.recons.vo.user.local.LastCheckData;
import com.ci123.recons.vo.user.local.NewAddressInfo;
import com.ci123.recons.vo.user.local.ObserveVehicle;
import com.ci123.recons.vo.user.local.OldHospitalBean;
import com.ci123.recons.vo.user.local.PBBabyInfo;
import com.ci123.recons.vo.user.local.SaveLocalBabyData;
import com.ci123.recons.vo.user.local.ShareStatisticsBean;
import com.ci123.recons.vo.user.local.TokenBean;
import com.ci123.recons.vo.user.local.UploadBean;
import com.ci123.recons.vo.user.local.UpvoteBean;
import com.ci123.recons.vo.user.local.UserBean;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.local.UserInfo;
import com.ci123.recons.vo.user.local.UserPosterBean;
import com.ci123.recons.vo.user.local.UserTypeBean;
import com.ci123.recons.vo.user.memory.AddressInfoObserve;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.ci123.recons.vo.user.memory.HospitalInfoObserve;
import com.ci123.recons.vo.user.memory.UserObserve;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

/**
 * One instance serves both UserInterface and IPBUserInterface, so getPBUserInterface returns this.
 * All user state is kept in the single UserObserve that Builder fills before construction.
 */
public class UserController implements UserInterface, IPBUserInterface {

    /**
     * Published through double-checked locking in instance(). volatile lets other threads see the
     * fully built controller once the field is assigned.
     */
    private static volatile UserController instance = null;

    /**
     * Observable mirror of the stored user. It is assigned only in the constructor, and after that
     * updateUserObserver changes its fields in place.
     */
    private UserObserve userObserve;
    private Context context;
    private UserDao userDao;
    /**
     * Shared with every NetworkBoundResource created here, and used directly to post work to the
     * main thread or the disk thread.
     */
    AppExecutors appExecutors;
    PregnancyV2Service pregnancyV2Service;
    /**
     * Copied from the login response and kept only in memory, so it reads false after a process
     * restart until the next login or setNewUser.
     */
    private boolean isNewUser = false;
    /**
     * Set by getBindInfo and cleared by doLogout. It is not persisted.
     */
    private boolean hasBindWeChat = false;

    /**
     * Only Builder.build calls this, after it has loaded or migrated the stored user into
     * userObserve. context is the application object, so the singleton holds no activity.
     */
    private UserController(UserObserve userObserve, UserDao userDao) {
        this.userObserve = userObserve;
        this.userDao = userDao;
        this.context = CiApplication.getInstance();
        this.appExecutors = AppExecutors.INSTANCE;
    }

    /**
     * The first call builds the controller on the caller's thread. That includes a database read
     * and possibly a file migration in Builder.build, so the first caller pays that cost.
     */
    public static UserController instance() {
        if (instance == null) {
            synchronized (UserController.class) {
                if (instance == null) {
                    instance = new UserController.Builder().build();
                }
            }
        }
        return instance;
    }

    public IPBUserInterface getPBUserInterface(){
        return this;
    }

    /**
     * 调整孕期周期天数：
     * 当前日期超过预产期时，按超出的天数延长孕期周期，否则为280天。
     */
    public void adjustPregCycle() {
        // Only the fetus status touches the cycle; for any other status CYCLE_PREGNANT keeps its
        // last value. Example: three days past the due date gives 280 + 3 = 283, while on or
        // before the due date it gives 280. The stored date must be yyyy-MM-dd or the parse
        // throws.
        if (getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
            DateTime present = DateTime.now().withTimeAtStartOfDay();

            DateTime birthCheckpoint = DateTime.parse(getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd"));
            if (present.isAfter(birthCheckpoint)) {
                Commons.StatusCycle.CYCLE_PREGNANT = 280 + Days.daysBetween(birthCheckpoint, present).getDays();

            } else {
                Commons.StatusCycle.CYCLE_PREGNANT = 280;
            }
        }
    }

    /**
     * Reloads the stored row and copies it into the observers. When no row exists,
     * localTransMemory leaves the observers unchanged. It returns the static instance, which is
     * this same object once instance() has run.
     */
    public UserController reset() {
        UserData userData = userDao.findUser();
        updateUserObserver(userData);
        return instance;
    }

    public AppExecutors getAppExecutors() {
        return appExecutors;
    }


    private UserObserve getUserObserve() {
        return userObserve;
    }

    /**
     * The return value of localTransMemory is ignored, so only the in-place field updates on the
     * shared observer take effect.
     */
    public void updateUserObserver(UserData userData) {
        Builder.localTransMemory(getUserObserve(), userData);
    }

    /**
     * 从服务器拉取用户信息，确保本地用户信息与服务器端一致
     */
    public LiveData<Resource<UserData>> fetchUser() {
        // shouldFetch returns true, so every call sends the request. saveCallResult is the only
        // place the fetched data reaches the DB and the observers.
        return new NetworkBoundResource<UserData, EncryptedBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EncryptedBean item) {
                // A non-success status writes nothing, so the stored row and the observers stay as
                // they were. Weight and height go to shared preferences only when both are
                // present, so one missing value keeps the previous pair.
                if ("success".equals(item.status)) {
                    UserData tmpData = item.data.decrypt(UserData.class);
                    if(tmpData != null && tmpData.userInfo != null){
                        if(tmpData.userInfo.weight!=null && tmpData.userInfo.height!=null){
                            SharedPreferenceHelper.putStringAsync("weight", tmpData.userInfo.weight);
                            SharedPreferenceHelper.putStringAsync("height", tmpData.userInfo.height);
                        }
                    }
                    userDao.insert(tmpData);
                    updateUserObserver(tmpData);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable UserData data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<UserData> loadFromDb() {
                return userDao.findById(getUserId());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EncryptedBean>> createCall() {
                return RetrofitFactory.requestServiceV3().getUserInfo(getUserId());
            }
        }.asLiveData();
    }

    /**
     * 极光认证登陆
     */
    public LiveData<Resource<UserData>> doLoginWithJVerification(String loginToken) {

        // Builds the encrypted one-tap body from the JVerification token and then shares
        // doEncryptLogin with the other login methods.
        LoginPostBean loginPostBean = LoginPostBean.Factory.jVerificationLogin(loginToken);
        return doEncryptLogin(loginPostBean);
    }

    /**
     * 电话登录
     *
     * @param phone 手机号
     * @param code  验证码
     */
    public LiveData<Resource<UserData>> doLoginWithPhone(String phone, String code) {
        // The phone and code are packed by the factory and sent encrypted. Results arrive only
        // through the returned LiveData and the side effects in doEncryptLogin.
        LoginPostBean loginPostBean = LoginPostBean.Factory.phoneLogin(phone, code);

        return doEncryptLogin(loginPostBean);
    }

    /**
     * 邮箱登录
     *
     * @param email    邮箱
     * @param password 密码
     */
    public LiveData<Resource<UserData>> doLoginWithEmail(String email, String password) {
        // Same flow as the phone login, with email and password in the encrypted body.
        LoginPostBean loginPostBean = LoginPostBean.Factory.emailLogin(email, password);
        return doEncryptLogin(loginPostBean);
    }

    /**
     * qq登录
     *
     * @param code 授权码
     * @param qqId qq的id
     */
    public LiveData<Resource<UserData>> doLoginWithQQ(String code, String qqId) {
        // Same flow, with the QQ authorization code and QQ id in the encrypted body.
        LoginPostBean loginPostBean = LoginPostBean.Factory.qqLogin(code, qqId);
        return doEncryptLogin(loginPostBean);
    }

    /**
     * 微信登录
     *
     * @param code 微信授权码
     */
    public LiveData<Resource<UserData>> doLoginWithWeChat(String code) {

        // Same flow, with only the WeChat authorization code in the encrypted body.
        LoginPostBean loginPostBean = LoginPostBean.Factory.wechatLogin(code);
        return doEncryptLogin(loginPostBean);
    }

    /**
     * Shared by every public login method. The response is decrypted into UserData and stored.
     * Then the observers are updated, LOGIN_SUCCESS is posted and follow-up requests are started.
     * A failure status only shows the server message and closes the JVerification screen where
     * needed.
     */
    private LiveData<Resource<UserData>> doEncryptLogin(LoginPostBean loginPostBean) {

        return new NetworkBoundResource<UserData, EncryptedBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EncryptedBean item) {

                if (item.status.equals("success")) {
                    UserData userData = item.data.decrypt(UserData.class);
                    if(userData != null && userData.userInfo != null) {
                        if(userData.userInfo.weight!=null && userData.userInfo.height!=null){
                            SharedPreferenceHelper.putStringAsync("weight", userData.userInfo.weight);
                            SharedPreferenceHelper.putStringAsync("height", userData.userInfo.height);
                        }
                    }
                    // The dereference of userData assumes decryption returned an object
                    // whenever the status is success.
                    isNewUser = userData.isNewUser;
                    // A login with no baby gets a placeholder baby with id "0" and the NONE
                    // status. Later code that reads userData.baby, such as localTransMemory and
                    // doLogout, then finds an object.
                    if (userData.baby == null) {
                        userData.baby = new BabyInfo();
                        userData.baby.id = "0";
                        userData.baby.status = BabyInfoObserve.BabyStatus.NONE.status;
                    }
                    userDao.insert(userData);

                    // getBabyDate and getBabyStatus are read before updateUserObserver runs below,
                    // so this row records the baby date and status the app held before this login.
                    // It always uses the id 10001.
                    SaveLocalBabyData babyData =new SaveLocalBabyData();
                    babyData.id = 10001;
                    babyData.date = getBabyDate().get();
                    babyData.status = getBabyStatus().get();
                    userDao.insertLocalData(babyData);
                    updateUserObserver(userData);

                    ToastUtils.showShort(R.string.login_success);

                    // The JVerification authorization screen is dismissed only for phone-type
                    // logins that carried a non-empty login token.
                    if (loginPostBean.getType() == LoginType.PHONE.getNativeInt() && !TextUtils.isEmpty(loginPostBean.getLogin_token())) {
                        JVerificationInterface.dismissLoginAuthActivity();
                    }

                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.LOGIN_SUCCESS));

                    // The token is saved as JSON under "token_data" before SystemUtils.resetTOKEN
                    // is called, and only when the token string is non-empty.
                    if (userData.token != null && !(TextUtils.isEmpty(userData.token.token))) {
                        Utils.setSharedStr(context, "token_data", new Gson().toJson(userData.token));
                        SystemUtils.resetTOKEN();
                    }

                    // These requests start after the user is stored and the observers are updated,
                    // because each of them reads getUserId(). getLoginType(false) skips its
                    // once-a-day check.
                    getCountInfo();
                    getBindInfo();
                    getLoginType(false);
                    syncBabyInfoList(null,false,false);
                } else {
                    ToastUtils.showShort(item.message);
                    if (loginPostBean.getType() == LoginType.PHONE.getNativeInt() && !TextUtils.isEmpty(loginPostBean.getLogin_token())) {
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable UserData data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<UserData> loadFromDb() {
                return userDao.findById(getUserId());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EncryptedBean>> createCall() {

                // The body is the encrypted form of loginPostBean, sent as JSON text. The bean is
                // built once by the caller and is read again each time createCall runs.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), loginPostBean.encrypt().toString());

                return RetrofitFactory.requestServiceV3().encryptLogin(requestBody);
            }
        }.asLiveData();
    }

    /**
     * 用户登录
     *
     * @param type        登录类型
     * @param phone       手机号
     * @param code        验证码
     * @param email       邮箱
     * @param pwd         密码
     * @param qqid        qqid
     * @param login_token 极光认证的Token
     */
    private LiveData<Resource<UserData>> doLogin(int type, String phone, String code, String email, String pwd, String qqid, String login_token) {

        // Form-based login with the same success steps as doEncryptLogin. The response is read
        // directly as UserData instead of being decrypted, and the request carries the current
        // baby fields and the platform token along with the credentials.
        return new NetworkBoundResource<UserData, UserBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull UserBean item) {

                //确定登录成功
                if (item.status.equals("success")) {
                    // item.data is the UserData itself, so isNewUser and the placeholder-baby step
                    // read the same object that is stored.
                    isNewUser = item.data.isNewUser;
                    UserData userData = item.data;

                    if (userData.baby == null) {
                        userData.baby = new BabyInfo();
                        userData.baby.id = "0";
                        userData.baby.status = BabyInfoObserve.BabyStatus.NONE.status;
                    }
                    userDao.insert(userData);
                    // As in doEncryptLogin, the baby date and status are taken from the observers
                    // before updateUserObserver applies the new data.
                    SaveLocalBabyData babyData =new SaveLocalBabyData();
                    babyData.id = 10001;
                    babyData.date = getBabyDate().get();
                    babyData.status = getBabyStatus().get();
                    userDao.insertLocalData(babyData);
                    updateUserObserver(userData);
                    ToastUtils.showShort(R.string.login_success);

                    if (type == LoginType.PHONE.getNativeInt() && login_token != null && !TextUtils.isEmpty(login_token)) {
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.LOGIN_SUCCESS));

                    // The token is written only when the nested token string is non-empty. Each
                    // level is null-checked before the JSON copy is stored and resetTOKEN runs.
                    if (item.data != null && item.data.token != null && item.data.token.token != null && !(TextUtils.isEmpty(item.data.token.token))) {
                        Utils.setSharedStr(context, "token_data", new Gson().toJson(item.data.token));
                        SystemUtils.resetTOKEN();
                    }

                    //更新用户统计数据
                    getCountInfo();
                    //获取绑定账号信息
                    getBindInfo();
                    //判断登录注册类型
                    getLoginType(false);
                    //同步宝宝信息
                    syncBabyInfoList(null,false,false);
                } else {
                    ToastUtils.showShort(item.message);

                    if (type == LoginType.PHONE.getNativeInt() && login_token != null && !TextUtils.isEmpty(login_token)) {
                        JVerificationInterface.dismissLoginAuthActivity();
                    }
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable UserData data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<UserData> loadFromDb() {
                return userDao.findById(getUserId());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UserBean>> createCall() {

                // Baby date, status, gender, cycle and phase are read when the request is built,
                // so the server receives the baby data the app held before login, such as a due
                // date entered while logged out. The empty string fills a fixed position in the
                // request.
                return RetrofitFactory.requestServiceV3().postLogin(type, phone, code, email, pwd, getBabyDate().get(),
                        "", getBabyStatus().get(), getBabyGender(), getBabyCycle(), getBabyPhase(), Device.getdefault().getPlatformToken(), qqid, login_token);
            }
        }.asLiveData();
    }

    /**
     * 用户更新基础信息
     *
     * @param nickname 昵称
     * @param cityId   城市id
     * @param filePath 图片文件地址
     */
    public LiveData<Resource<UserData>> updateUser(String nickname, String cityId, String filePath) {
        // Used for both avatar upload and nickname/city edits, chosen by filePath in createCall.
        // Success stores the decrypted user and toasts; failure only toasts the server message.
        return new NetworkBoundResource<UserData, EncryptedBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EncryptedBean item) {
                if (item.status.equals("success")) {
                    // 这里需要解密
                    UserData userData = item.data.decrypt(UserData.class);
                    userDao.insert(userData);
                    updateUserObserver(userData);
                    ToastUtils.showShort(R.string.toast_modify_success);
                } else {
                    ToastUtils.showShort(item.message);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable UserData data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<UserData> loadFromDb() {
                return userDao.findById(getUserId());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EncryptedBean>> createCall() {

                LiveData<ApiResponse<EncryptedBean>> liveDataCall;

                //有图片时只上传头像，否则提交昵称和城市
                if (!TextUtils.isEmpty(filePath)) {

                    File file = new File(filePath);
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part photo = MultipartBody.Part.createFormData("avatar", file.getName(), photoRequestBody);

                    // A user id that is not all digits sends the avatar under id "0". The pattern
                    // also matches an empty id, which is then sent unchanged.
                    if (RegexUtils.isMatch("^[0-9]*$", getUserId()))
                        liveDataCall = RetrofitFactory.requestServiceV3().updateUserInfo(getUserId(), photo);
                    else
                        liveDataCall = RetrofitFactory.requestServiceV3().updateUserInfo("0", photo);
                } else {
                    // Both properties are always sent. A null nickname or cityId is written by
                    // Gson as a JSON null rather than being left out.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("nickname", nickname);
                    jsonObject.addProperty("mycity", cityId);

                    liveDataCall = RetrofitFactory.requestServiceV3().updateUserInfo(getUserId(),
                            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));

                }

                return liveDataCall;
            }
        }.asLiveData();
    }

    /**
     * Returns this so several monitor calls can be chained. The registration itself is kept in
     * UserObserve.
     */
    @Override
    public UserController monitor(OnPropertyChangedCallback callback, MonitorEnum... names) {
        userObserve.monitor(callback, names);
        return this;
    }

    /**
     * Takes off what monitor added for the callback.
     */
    public void unMonitor(OnPropertyChangedCallback callback) {
        // Pass the same callback object that was given to monitor.
        userObserve.unMonitor(callback);
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }


    /**
     * 初始化远端service，告知其，status变更成功。需要更新service
     */
    @Override
    public void initServices() {
        // Called after baby data changes in updateBaby and _editBaby. The intent carries no
        // extras, only the fixed action.
        Intent intent = new Intent("com.ci123.pregnancy.init");
        context.sendBroadcast(intent);
    }

    /**
     * 获取孕周
     */
    @Override
    public int getPregWeek() {
        // Turns the day number from getPregDay into a week with TimeUtils.getWeek.
        return TimeUtils.getWeek(getPregDay());
    }

    /**
     * 获取孕天
     */
    @Override
    public int getPregDay() {
        // getBingo is the due date minus 279 days, so the day after getBingo is day 2 and the due
        // date itself is day 280. The start date is at midnight while now keeps its time of day,
        // which does not change the whole-day count. An empty or malformed due date makes the
        // parse in getBingo throw.
        DateTime periodStart = getBingo();
        return 1 + Days.daysBetween(periodStart, DateTime.now()).getDays();
    }

    @Override
    public int getBabyDay() {
        // getBabyBirth falls back to today, so with no birth date stored this returns 1.
        String birth = getBabyBirth();
        DateTime birthDate = DateTime.parse(birth, DateTimeFormat.forPattern("yyyy-MM-dd"));
        return 1 + Days.daysBetween(birthDate, DateTime.now()).getDays();
    }

    /**
     * 获取宝宝周数
     */
    @Override
    public int getBabyWeek() {
        // Same week conversion as getPregWeek, applied to the day count since birth.
        return TimeUtils.getWeek(getBabyDay());
    }


    /**
     * 获取宝宝当前月龄
     * <p>
     * 根据出生日期和当前日期计算宝宝月龄，无法计算时返回1
     */
    @Override
    public int getBabyMonth() {

        // Takes element 1 of the helper's array. The helper receives the birth date and today,
        // both as yyyy-MM-dd.
        int[] timeResult = com.ci123.recons.util.TimeUtils.remainDateToString(getBabyBirth(),
                DateTime.now().toString("yyyy-MM-dd"), true);
        return timeResult != null ? timeResult[1] : 1;

    }

    /**
     * 获取宝宝当前岁数
     * <p>
     * 根据出生日期和当前日期计算，无法计算时返回0
     */
    public int getBabyYear() {
        // Takes element 0 of the same helper result used by getBabyMonth, with 0 as the fallback
        // instead of 1.
        int[] timeResult = com.ci123.recons.util.TimeUtils.remainDateToString(getBabyBirth(),
                DateTime.now().toString("yyyy-MM-dd"), true);
        return timeResult != null ? timeResult[0] : 0;

    }

    /**
     * 获取孕月龄
     * <p>
     * 根据末次月经日期和当前日期计算孕月，无法计算时返回1
     */
    public int getPregMonth() {
        // Formats the start date back to text so the same remainDateToString helper used for
        // babies can measure from it to today.
        DateTime periodStart = getBingo();

        if (periodStart == null)
            return 1;
        int[] timeResult = com.ci123.recons.util.TimeUtils.remainDateToString(periodStart.toString("yyyy-MM-dd"),
                DateTime.now().toString("yyyy-MM-dd"), true);

        return timeResult != null ? timeResult[1] : 1;

    }

    /**
     * 孕期返回孕天序号，育儿期返回周序号，其余情况返回0
     */
    public int getToday() {
        // For a fetus the result is a zero-based pregnancy day. For example, ten days before the
        // due date gives 280 - 10 - 1 = 269, and the due date itself gives 279. For an infant it
        // is the zero-based week since the stored date. An empty date or any other status returns
        // 0.
        String str = getBabyDate().get();
        int day = 0;
        if (!TextUtils.isEmpty(str)) {
            DateTime duedate = DateTime.parse(str, DateTimeFormat.forPattern("yyyy-MM-dd"));
            DateTime today = DateTime.now().withTimeAtStartOfDay();
            // Calls instance() instead of using this. Both refer to the same singleton.
            if (instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.FETUS.status) {
                day = 280 + Days.daysBetween(duedate, today).getDays() - 1;
            } else if (instance().getBabyStatus().get() == BabyInfoObserve.BabyStatus.INFANT.status) {
                day = TimeUtils.getWeek(Days.daysBetween(duedate, today).getDays()) - 1;
            }
        }
        return day;
    }

    @Override
    public void setCurrentOpBabyId(String id){
        // The current-operation baby id is kept in pbBabyInfo, separate from the main baby's
        // babyId.
        getUserObserve().pbBabyInfo.setCurrentOpBabyId(id);
    }
    @Override
    public String getCurrentOpBabyId(){
        return getUserObserve().pbBabyInfo.getCurrentOpBabyId();
    }

    @Override
    public boolean transfers() {
        // Defaults to true until setPass stores false under the same "transfers" key.
        return Utils.getSharedBoolean(context, "transfers", true);
    }

    @Override
    public void setPass() {
        Utils.setSharedBoolean(context, "transfers", false);
    }


    @Override
    public String getUserId() {
        // Empty or "-1" counts as logged out; see isLogin. Many requests below send this value as
        // is.
        return getUserObserve().userInfo.userId.get();
    }

    @Override
    public ObservableField<String> getAvatar() {
        return getUserObserve().userInfo.userAvatar;
    }

    @Override
    public ObservableField<String> getNickname() {
        return getUserObserve().userInfo.userNick;
    }

    @Override
    public ObservableField<String> getCityName() {
        return getUserObserve().userInfo.userCityName;
    }

    @Override
    public String getCity() {
        // An empty or null stored city becomes "0".
        return TextUtils.isEmpty(getUserObserve().userInfo.userCity.get()) ? "0" : getUserObserve().userInfo.userCity.get();
    }

    @Override
    public String getBbsId() {
        // String.valueOf turns a null field into the text "null", so callers never get an empty
        // string for a missing id.
        return String.valueOf(getUserObserve().userInfo.bbsId.get());
    }

    @Override
    public ObservableField<String> getBbsPostNum() {
        return getUserObserve().userInfo.bbsPostNum;
    }

    @Override
    public ObservableField<String> getBbsReplyNum() {
        return getUserObserve().userInfo.bbsReplyNum;
    }

    @Override
    public ObservableField<String> getBbsCollectNum() {
        return getUserObserve().userInfo.bbsCollectNum;
    }

    public ObservableField<String> getBindPhone() {
        return getUserObserve().userInfo.bindPhone;
    }

    public ObservableField<String> getBindWechat() {
        return getUserObserve().userInfo.bindWechat;
    }

    public ObservableField<String> getBindQQ() {
        return getUserObserve().userInfo.bindQQ;
    }

    public ObservableField<String> getDiamondNum() {
        return getUserObserve().userInfo.diamondNum;
    }

    public ObservableField<String> getLikeNum() {
        return getUserObserve().userInfo.likeNum;
    }

    public ObservableField<String> getUserPoster() {
        return getUserObserve().userInfo.userPoster;
    }

    public ObservableField<Boolean> getUserIsAdmin() {
        return getUserObserve().userInfo.isAdmin;
    }

    public ObservableField<String> getNoticePlay(){
        return getUserObserve().userInfo.noticePlay;
    }

    public boolean isPlus(){
        return getUserObserve().userInfo.isPlus.get();
    }
    public void setNoticePlay(String notice) {
        getUserObserve().userInfo.noticePlay.set(notice);
    }

    public void setInspectionVehicle(ObserveVehicle vehicle){
        getUserObserve().userInfo.inspectionVehicle.set(vehicle);
    }

    public ObservableField<ObserveVehicle> getInspectionVehicle() {
        return getUserObserve().userInfo.inspectionVehicle;
    }

    public void setPhysicalVehicle(ObserveVehicle vehicle){
        getUserObserve().userInfo.physicalVehicle.set(vehicle);
    }

    public ObservableField<ObserveVehicle> getPhysicalVehicle() {
        return getUserObserve().userInfo.physicalVehicle;
    }

    public void setHeightVehicle(ObserveVehicle vehicle){
        getUserObserve().userInfo.heightVehicle.set(vehicle);
    }

    public ObservableField<ObserveVehicle> getHeightVehicle(){
        return getUserObserve().userInfo.heightVehicle;
    }

    public void setUserBroadcast(List<HomeBroadcast> broadcasts) {
        getUserObserve().userInfo.userBroadcast.set(broadcasts);
    }

    public ObservableField<List<HomeBroadcast>> getUserBroadcast() {
        return getUserObserve().userInfo.userBroadcast;
    }

    public ObservableField<String> getCurrentState(){
        return getUserObserve().currentState;
    }

    @Override
    public AddressInfoObserve getAddress() {
        return getUserObserve().addressInfo;
    }

    @Override
    public HospitalInfoObserve getHospital() {
        return getUserObserve().hospitalInfo;
    }

    @Override
    public String getHospitalId() {
        return getUserObserve().hospitalInfo.id.get();
    }

    @Override
    public String getBabyId() {
        return getUserObserve().babyInfo.babyId.get();
    }

    @Override
    public String getBabyPeriod() {
        return getUserObserve().babyInfo.babyPeriod.get();
    }

    public String getMenstrualCycle() {
        return getUserObserve().babyInfo.babyCycle.get();
    }

    @Override
    public ObservableField<String> getBabyName() {
        return getUserObserve().babyInfo.babyName;
    }

    @Override
    public ObservableField<String> getBabyAvatar() {
        return getUserObserve().babyInfo.babyPic;
    }

    @Override
    public int getBabyGender() {

        return getUserObserve().babyInfo.babyGender.get();
    }

    @Override
    public String getBabyBirth() {

        // An empty stored birth date becomes today's date in yyyy-MM-dd, so the age helpers get
        // day 1 instead of a parse failure.
        return TextUtils.isEmpty(getUserObserve().babyInfo.babyBirth.get()) ? DateTime.now().toString("yyyy-MM-dd") : getUserObserve().babyInfo.babyBirth.get();
    }


    /**
     * Reads the row straight from the application database. It never returns null: a missing row
     * or a missing baby both give an empty BabyInfo.
     */
    public BabyInfo getBabyFromDb() {
        UserData userData = CiApplication.getInstance().pregnancyDb.userDao().findUser();

        if (userData != null) {
            BabyInfo babyInfo = userData.baby;
            return babyInfo != null ? babyInfo : new BabyInfo();
        } else {
            return new BabyInfo();
        }
    }


    /**
     * Precondition: a stored row with a non-null userInfo must exist. The id is written to the row
     * and then copied into the observers.
     */
    public void updateUserId(String userId) {
        UserData userData = userDao.findUser();
        userData.userInfo.id = userId;
        userDao.updateUser(userData);
        updateUserObserver(userData);
    }

    @Override
    public ObservableField<String> getBabyDate() {
        // Holds baby.date as copied by localTransMemory. The date helpers in this class parse it
        // as yyyy-MM-dd.
        return getUserObserve().babyInfo.viewDate;
    }

    /**
     * 判断是否为第一次启动app
     */
    public boolean isFirst() {
        // True until a baby date is stored. updateBaby uses this to skip the success toast on
        // first setup.
        return TextUtils.isEmpty(instance().getBabyDate().get());
    }

    public String getAgeStr() {
        return getUserObserve().babyInfo.ageStr.get();
    }

    public ObservableField<String> getAge() {
        return getUserObserve().babyInfo.ageStr;
    }

    @Override
    public String getDuedate() {
        return getBabyDate().get();
    }

    @Override
    public ObservableField<Integer> getBabyStatus() {
        return getUserObserve().babyInfo.babyStatus;
    }

    public ObservableField<Integer> getPBBabyStatus() {
        return getUserObserve().pbBabyInfo.babyStatus;
    }

    @Override
    public String getBabyCycle() {
        return getUserObserve().babyInfo.babyCycle.get();
    }

    @Override
    public String getBabyPhase() {
        return getUserObserve().babyInfo.babyPhase.get();
    }

    @Override
    public DateTime getBingo() {
        // Example: a due date D gives D minus 279 days. getPregDay counts that day as day 1.
        return DateTime.parse(getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd")).minusDays(279);
    }


    /**
     * 更新用户 收货地址
     */
    @Override
    public LiveData<Resource<UserData>> updateAddress(AddressInfo addressInfo) {

        // Sends an encrypted copy of the address. Only the address part of the stored row is
        // replaced by the decrypted reply.
        return new NetworkBoundResource<UserData, EncryptedBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull EncryptedBean item) {
                if (item.status.equals("success")) {
                    // Precondition: a stored row exists. The other parts of the row are kept and
                    // only address changes.
                    UserData data = userDao.findUser();
                    data.address = item.data.decrypt(AddressInfo.class);
                    userDao.updateUser(data);
                    updateUserObserver(data);
                    ToastUtils.showShort(R.string.toast_modify_success);
                } else {
                    ToastUtils.showShort(item.message);
                }
            }

            @Override
            protected boolean shouldFetch(@Nullable UserData data) {
                return true;
            }

            @NonNull
            @Override
            protected LiveData<UserData> loadFromDb() {
                return userDao.findById(getUserId());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<EncryptedBean>> createCall() {

                NewAddressInfo newAddressInfo = new NewAddressInfo();
                newAddressInfo.address = addressInfo.address;
                newAddressInfo.name = addressInfo.name;
                newAddressInfo.province = addressInfo.province;
                newAddressInfo.user_id = getUserId();
                newAddressInfo.city = addressInfo.city;
                newAddressInfo.area = addressInfo.area;
                newAddressInfo.phone = addressInfo.phone;
                newAddressInfo.province_name = addressInfo.province_name;
                newAddressInfo.city_name = addressInfo.city_name;
                newAddressInfo.area_name = addressInfo.area_name;
                // The uuid is read from the "bbs_qq_id" preference, falling back to getBbsId when
                // that key is absent. doLogout blanks this preference.
                newAddressInfo.uuid = SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId());

                return RetrofitFactory.requestServiceV3().updateAddress(RequestBody.create(MediaType.parse("application/json"), newAddressInfo.encrypt().toString()));
            }
        }.asLiveData();
    }

    /**
     * 用户更新宝宝信息
     *
     * @param baby 实体
     */
    public LiveData<Resource<UserData>> updateBaby(final BabyInfo baby, final BabyCallBack callBack) {

        // Logged-in users update the server and hear back through callBack. Logged-out users are
        // saved locally right away. In both cases callBack, not the returned LiveData, carries the
        // outcome to the UI.
        LiveData<Resource<UserData>> resultCall;

        // Read before any request, so a date saved by this very call does not count. A first-time
        // setup therefore gets no success toast.
        boolean isFirst = isFirst();

        if (isLogin()) {
            resultCall = new NetworkBoundResource<UserData, BabyBean>(appExecutors) {
                @Override
                protected void saveCallResult(@NonNull BabyBean item) {
                    if (item.status.equals("success")) {
                        // Precondition: a stored row exists. Only its baby is replaced by the
                        // server's version.
                        UserData userData = userDao.findUser();
                        userData.baby = item.data;
                        userDao.updateUser(userData);
                        updateUserObserver(userData);
                        // The toast, the broadcast and the callback are posted to the main thread,
                        // because saveCallResult runs off it.
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFirst) {
                                    ToastUtils.showShort(R.string.toast_modify_success);
                                }
                                initServices();
                                callBack.onSuccess();
                            }
                        });
                    } else {
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(item.message);
                                callBack.onFailure();
                            }
                        });
                    }
                }

                @Override
                protected boolean shouldFetch(@Nullable UserData data) {
                    return true;
                }

                @NonNull
                @Override
                protected LiveData<UserData> loadFromDb() {
                    return userDao.findById(getUserId());
                }

                @NonNull
                @Override
                protected LiveData<ApiResponse<BabyBean>> createCall() {
                    MultipartBody.Part photo = null;

                    if (!TextUtils.isEmpty(baby.pic)) {
                        //宝宝图片
                        if (!baby.pic.startsWith("http")) {//说明是新增图片的路径
                            File file = new File(baby.pic);
                            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image"), file);
                            photo = MultipartBody.Part.createFormData("avatar", file.getName(), photoRequestBody);
                        }
                    }
                    // The avatar part is null when the picture is empty or already a remote http
                    // address, so only newly picked local files are uploaded.
                    return RetrofitFactory.requestServiceV2().updateBaby(getUserId(), baby.date, baby.status,
                            baby.cycle, baby.phase, baby.name, baby.gender, baby.date_period, photo);
                }
            }.asLiveData();
        } else {
            // Nothing is sent to the server here. The success toast, observer update, broadcast
            // and callback all happen at once, before the disk-thread insert may have run.
            ToastUtils.showShort(R.string.toast_modify_success);
            final UserData userData = new UserData();
            // An empty user id marks the stored row as logged out for isLogin.
            userData.userInfo.id = "";
            // baby.date must be yyyy-MM-dd, because generateAgeStr parses it.
            baby.age_str = generateAgeStr(baby);
            userData.baby = baby;

            appExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    userDao.insert(userData);
                }
            });
            updateUserObserver(userData);
            initServices();
            callBack.onSuccess();
            resultCall = AbsentLiveData.create();
        }

        return resultCall;


    }

    /**
     * 编辑宝宝
     */
    public LiveData<Resource<PBBabyInfoBean>> editBaby(final PBBabyInfo baby, final BabyCallBack callBack) {

        // Shares _editBaby with addBaby. isEdit true picks the edit endpoint and sends baby.id.
        return _editBaby(baby, callBack, true);
    }

    /**
     * 添加宝宝
     */
    public LiveData<Resource<PBBabyInfoBean>> addBaby(final PBBabyInfo baby, final BabyCallBack callBack) {

        // Uses the add endpoint, which sends "0" in place of a baby id.
        return _editBaby(baby, callBack, false);
    }

    /**
     * 删除宝宝
     */
    public void deleteBaby(String id, final BabyCallBack callBack, BabyCallBack callBackEmpty) {
        // The server reply says whether any baby remains. callBack hears about failures and about
        // the list refresh; callBackEmpty hears only that the last baby was removed.
        RetrofitFactory.requestServiceV3().deleteBaby(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PBBabyInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PBBabyInfoBean simpleResultBean) {
                if (simpleResultBean != null && simpleResultBean.isSuccess()) {
                    // A success that carries a dated baby means another baby remains and becomes
                    // the main one. It is rebuilt into a BabyInfo, stored, copied to the observers
                    // and followed by a list sync. A success with no date means no baby is left.
                    if (simpleResultBean.data != null && !TextUtils.isEmpty(simpleResultBean.data.date)) {
                        // Precondition: a stored row exists, since its baby is replaced without a
                        // null check.
                        UserData userData = userDao.findUser();
                        BabyInfo mainBaby = new BabyInfo();
                        mainBaby.status = simpleResultBean.data.status;
                        mainBaby.date = simpleResultBean.data.date;
                        mainBaby.age_str = generateAgeStr(mainBaby);
                        mainBaby.cycle = String.valueOf(simpleResultBean.data.menstrualCycle);
                        mainBaby.pic = simpleResultBean.data.avatar;
                        mainBaby.gender = simpleResultBean.data.gender;
                        mainBaby.phase = String.valueOf(simpleResultBean.data.menstrualPhase);
                        mainBaby.name = simpleResultBean.data.name;

                        userData.baby = mainBaby;//保存主宝宝
                        userDao.updateUser(userData);
                        updateUserObserver(userData);
                        // callBack goes to the sync, so it fires when the refreshed list arrives,
                        // not at this point.
                        syncBabyInfoList(callBack,false,false);
                        ToastUtils.showShort("删除成功");
                    } else {
                        dealBabyEmpty();
                        if (callBackEmpty != null) {
                            callBackEmpty.onSuccess();
                        }
                    }
                } else {
                    if (simpleResultBean != null) {
                        ToastUtils.showShort(simpleResultBean.message);
                    } else {
                        ToastUtils.showShort("删除失败");
                    }
                    if(callBack != null){
                        callBack.onFailure();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

                if (callBack != null) {
                    callBack.onFailure();
                }
                ToastUtils.showShort("删除失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Keeps the stored baby object but marks it with the NONE status. It needs a stored row with a
     * non-null baby.
     */
    public void dealBabyEmpty() {
        UserData userData = userDao.findUser();
        userData.baby.status = BabyInfoObserve.BabyStatus.NONE.status;
        userDao.updateUser(userData);
        updateUserObserver(userData);
    }

    /**
     * synchronized covers only starting the request; the reply arrives later on the main thread.
     * On success the list in pbBabyInfo is replaced and, when showToast is set, isEdit picks the
     * modify or add message. A failure or error leaves the list as it was and calls onFailure.
     */
    public synchronized void syncBabyInfoList(BabyCallBack callBack,boolean isEdit,boolean showToast) {
        IPBBabyManagerDataSource mDataSource = new PBBabyManagerDataSource();
        mDataSource.getBabyList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PBBabyListBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PBBabyListBean pbBabyListBean) {
                if(pbBabyListBean != null && pbBabyListBean.isSuccess()){
                    getPBUserInterface().setPBBabyInfoList(pbBabyListBean.data.items);
                    if(showToast){
                        if(isEdit){
                            ToastUtils.showShort(R.string.toast_modify_success);
                        }else {
                            ToastUtils.showShort(R.string.toast_add_success);
                        }
                    }
                    if(callBack != null){
                        callBack.onSuccess();
                    }
                }else {
                    if(callBack != null){
                        callBack.onFailure();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(callBack != null){
                    callBack.onFailure();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Common path for addBaby and editBaby. Logged in, it sends a multipart request and rebuilds
     * the main baby from the reply. Logged out, it builds the main baby from the argument and
     * stores it locally.
     */
    private LiveData<Resource<PBBabyInfoBean>> _editBaby(final PBBabyInfo baby, final BabyCallBack callBack, boolean isEdit) {

        LiveData<Resource<PBBabyInfoBean>> resultCall;
        if (isLogin()) {
            resultCall = new NetworkBoundResourceWithoutDb<PBBabyInfoBean>(appExecutors) {
                @NonNull
                @Override
                protected LiveData<ApiResponse<PBBabyInfoBean>> createCall() {
                    MultipartBody.Part photo = null;
                    if (!TextUtils.isEmpty(baby.avatar)) {
                        //宝宝图片
                        if (!baby.avatar.startsWith("http")) {//说明是新增图片的路径
                            File file = new File(baby.avatar);
                            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                            // The uploaded file is always named "pregimg.jpg", whatever the local
                            // file name.
                            photo = MultipartBody.Part.createFormData("avatar", "pregimg.jpg", photoRequestBody);
                        }
                    }
                    // The endpoint is chosen by isEdit. Both calls send the same fields, except
                    // that add passes "0" where edit passes baby.id. Phase and cycle are sent as
                    // text.
                    return isEdit ? RetrofitFactory.requestServiceV3().editBaby(baby.date, baby.status, UserController.instance().getUserId(), baby.name, baby.gender, baby.weight, baby.height
                            , String.valueOf(baby.menstrualPhase), String.valueOf(baby.menstrualCycle), photo, baby.id) : RetrofitFactory.requestServiceV3().addBaby(baby.date, baby.status, UserController.instance().getUserId(), baby.name, baby.gender, baby.weight, baby.height
                            , String.valueOf(baby.menstrualPhase), String.valueOf(baby.menstrualCycle), photo, "0");
                }

                @Override
                protected void saveCallResult(@NonNull PBBabyInfoBean item) {
                    // The base class's handling runs before this override stores anything.
                    super.saveCallResult(item);
                    if (item.status.equals("success")) {
                        UserData userData = userDao.findUser();
                        BabyInfo mainBaby = new BabyInfo();
                        // The reply's baby becomes the main baby. Its numeric cycle and phase are
                        // stored as text, and age_str is computed locally from its date and
                        // status.
                        mainBaby.status = item.data.status;
                        mainBaby.date = item.data.date;
                        mainBaby.age_str = generateAgeStr(mainBaby);
                        mainBaby.cycle = String.valueOf(item.data.menstrualCycle);
                        mainBaby.pic = item.data.avatar;
                        mainBaby.gender = item.data.gender;
                        mainBaby.phase = String.valueOf(item.data.menstrualPhase);
                        mainBaby.name = item.data.name;

                        userData.baby = mainBaby;//保存主宝宝
                        userDao.updateUser(userData);
                        updateUserObserver(userData);
                        //更新小部件
                        WidgetManager.INSTANCE.update(CiApplication.getInstance(), 0);
                        // With showToast true, the sync shows the add or modify toast and calls
                        // callBack, so neither happens directly here.
                        syncBabyInfoList(callBack,isEdit,true);

                    } else {
                        // A failure is posted to the main thread so the toast and onFailure run
                        // there.
                        appExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(item.message);
                                if (callBack != null) {
                                    callBack.onFailure();
                                }
                            }
                        });
                    }
                }

            }.asLiveData();
        } else {
            //未登录时保存到本地
            ToastUtils.showShort(R.string.toast_modify_success);
            // Mirrors the logged-out path of updateBaby: an empty user id, a locally computed age
            // text, and an insert on the disk thread while the observers update at once.
            final UserData userData = new UserData();
            BabyInfo mainBaby = new BabyInfo();
            userData.userInfo.id = "";
            mainBaby.status = baby.status;
            mainBaby.date = baby.date;
            mainBaby.age_str = generateAgeStr(mainBaby);
            mainBaby.cycle = String.valueOf(baby.menstrualCycle);
            mainBaby.pic = baby.avatar;
            mainBaby.gender = baby.gender;
            mainBaby.phase = String.valueOf(baby.menstrualPhase);
            mainBaby.name = baby.name;
            userData.baby = mainBaby;//保存主宝宝
            appExecutors.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    userDao.insert(userData);
                }
            });

            updateUserObserver(userData);
            initServices();
            if (callBack != null) {
                callBack.onSuccess();
            }
            // Tells pbBabyInfo listeners that the list changed, because no server sync runs while
            // logged out.
            getUserObserve().pbBabyInfo.listStatusChanged();
            resultCall = AbsentLiveData.create();


        }
        return resultCall;

    }

    /**
     * Counts pregnancy days from the due date minus 279 days, with today as day 1 when that start
     * is today. Examples: 5 gives "孕5天", 14 gives "孕2周整", 45 gives "孕6周3天".
     */
    public String generatePregDateStr(String pregDate) {

        DateTime targetDate = com.ci123.recons.util.TimeUtils.getDateTime(pregDate);

        DateTime today = DateTime.now().withTimeAtStartOfDay();

        int pregnantDay = Days.daysBetween(targetDate.minusDays(279), today).getDays() + 1;
        // Values 0 to 6 are unchanged by % 7, so the day count is shown on its own without weeks.
        if (pregnantDay < 7) {
            return "孕" + pregnantDay % 7 + "天";
        } else if (pregnantDay % 7 == 0) {
            return "孕" + pregnantDay / 7 + "周整";
        } else {
            return "孕" + pregnantDay / 7 + "周" + pregnantDay % 7 + "天";
        }
    }

    /**
     * A 28-day cycle adds 279 days to the period start, and each day of cycle length above or
     * below 28 shifts the result. Cycle 30 adds 281 days; cycle 25 adds 276.
     */
    public String calculatePregDate(String begin, int cycle) {

        DateTime menses = com.ci123.recons.util.TimeUtils.getDateTime(begin);
        DateTime dueDate = menses.plusDays(279 + (cycle - 28));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(dueDate.toDate());
    }

    /**
     * Inverse of calculatePregDate with the same offset. For example, cycle 30 subtracts 281 days
     * from the due date.
     */
    public String reverseMenstruation(String pregDate, int cycle) {
        DateTime dueDate = com.ci123.recons.util.TimeUtils.getDateTime(pregDate);
        DateTime menses = dueDate.minusDays(279 + (cycle - 28));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(menses.toDate());
    }

    /**
     * Fetus: same week/day text as generatePregDateStr. Infant: the helper's friendly span from
     * the date to today, using the given year, month and day units. Any other status gives an
     * empty string. babyInfo.date must be yyyy-MM-dd.
     */
    private String generateAgeStr(BabyInfo babyInfo) {
        DateTime dueDate = DateTime.parse(babyInfo.date, DateTimeFormat.forPattern("yyyy-MM-dd"));

        DateTime today = DateTime.now().withTimeAtStartOfDay();

        String ageStr = "";
        if (babyInfo.status == BabyInfoObserve.BabyStatus.FETUS.status) {
            int pregnantDay = Days.daysBetween(dueDate.minusDays(279), today).getDays() + 1;
            if (pregnantDay < 7) {
                ageStr = "孕" + pregnantDay % 7 + "天";
            } else if (pregnantDay % 7 == 0) {
                ageStr = "孕" + pregnantDay / 7 + "周整";
            } else {
                ageStr = "孕" + pregnantDay / 7 + "周" + pregnantDay % 7 + "天";
            }
        } else if (babyInfo.status == BabyInfoObserve.BabyStatus.INFANT.status) {
            ageStr = com.ci123.recons.util.TimeUtils.getFriendlyTimeSpanByNow(dueDate.toString("yyyy-MM-dd"), today.toString("yyyy-MM-dd"), "", "岁", "个月", "天");
        }
        return ageStr;
    }

    /**
     * 接口说明：首页传递消息推送
     */
    public LiveData<Resource<MessageBean>> grabMessage() {
        // No DB side: the result is only the server reply for the current user id.
        return new NetworkBoundResourceWithoutDb<MessageBean>(appExecutors) {

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageBean>> createCall() {
                return RetrofitFactory.requestServiceV2().grabMessage(instance().getUserId());
            }
        }.asLiveData();
    }

    /**
     * 拿token的方法，每天只拿一次
     */
    public LiveData<Resource<UserData>> callDayLive() {
        // Daily token refresh. The format is shared by shouldFetch and saveCallResult, so both
        // compare the same yyyyMMdd text stored under KEY_DAYLIVE.
        final DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        return new NetworkBoundResource<UserData, TokenBean>(appExecutors) {
            @Override
            protected void saveCallResult(@NonNull TokenBean item) {

                if ("success".equals(item.status)) {

                    // Today's date is stored as soon as a success arrives, so shouldFetch blocks
                    // further calls until the date changes. Failures store nothing, so they can be
                    // retried the same day.
                    BlankJSPUtilsHelper.getInstance().getSPUtils().put(Commons.SPKey.KEY_DAYLIVE, com.blankj.utilcode.util.TimeUtils.date2String(new Date(), format));
                    // The token goes into the stored row only when a row exists. The
                    // shared-preference copy below is written in either case, as long as the token
                    // string is non-empty.
                    UserData data = userDao.findUser();
                    if (data != null) {
                        data.token = item.data;
                        userDao.updateUser(data);
                    }

                    if (item.data != null && item.data.token != null && !(TextUtils.isEmpty(item.data.token))) {
                        Utils.setSharedStr(context, "token_data", new Gson().toJson(item.data));
                        SystemUtils.resetTOKEN();
                    }
                }

            }

            @Override
            protected boolean shouldFetch(@Nullable UserData data) {
                //同意了隐私政策、推送注册ID不为空、当天没有调用过,才会去调用
                return Utils.isHasAgreePrivacy() && !TextUtils.isEmpty(PushAgent.getInstance(context).getRegistrationId())
                        && !(com.blankj.utilcode.util.TimeUtils.date2String(new Date(), format).equals(
                        BlankJSPUtilsHelper.getInstance().getSPUtils().getString(Commons.SPKey.KEY_DAYLIVE)));
            }

            @NonNull
            @Override
            protected LiveData<UserData> loadFromDb() {
                return userDao.findById(getUserId());
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<TokenBean>> createCall() {
                // When privacy has not been agreed, a fixed string of zeros is sent in place of
                // the push registration id.
                return RetrofitFactory.requestServiceV2().postDayLive(getUserId(), "", Device.getdefault().getPlatformToken(), Utils.isHasAgreePrivacy() ? PushAgent.getInstance(context).getRegistrationId() : "000000000000000", getBabyStatus().get());
            }
        }.asLiveData();

    }

    /**
     * 点赞
     *
     * @param favorite isFavorite
     */
    public void upvote(boolean favorite, int type, String itemId) {

        // Shows a toast only when favorite is false; with favorite true a success is silent.
        // Errors are dropped.
        RetrofitFactory.requestServiceV2().upvote(instance().getUserId(), type, itemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpvoteBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UpvoteBean upvoteBean) {

                        if (Commons.STATUS_SUC.equals(upvoteBean.status)) {
                            if (upvoteBean.data == null) {
                                return;
                            } else if ((!favorite)) {
                                if (upvoteBean.data.diamond == 0) {
                                    // The random index runs from 0 to 8, so Commons.PRAISE_WORDS
                                    // must hold at least nine entries.
                                    ToastUtils.showShort(Commons.PRAISE_WORDS[(int) (Math.random() * 9)]);
                                } else {
                                    ToastUtils.showShort(Commons.PRAISE_WORDS[(int) (Math.random() * 9)] + "，钻石+" + upvoteBean.data.diamond);
                                }
                            }
                        } else {
                            ToastUtils.showShort(upvoteBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 分享后统计
     */
    public void shareStatistic(int type, String bbs_id) {

        // A toast shows the diamonds earned, or a plain success text when the count is 0. A null
        // data block shows nothing, and errors are dropped.
        RetrofitFactory.requestServiceV2().postShareStatistic(getUserId(), type, bbs_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShareStatisticsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShareStatisticsBean shareStatisticsBean) {

                        if (Commons.STATUS_SUC.equals(shareStatisticsBean.status)) {
                            if (shareStatisticsBean.data == null) {
                                return;
                            }
                            if (shareStatisticsBean.data.diamond != 0) {
                                ToastUtils.showShort("钻石+" + shareStatisticsBean.data.diamond);
                            } else {
                                ToastUtils.showShort("分享成功");
                            }


                        } else {
                            ToastUtils.showShort(shareStatisticsBean.message);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 接口说明：上传设备信息
     */
    public void uploadDeviceInfo() {
        // Sent on the io scheduler; replies and errors are discarded. An empty user id is sent as
        // "0".
        String userId = getUserId();
        Observable<SimpleResultBean> observable = RetrofitFactory.requestServiceOther().uploadDeviceInfo(Device.getdefault().getRobustDeviceId(),
                Device.getdefault().getOS(), Device.getdefault().getApkVersion(), TextUtils.isEmpty(userId)?"0":userId);
        observable.subscribeOn(Schedulers.io()).subscribe(new Observer<SimpleResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SimpleResultBean baseBean) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void uploadTongChengBao() {

        // Sent on the io scheduler with the platform fixed as "2". The device id is passed in both
        // the first and last positions, and the coordinates are sent as text from the location
        // helper.
        RetrofitFactory.requestServiceOther().uploadTongChengBao(
                Device.getdefault().getDeviceId(),
                Device.getdefault().getAndroid_id(),
                Device.getdefault().getWifi_mac(),
                Device.getdefault().getBrand(),
                "2",
                Device.getdefault().getOS(),
                Device.getdefault().getNetworkOperatorName(CiApplication.getInstance()),
                Device.getdefault().getNetworkType(CiApplication.getInstance()).getValue(),
                String.valueOf(LocationProviderHelper.with(CiApplication.getInstance()).getLatitude()),
                String.valueOf(LocationProviderHelper.with(CiApplication.getInstance()).getLongitude()),
                getUserId(),
                Device.getdefault().getOAID(),
                Device.getdefault().getDeviceId()
        ).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 获取短信验证码(旧接口)
     */
    public Observable<UniversalBean> getVerifyCode(String phone) {

        long time = System.currentTimeMillis();

        // The same millisecond time goes into the MD5 signature (phone + SALT + time) and the time
        // parameter. The caller subscribes and receives the reply on the main thread.
        return RetrofitFactory.requestServiceV1().getVerifyCode(Utils.PLAT, AppUtils.getAppVersionName(), phone, String.valueOf(time), Utils.MD5(phone + Utils.SALT + time))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取绑定的账号:返回的数据有电话号码、qq、微信
     */
    public void getBindInfo() {

        // Fills the bound-account observers after login and on demand. The server's "0" is shown
        // as an empty string.
        RetrofitFactory.requestServiceV2().getBindAccount(instance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BindAccountInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BindAccountInfoBean bindAccountInfoBean) {

                        if (Commons.STATUS_SUC.equals(bindAccountInfoBean.status)) {

                            getUserObserve().userInfo.bindPhone.set("0".equals(bindAccountInfoBean.data.phone) ? "" : bindAccountInfoBean.data.phone);
                            getUserObserve().userInfo.bindWechat.set("0".equals(bindAccountInfoBean.data.wechat) ? "" : bindAccountInfoBean.data.wechat);
                            getUserObserve().userInfo.bindQQ.set("0".equals(bindAccountInfoBean.data.qq) ? "" : bindAccountInfoBean.data.qq);
                            setHasBindWeChat(!TextUtils.isEmpty(bindAccountInfoBean.data.wechat));

                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request as getBindInfo, but the caller subscribes and reads the reply itself. Nothing
     * is written to the observers.
     */
    public Observable<BindAccountInfoBean> getBindInfoObservable(){
        return RetrofitFactory.requestServiceV2().getBindAccount(getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 更新用户海报
     *
     * @param poster 海报图片文件地址
     */
    public void updateUserPoster(String poster) {

        // An empty path does nothing. On success the observer takes the poster value from the
        // reply, not the local path.
        if (!TextUtils.isEmpty(poster)) {
            File file = new File(poster);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part photo = MultipartBody.Part.createFormData("poster", file.getName(), requestFile);

            RetrofitFactory.requestServiceV2().updateUserPoster(getUserId(), photo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserPosterBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UserPosterBean userPosterBean) {

                            if (Commons.STATUS_SUC.equals(userPosterBean.status)) {

                                ToastUtils.showShort(R.string.label_update_suc);

                                getUserObserve().userInfo.userPoster.set(userPosterBean.data.poster);
                            } else {
                                ToastUtils.showShort(userPosterBean.message);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 获取钻石、获赞、海报等用户统计数据
     */
    public void getCountInfo() {

        // Also overwrites the poster observer, so a poster set by updateUserPoster is replaced by
        // whatever this reply holds.
        RetrofitFactory.requestServiceV2().getCountInfo(instance().getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CountInfoBean countInfoBean) {

                        if (Commons.STATUS_SUC.equals(countInfoBean.status)) {

                            getUserObserve().userInfo.diamondNum.set(countInfoBean.data.diamond);
                            getUserObserve().userInfo.likeNum.set(countInfoBean.data.likeNum);
                            getUserObserve().userInfo.userPoster.set(countInfoBean.data.poster);
                            getUserObserve().userInfo.isAdmin.set(countInfoBean.data.admin);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 接口说明：解绑账号
     */
    public void unBindAccount(final int account_type) {

        // Account types 2, 3 and 4 clear QQ, WeChat and phone respectively. Other types only show
        // the success toast.
        RetrofitFactory.requestServiceV2().postUnBindAccount(instance().getUserId(), account_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UniversalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UniversalBean universalBean) {

                        if (Commons.STATUS_SUC.equals(universalBean.status)) {

                            ToastUtils.showShort(R.string.label_unbind_suc);
                            switch (account_type) {
                                case 2:
                                    instance().getUserObserve().userInfo.bindQQ.set("");
                                    break;
                                case 3:
                                    instance().getUserObserve().userInfo.bindWechat.set("");
                                    break;
                                case 4:
                                    instance().getUserObserve().userInfo.bindPhone.set("");
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 去签到界面
     */
    public void callCheckIn(Context context) {

        // The analytics event is sent before the login check. Logged-out users go to the login
        // screen instead of the sign-in web page.
        UmengEvent.sendEvent(context, UmengEvent.EventType.Index_SignIn, null);
        if (!isLogin()) {

            context.startActivity(new Intent(context, UserActivityLogin.class));
        } else {
            XWebViewActivity.startActivity(context, "https://app.sample-host.example/sign");
        }
    }

    /**
     * 获取用户最近的签到时间
     */
    public void getLastCheckIn(final Context context, final CheckInCallback callback) {

        // Does nothing when logged out. Non-success replies and errors never reach callback.
        // "latest_checkin" ends up holding today's date or an empty string.
        if (isLogin()) {
            RetrofitFactory.requestServiceV2().getLastCheckIn(getUserId(), DateTime.now().toString("yyyy-MM-dd"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<LastCheckBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(LastCheckBean lastCheckBean) {

                            if ("success".equals(lastCheckBean.status)) {
                                if (lastCheckBean.data.isSign) {
                                    String lastDate = DateTime.now().toString("yyyy-MM-dd");
                                    Utils.setSharedStr(context, "latest_checkin", lastDate);
                                    callback.onSuccess(lastDate);
                                } else {
                                    Utils.setSharedStr(context, "latest_checkin", "");
                                    callback.onSuccess(null);
                                }

                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }

    @Deprecated
    public void getExtraUserInfo() {
        // Runs only when both ids are non-empty, then fills the post, reply and bookmark counters
        // from the reply.
        if (!TextUtils.isEmpty(getBbsId()) && !TextUtils.isEmpty(getUserId())) {
            RetrofitFactory.requestServiceV1().getExtraUserInfo(getUserId(), getBbsId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ExtraUserInfoBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ExtraUserInfoBean extraUserInfoBean) {

                            if (Commons.STATUS_SUC.equals(extraUserInfoBean.status)) {
                                getUserObserve().userInfo.bbsPostNum.set(extraUserInfoBean.data.post_num);
                                getUserObserve().userInfo.bbsReplyNum.set(extraUserInfoBean.data.reply_num);
                                getUserObserve().userInfo.bbsCollectNum.set(extraUserInfoBean.data.mark_num);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }


    }

    public void postTaskId(ActivityCardType type) {
        // Sent on the io scheduler and never observed. type.type selects the task.
        RetrofitFactory.requestServiceOther().postTask(type.type, getUserId())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * The signature is MD5(userId + SALT + time). callBack.onSuccess fires only for a success that
     * carries hospital data, and onError only on transport errors. A non-success reply calls
     * neither.
     */
    public void setHospital(String hospitalId, final HospitalCallBack callBack) {
        long time = DateTime.now().getMillis();
        String key = Utils.MD5(getUserId() + Utils.SALT + time);

        RetrofitFactory.requestServiceV1().setHospital(Utils.PLAT, AppUtils.getAppVersionName()
                , getUserId(), String.valueOf(time), key, hospitalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OldHospitalBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OldHospitalBean hospitalBean) {

                        if ("success".equals(hospitalBean.status) && hospitalBean.data != null && hospitalBean.data.hospital != null) {
                            UserData userData = userDao.findUser();
                            if (userData != null) {
                                // The stored hospital object is updated in place, so it must be
                                // non-null in the row.
                                HospitalInfo hospitalInfo = userData.hospital;
                                hospitalInfo.id = hospitalBean.data.hospital.id;
                                hospitalInfo.name = hospitalBean.data.hospital.name;
                                hospitalInfo.city_name = hospitalBean.data.hospital.city_name;
                                hospitalInfo.province_name = hospitalBean.data.hospital.province_name;
                                hospitalInfo.city = hospitalBean.data.hospital.city;
                                hospitalInfo.province = hospitalBean.data.hospital.province;


                                userData.hospital = hospitalInfo;
                                userDao.updateUser(userData);
                                updateUserObserver(userData);
                            }

                            callBack.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * With needCheckTime true, this runs at most once per calendar day, as recorded under
     * KEY_LOGIN_TYPE_DATE. false always runs it, as the login flows do.
     */
    public void getLoginType(boolean needCheckTime) {

        final DateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

        if (!(com.blankj.utilcode.util.TimeUtils.date2String(new Date(), format).equals(
                BlankJSPUtilsHelper.getInstance().getSPUtils().getString(Commons.SPKey.KEY_LOGIN_TYPE_DATE))) || !needCheckTime) {

            RetrofitFactory.requestServiceV2().getLoginType(Utils.PLAT, Device.getdefault().getWifi_mac())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserTypeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(UserTypeBean userTypeBean) {

                            // The date is stored for any reply, success or not, so a failed status
                            // still blocks the next time-checked call that day. Errors store
                            // nothing.
                            BlankJSPUtilsHelper.getInstance().getSPUtils().put(Commons.SPKey.KEY_LOGIN_TYPE_DATE, com.blankj.utilcode.util.TimeUtils.date2String(new Date(), format));
                            if ("success".equals(userTypeBean.status)) {
                                BlankJSPUtilsHelper.getInstance().getSPUtils().put(Commons.SPKey.KEY_LOGIN_TYPE, userTypeBean.data.type);
                                BlankJSPUtilsHelper.getInstance().getSPUtils().put(Commons.SPKey.KEY_LOGIN_TYPE_NICK, userTypeBean.data.nickname);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }


    @Override
    public boolean isBorn() {
        // Compares the unboxed status with the INFANT code, so a null status here would throw.
        return getBabyStatus().get() == BabyInfoObserve.BabyStatus.INFANT.status;
    }

    @Override
    public boolean isLogin() {
        // Both an empty id and "-1" mean logged out.
        return !TextUtils.isEmpty(getUserId()) && !getUserId().equals("-1");
    }

    public Observable<UploadBean> upload(int type, String timedate, String created, int client_id, String data) {
        // upload, download and delete return the raw Observable with no schedulers set, unlike
        // unregister and accontcancel, which already run on io and deliver on the main thread.
        return RetrofitFactory.requestServiceV2().upload(getUserId(), type, timedate, created, client_id, data);
    }

    public Observable<DownloadBean> download(int type) {
        return RetrofitFactory.requestServiceV2().download(getUserId(), type);
    }

    public Observable<DeleteBean> delete(int type, String serverId) {
        // The local sync type is mapped to the server's delete type before sending.
        return RetrofitFactory.requestServiceV3().delete(Commons.SynchroType.transformDeleteType(type).getType(), serverId);
    }


    public Observable<UniversalBean> unregister() {

        return RetrofitFactory.requestServiceV3().unregisterUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UniversalBean> accontcancel() {

        return RetrofitFactory.requestServiceV3().cancelUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Local caches, the weight/height pair and the token are cleared first. Only if a stored row
     * exists are user, address and hospital blanked, the baby kept with id "0", the counters
     * reset, and LOGOUT_SUCCESS posted. With no row, the observers and the event are skipped.
     */
    public void doLogout() {
        SmallToolHandler.with(context).delete("");
        Utils.setSharedBoolean(context, "needdownload", true);
        Utils.setSharedBoolean(context, "need_download_baby_wh", true);
        SharedPreferenceHelper.putLong("baby_sleep_record", 0L);
        RaiseBean.delete();
        setHasBindWeChat(false);
        SharedPreferenceHelper.putStringAsync("weight", "");
        SharedPreferenceHelper.putStringAsync("height", "");
        Utils.setSharedStr(context, "token_data", "");

        UserData userData = userDao.findUser();
        if (userData != null){
            userData.userInfo = new UserInfo();
            userData.address = new AddressInfo();
            userData.hospital = new HospitalInfo();
            if (userData.baby != null) {
                userData.baby.id = "0";
            }

            userDao.updateUser(userData);

            // 注销时重置这些数据
            getUserObserve().userInfo.bbsPostNum.set("0");
            getUserObserve().userInfo.bbsReplyNum.set("0");
            getUserObserve().userInfo.bbsCollectNum.set("0");
            getUserObserve().userInfo.bindPhone.set("");
            getUserObserve().userInfo.bindQQ.set("");
            getUserObserve().userInfo.bindWechat.set("");
            getUserObserve().userInfo.diamondNum.set("0");
            getUserObserve().userInfo.likeNum.set("0");
            getUserObserve().userInfo.isAdmin.set(false);
            // pbBabyInfo is reset with the kept baby before updateUserObserver, which initialises
            // pbBabyInfo again from the same baby.
            getUserObserve().pbBabyInfo.doLogout(userData.baby);

            updateUserObserver(userData);
            SPUtils.getInstance().put("bbs_qq_id","");
            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.LOGOUT_SUCCESS));
        }
    }

    /**
     * Besides returning false, it opens the login screen for logged-out users.
     */
    public boolean checkIsLogin(Context context) {
        boolean isLogin = isLogin();
        if (!isLogin) {
            RouteCenter.navigateToActivity(context, UserActivityLogin.class);
        }
        return isLogin;
    }

    public void setHasBindWeChat(boolean hasBindWeChat) {
        this.hasBindWeChat = hasBindWeChat;
    }

    public boolean isHasBindWeChat() {
        return hasBindWeChat;
    }



    /**
     * The PB baby-list methods from here on delegate to pbBabyInfo. syncBabyInfoList fills the
     * list, and the register and remove methods attach callbacks to its observe field.
     */
    @Override
    public void setPBBabyInfoList(List<PBBabyInfo> babyInfoList) {
        getUserObserve().pbBabyInfo.setBabyInfoList(babyInfoList);
    }

    @Override
    public List<PBBabyInfo> getPBBabyInfoList()
    {
        return getUserObserve().pbBabyInfo.getBabyInfoList();
    }

    @Override
    public List<PBBabyInfo> getSelectedBabyInfoList() {
        return getUserObserve().pbBabyInfo.getSelectedBabyInfoList();
    }

    @Override
    public void registerBabyInfoListObserver(android.databinding.Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        getUserObserve().pbBabyInfo.observe.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void removeBabyInfoListObserver(android.databinding.Observable.OnPropertyChangedCallback onPropertyChangedCallback) {
        getUserObserve().pbBabyInfo.observe.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public ObservableField<String> getBabyNum() {
        return getUserObserve().pbBabyInfo.babyNum;
    }

    @Override
    public boolean isForPregnant() {
        return getUserObserve().pbBabyInfo.isForPregnant();
    }

    @Override
    public boolean isPregnant() {
        return getUserObserve().pbBabyInfo.isPregnant();
    }

    @Override
    public boolean isBaby() {
        return getUserObserve().pbBabyInfo.isBaby();
    }

    @Override
    public PBBabyInfo getMainBabyInfo() {
        return getUserObserve().pbBabyInfo.getMainBabyInfo();
    }

    @Override
    public PBBabyInfo getCurrentOpBaby(){
        return getUserObserve().pbBabyInfo.getCurrentOpBaby();
    }

    @Override
    public PBBabyInfo getBabyInfoById(int id) {
        return getUserObserve().pbBabyInfo.getBabyInfoById(id);
    }

    /**
     * Assembles the singleton from stored state. localTransMemory is also used by
     * updateUserObserver to refresh the observers later.
     */
    public static class Builder {

        public UserController build() {

            UserObserve userObserve = new UserObserve();
            UserDao userDao = CiApplication.getInstance().pregnancyDb.userDao();

            // The database row comes first. Only when no row exists does build look for the
            // serialized UserEntity file.
            UserData userData = userDao.findUser();

            if (userData != null) {
                localTransMemory(userObserve, userData);
            } else {
                File file = new File(Utils.getFilesDir(CiApplication.getInstance()) + File.separator + "UserEntity");
                if (file.exists()) {
                    //转移老数据
                    try {
                        // Any failure in reading or casting is caught and printed, which leaves
                        // the controller with empty observers and no stored row.
                        ObjectInputStream ois = new ObjectInputStream(new FileInputStream(file));
                        UserEntity userEntity = (UserEntity) ois.readObject();

                        if (userEntity != null) {
                            UserData migratedData = new UserData();

                            String tmp_id = userEntity.getUser_id();
                            String tmp_bbs_id = userEntity.getBbs_id();
                            // A city id of 0 becomes "0", which then passes the digit check below.
                            String tmp_city_id = userEntity.getCity_id() == 0 ? "0" : String.valueOf(userEntity.getCity_id());


                            migratedData.userInfo.id = tmp_id;
                            if (!TextUtils.isEmpty(tmp_id)) {
                                userObserve.userInfo.userId.set(tmp_id);
                                migratedData.userInfo.id = tmp_id;
                            }

                            if (!TextUtils.isEmpty(tmp_bbs_id)) {
                                userObserve.userInfo.bbsId.set(tmp_bbs_id);
                                migratedData.userInfo.bbs_id = tmp_bbs_id;
                            }


                            if (tmp_city_id.length() > 0 && RegexUtils.isMatch("^[0-9]*$", tmp_city_id)) {
                                userObserve.userInfo.userCity.set(tmp_city_id);
                                migratedData.userInfo.city = tmp_city_id;
                            }


                            // The date goes into viewDate for every status. Each branch below then
                            // fills the status-specific date slot: period, due date or birth date.
                            userObserve.babyInfo.viewDate.set(userEntity.getCurrent_baby().getDateStr());
                            migratedData.baby.date = userEntity.getCurrent_baby().getDateStr();
                            migratedData.baby.id = String.valueOf(userEntity.getCurrent_baby().getId());

                            // The SPERM status carries the period date, phase and cycle. Fetus
                            // carries the due date, and infant carries the birth date, name and
                            // gender.
                            if (userEntity.getCurrent_baby().getStatus().nativeInt == Baby.BabyStatus.SPERM.nativeInt) {
                                userObserve.babyInfo.babyStatus.set(BabyInfoObserve.BabyStatus.SPERM.status);
                                userObserve.babyInfo.babyPeriod.set(userEntity.getCurrent_baby().getDateStr());
                                userObserve.babyInfo.babyPhase.set(String.valueOf(userEntity.getCurrent_baby().getMp()));
                                userObserve.babyInfo.babyCycle.set(String.valueOf(userEntity.getCurrent_baby().getMc()));

                                migratedData.baby.status = BabyInfoObserve.BabyStatus.SPERM.status;
                                migratedData.baby.date_period = userEntity.getCurrent_baby().getDateStr();
                                migratedData.baby.phase = String.valueOf(userEntity.getCurrent_baby().getMp());
                                migratedData.baby.cycle = String.valueOf(userEntity.getCurrent_baby().getMc());


                            } else if (userEntity.getCurrent_baby().getStatus().nativeInt == Baby.BabyStatus.FETUS.nativeInt) {
                                userObserve.babyInfo.babyStatus.set(BabyInfoObserve.BabyStatus.FETUS.status);
                                userObserve.babyInfo.babyDate.set(userEntity.getCurrent_baby().getDateStr());

                                migratedData.baby.status = BabyInfoObserve.BabyStatus.FETUS.status;
                                migratedData.baby.date_preg = userEntity.getCurrent_baby().getDateStr();

                            } else if (userEntity.getCurrent_baby().getStatus().nativeInt == Baby.BabyStatus.INFANT.nativeInt) {
                                userObserve.babyInfo.babyStatus.set(BabyInfoObserve.BabyStatus.INFANT.status);
                                userObserve.babyInfo.babyBirth.set(userEntity.getCurrent_baby().getDateStr());

                                userObserve.babyInfo.babyName.set(userEntity.getCurrent_baby().getName());
                                userObserve.babyInfo.babyGender.set(userEntity.getCurrent_baby().getSex().nativeInt);

                                migratedData.baby.status = BabyInfoObserve.BabyStatus.INFANT.status;
                                migratedData.baby.date_birth = userEntity.getCurrent_baby().getDateStr();
                                migratedData.baby.name = userEntity.getCurrent_baby().getName();
                                migratedData.baby.gender = userEntity.getCurrent_baby().getSex().nativeInt;
                            }
                            // Inserting the migrated row means the next build takes the database
                            // path. The old file is left where it is.
                            userDao.insert(migratedData);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            return new UserController(userObserve, userDao);
        }

        /**
         * With null data, a fresh UserObserve is returned and the one passed in is left untouched,
         * so updateUserObserver with null changes nothing. Otherwise each non-null section of the
         * row is copied field by field into the same observer.
         */
        public static UserObserve localTransMemory(UserObserve userObserve, UserData userData) {

            if (userData == null) {
                userObserve = new UserObserve();
            } else {
                if (userData.baby != null) {
                    userObserve.babyInfo.babyId.set(userData.baby.id);
                    userObserve.babyInfo.ageStr.set(userData.baby.age_str);
                    userObserve.babyInfo.babyName.set(userData.baby.name);
                    userObserve.babyInfo.viewDate.set(userData.baby.date);
                    userObserve.babyInfo.babyStatus.set(userData.baby.status);
                    userObserve.babyInfo.babyPic.set(userData.baby.pic);
                    userObserve.babyInfo.babyGender.set(userData.baby.gender);
                    userObserve.babyInfo.babyCycle.set(userData.baby.cycle);
                    userObserve.babyInfo.babyPhase.set(userData.baby.phase);
                    userObserve.babyInfo.babyPeriod.set(userData.baby.date_period);
                    userObserve.babyInfo.babyBirth.set(userData.baby.date_birth);
                    userObserve.babyInfo.babyDate.set(userData.baby.date_preg);
                    // babyMenses is a plain concatenation of the period date, cycle and phase with
                    // no separators. For example, cycle "28" and phase "5" follow the date as
                    // "285", and a null part appears as "null".
                    userObserve.babyInfo.babyMenses.set(userData.baby.date_period + userData.baby.cycle + userData.baby.phase);

                    // pbBabyInfo is initialised from the same baby, so the PB list view and
                    // babyInfo start from one source.
                    userObserve.pbBabyInfo.init(userData.baby);

                }

                if (userData.userInfo != null) {
                    userObserve.userInfo.userId.set(userData.userInfo.id);
                    userObserve.userInfo.bbsId.set(userData.userInfo.bbs_id);
                    // An empty nickname is shown as the app's default mother label from resources.
                    userObserve.userInfo.userNick.set(TextUtils.isEmpty(userData.userInfo.nickname) ? CiApplication.getInstance().getString(R.string.pregnantmother) : userData.userInfo.nickname);
                    userObserve.userInfo.userAvatar.set(userData.userInfo.avatar);
                    userObserve.userInfo.userCity.set(userData.userInfo.city);
                    userObserve.userInfo.userCityName.set(userData.userInfo.city_name);
                    userObserve.userInfo.isPlus.set(userData.userInfo.isPlus);
                }
                if (userData.address != null) {
                    userObserve.addressInfo.name.set(userData.address.name);
                    userObserve.addressInfo.userId.set(userData.address.user_id);
                    userObserve.addressInfo.province.set(userData.address.province);
                    userObserve.addressInfo.city.set(userData.address.city);
                    userObserve.addressInfo.area.set(userData.address.area);
                    userObserve.addressInfo.address.set(userData.address.address);
                    userObserve.addressInfo.phone.set(userData.address.phone);
                    userObserve.addressInfo.provinceName.set(userData.address.province_name);
                    userObserve.addressInfo.cityName.set(userData.address.city_name);
                    userObserve.addressInfo.areaName.set(userData.address.area_name);
                }

                if (userData.hospital != null) {
                    userObserve.hospitalInfo.name.set(userData.hospital.name);
                    userObserve.hospitalInfo.province.set(userData.hospital.province);
                    userObserve.hospitalInfo.city.set(userData.hospital.city);
                    userObserve.hospitalInfo.provinceName.set(userData.hospital.province_name);
                    userObserve.hospitalInfo.cityName.set(userData.hospital.city_name);
                    userObserve.hospitalInfo.id.set(userData.hospital.id);
                }

            }
            return userObserve;
        }
    }

}
