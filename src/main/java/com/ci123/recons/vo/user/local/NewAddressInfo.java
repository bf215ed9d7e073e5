package com.ci123.recons.vo.user.local;

import com.ci123.http.error.ErrorService;
import com.ci123.recons.vo.user.encrypt.AESEncryptUtils;
import com.google.gson.Gson;

/**
 * The address as it is sent to the server: the AddressInfo fields plus the forum user's uuid, encrypted as one JSON
 * body.
 */
public class NewAddressInfo extends AddressInfo {
    public String uuid;

    public NewAddressInfo() {
    }

    /**
     * Encrypts this bean's JSON with the user-data key; toString() of the result is the request body.
     */
    public AESEncryptUtils.AESEncryptWrapper encrypt() {
        try {
            // The JSON holds the inherited AddressInfo fields as well as uuid.
            return AESEncryptUtils.encryptWithIV(new Gson().toJson(this), "YOUR_USER_ENCRYPT_KEY");
        } catch (Exception e) {
            ErrorService.reportError(e);
        }
        // Failure is only reported and gives null, so callers must check before using the result.
        return null;
    }
}
