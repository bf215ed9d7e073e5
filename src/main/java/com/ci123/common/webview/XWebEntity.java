package com.ci123.common.webview;

import android.content.Context;

/**
 * What to open in XWebViewActivity: the page, who opens it, and how the screen looks (full screen
 * without toolbar, title, menu) and whether its links go through UrlBridge (dispose).
 */
public class XWebEntity {

    /**
     * This context starts the screen. A context that is not an Activity opens it in a new task.
     */
    private Context context;
    private String url;
    /**
     * A non-empty title stays fixed. A null or empty title lets page titles show.
     */
    private String title;
    private boolean fullScreen;
    /**
     * The defaults: links go through UrlBridge, the menu is shown, and the screen is not full
     * screen.
     */
    private boolean dispose = true;
    private boolean showMenu = true;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public boolean isDispose() {
        return dispose;
    }

    public void setDispose(boolean dispose) {
        this.dispose = dispose;
    }

    public boolean isShowMenu() {
        return showMenu;
    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }
}
