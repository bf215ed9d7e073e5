/*
 * Holds the token with its expiry and refresh expiry strings, mapped from expiredAt and
 * refreshExpiredAt; all three default to empty strings.
 */
package com.ci123.recons.vo.user.local;

import com.google.gson.annotations.SerializedName;

public class TokenInfo {

    public String token = "";
    @SerializedName("expiredAt")
    public String expired = "";
    @SerializedName("refreshExpiredAt")
    public String refresh = "";

}
