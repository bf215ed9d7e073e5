package com.ci123.common.share;

/**
 * One button of the share panel: title, icon, and either the ShareFragment method it runs
 * (methodName) or a callback name handed back to the page.
 */
public class ShareItem {
    private String title;
    private int resId;
    /**
     * ShareAdapter reads only title and resId; resId is a drawable set straight on the icon.
     */
    private String methodName;
    private String callback;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
