package com.ci123.recons.vo.user.encrypt;

import com.ci123.http.error.ErrorService;
import com.google.gson.Gson;

/**
 * The fields of a diary that is added or edited, sent encrypted: encrypt() turns the JSON of this
 * bean into the iv and the encrypted parameters of the request.
 */
public class EncryptDiaryBean {
    public String content;
    public String time;
    public String plat;
    public String day;
    public String version;
    public String user_id;
    public String key;
    public String local_diary_id;
    public String diary_id;
    public String is_clean;

    /**
     * Encrypts this bean's JSON with the diary key (the key the diary replies are decrypted with).
     */
    public AESEncryptUtils.AESEncryptWrapper encrypt() {
        // Gson leaves out fields that are null, so unset fields are missing from the encrypted
        // JSON.
        try {
            return AESEncryptUtils.encryptWithIV(new Gson().toJson(this), "AES_KEY_PLACEHOLDER");
        } catch (Exception e) {
            // On failure the error is reported and null is returned, so callers must handle null.
            ErrorService.reportError(e);
        }
        return null;
    }
}
