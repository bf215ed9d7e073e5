package com.ci123.pb.mine.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Latest published build of the app, as the app-distribution service reports it: version code
 * ("version"), version name ("versionShort"), change log, install link, upload time (epoch seconds)
 * and file size.
 */
public class FirApkInfoResponse {
    public String name;
    /**
     * Parsed as a number and compared with the installed versionCode. A missing or non-numeric
     * value counts as 0.
     */
    public String version;
    public String versionShort;
    public String build;
    public String changelog;
    /**
     * Epoch seconds; 0 or negative means no date is shown.
     */
    @SerializedName("updated_at")
    public long updatedAt;
    public String installUrl;
    @SerializedName("direct_install_url")
    public String directInstallUrl;
    @SerializedName("update_url")
    public String updateUrl;
    public Binary binary;

    public static class Binary {
        /**
         * Passed to Formatter.formatFileSize, so read as bytes.
         */
        public long fsize;
    }
}
