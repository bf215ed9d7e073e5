/*
 * Holds the patch server endpoints as compile-time constants; the four endpoints each append a
 * path to BASE_URL.
 */
package com.ci123.robust;

public class UrlConfig {
    /**
     * Root shared by every endpoint below, so changing it moves all four.
     */
    public static final String BASE_URL = "https://api.patchserver.example/app/android-hotfix/index.php";
    /**
     * 获取补丁的信息
     */
    public static final String PATCH_INFO = BASE_URL + "/patch/info";
    /**
     * 补丁下载
     */
    public static final String PATCH_DOWNLOAD = BASE_URL + "/patch/download";
    /**
     * 补丁应用成功
     */
    public static final String PATCH_APPLY_SUCCESS = BASE_URL + "/patch/apply/success";
    /**
     * 补丁应用失败
     */
    public static final String PATCH_APPLY_FAIL = BASE_URL + "/patch/apply/fail";
}
