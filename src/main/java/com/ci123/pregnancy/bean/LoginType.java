/*
 * Lists login methods, each carrying a fixed integer code returned by getNativeInt.
 */
package com.ci123.pregnancy.bean;

public enum LoginType {
    EMAIL(0), PHONE(4), WECHAT(3), QQ(2);

    final int nativeInt;

    LoginType(int nativeInt) {
        this.nativeInt = nativeInt;
    }

    public int getNativeInt() {
        return nativeInt;
    }
}
