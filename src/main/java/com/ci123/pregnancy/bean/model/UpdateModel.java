package com.ci123.pregnancy.bean.model;

/**
 * Latest app version info; setters take Strings so Json2Object can fill it.
 */
public class UpdateModel {
    /**
     * The version is a String, so string order gives wrong results, for example "10" sorts before
     * "9".
     */
    private String version;
    private String url;
    private String pic;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

}
