package com.ci123.recons.vo.user.encrypt;

import com.ci123.http.error.ErrorService;
import com.ci123.pregnancy.bean.LoginType;
import com.ci123.pregnancy.user.Device;
import com.ci123.recons.vo.user.UserController;
import com.google.gson.Gson;

/**
 * Body of the encrypted login (user/signin): the login type with its credentials and the baby the user set up
 * before logging in, sent as the encrypted JSON of this bean. Built by {@link Factory}, one builder per login type.
 */
public class LoginPostBean {
    private int type;
    private String phone;
    private String code;
    private String email;
    private String password;
    private String qq_id;
    private String login_token;
    private String date;
    private int status;
    private int gender;
    private String menstrual_cycle;
    private String menstrual_phase;
    private String device_token;

    /**
     * Every login type sends the same baby setup, read from UserController when the bean is built,
     * plus the device's platform token. Only the credential fields differ between the Factory
     * methods.
     */
    private LoginPostBean(int type) {
        this.type = type;
        UserController controller = UserController.instance();
        this.date = controller.getBabyDate().get();
        Integer babyStatus = controller.getBabyStatus().get();
        // A missing baby status is sent as 0.
        this.status = babyStatus == null ? 0 : babyStatus;
        this.gender = controller.getBabyGender();
        this.menstrual_cycle = controller.getBabyCycle();
        this.menstrual_phase = controller.getBabyPhase();
        this.device_token = Device.getdefault().getPlatformToken();
    }

    public int getType() {
        return type;
    }

    public String getLogin_token() {
        return login_token;
    }

    /**
     * Encrypts this bean's JSON with the user-data key; toString() of the result is the request body.
     */
    public AESEncryptUtils.AESEncryptWrapper encrypt() {
        try {
            // Gson names the JSON keys after the private fields, so renaming a field such as qq_id
            // or login_token changes the request. Credential fields a Factory method leaves null
            // are left out of the JSON by Gson's default.
            return AESEncryptUtils.encryptWithIV(new Gson().toJson(this), "YOUR_USER_ENCRYPT_KEY");
        } catch (Exception e) {
            ErrorService.reportError(e);
        }
        // Failure is reported, not thrown, and gives null, so callers must check the result before
        // calling toString().
        return null;
    }

    public static class Factory {

        /** One-tap login: a phone login that carries the carrier's login token. */
        public static LoginPostBean jVerificationLogin(String loginToken) {
            // One-tap login uses the phone login type but sets only login_token. Phone and code
            // stay null.
            LoginPostBean bean = new LoginPostBean(LoginType.PHONE.getNativeInt());
            bean.login_token = loginToken;
            return bean;
        }

        public static LoginPostBean phoneLogin(String phone, String code) {
            LoginPostBean bean = new LoginPostBean(LoginType.PHONE.getNativeInt());
            bean.phone = phone;
            bean.code = code;
            return bean;
        }

        public static LoginPostBean emailLogin(String email, String password) {
            LoginPostBean bean = new LoginPostBean(LoginType.EMAIL.getNativeInt());
            bean.email = email;
            bean.password = password;
            return bean;
        }

        public static LoginPostBean qqLogin(String code, String qqId) {
            LoginPostBean bean = new LoginPostBean(LoginType.QQ.getNativeInt());
            bean.code = code;
            bean.qq_id = qqId;
            return bean;
        }

        public static LoginPostBean wechatLogin(String code) {
            LoginPostBean bean = new LoginPostBean(LoginType.WECHAT.getNativeInt());
            bean.code = code;
            return bean;
        }
    }
}
