/*
 * Builds its whole layout in code: an optional toolbar, a 3dp progress line and an XWebView
 * filling the rest. Launch options travel as intent extras that onCreate reads once. mHandler runs
 * on the main looper, so requests from the page reach onJsMessage on the UI thread. A payment
 * request stores callback names and a trade number, and a later EventBus pay event calls the
 * matching page callback through loadJs. Back walks the page history unless the page turned that
 * off, and onDestroy unregisters and tears the WebView down.
 */
package com.ci123.common.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.util.RollbackUtil;

import de.greenrobot.event.EventBus;

/**
 * The in-app web page screen: a toolbar with the page title (none in full screen), a progress
 * line and the page. The page talks to the app through JsBinder ("android" in JavaScript), whose
 * calls arrive here as handler messages. Links go through UrlBridge unless the entity says not to
 * dispose them.
 */
public class XWebViewActivity extends AppCompatActivity {

    /**
     * Extra keys shared with ExtendedWebViewActivity. The value types must match what onCreate
     * reads: String for the URL and title, boolean for the rest.
     */
    public static final String TAG_URL = "tag_url";
    public static final String TAG_FULLSCREEN = "tag_fullscreen";
    public static final String TAG_TITLE = "tag_title";
    public static final String TAG_SHOW_MENU = "tag_show_menu";
    public static final String TAG_DISPOSE = "tag_dispose";

    /** Name of the JsBinder object in the page's JavaScript. */
    public static final String JS_INTERFACE = "android";

    /**
     * Menu item ids; the items are added only when showMenu is true.
     */
    private static final int MENU_REFRESH = 1;
    private static final int MENU_BROWSER = 2;

    protected XWebView webView;
    private ProgressBar progressBar;
    /**
     * Title from the intent or from a setTitle request; while it is non-empty, titles reported by
     * the page are ignored.
     */
    private String fixedTitle;
    private boolean showMenu;
    /**
     * When false, every link loads in the WebView without going through UrlBridge.
     */
    private boolean dispose;
    /**
     * True by default, so back first walks the page history; the page can change this with the
     * physicalBackKey request.
     */
    private boolean historyBack = true;
    /**
     * Set by a wxpay request and read when a pay event arrives; while null, no callback is called.
     */
    private String payCallbackSuccess;
    private String payCallbackFail;
    private String payTradeNo;

    /**
     * Bound to the main looper, so messages and posted snippets run on the UI thread even when
     * sent from the thread that JavaScript interface calls run on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onJsMessage(msg);
        }
    };

    public static void startActivity(Context context, String url) {
        XWebEntity entity = new XWebEntity();
        entity.setContext(context);
        entity.setUrl(url);
        startActivity(entity);
    }

    /**
     * Copies each XWebEntity field into an extra; the entity's context is used only to start the
     * activity.
     */
    public static void startActivity(XWebEntity entity) {
        Context context = entity.getContext();
        Intent intent = new Intent(context, XWebViewActivity.class);
        intent.putExtra(TAG_URL, entity.getUrl());
        intent.putExtra(TAG_FULLSCREEN, entity.isFullScreen());
        intent.putExtra(TAG_TITLE, entity.getTitle());
        intent.putExtra(TAG_SHOW_MENU, entity.isShowMenu());
        intent.putExtra(TAG_DISPOSE, entity.isDispose());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Exposes the handler so that callers can post messages that reach onJsMessage.
     */
    public Handler getmHandler() {
        return mHandler;
    }

    /**
     * Runs a "javascript:..." snippet in the page (from any thread).
     */
    public void loadJs(final String js) {
        // Posted to the main handler because WebView calls must run on the UI thread. After
        // onDestroy clears the handler and nulls webView, a pending snippet is dropped.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (webView == null) {
                    return;
                }
                // From KITKAT on, a snippet with the prefix goes to evaluateJavascript without the
                // prefix and runs without navigating; for example, "javascript:f('1')" runs
                // f('1'). Older versions, and strings without the prefix, go through loadUrl.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && js.startsWith("javascript:")) {
                    webView.evaluateJavascript(js.substring("javascript:".length()), null);
                } else {
                    webView.loadUrl(js);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Defaults for missing extras: not full screen, no fixed title, menu shown, links
        // disposed.
        boolean fullScreen = intent.getBooleanExtra(TAG_FULLSCREEN, false);
        fixedTitle = intent.getStringExtra(TAG_TITLE);
        showMenu = intent.getBooleanExtra(TAG_SHOW_MENU, true);
        dispose = intent.getBooleanExtra(TAG_DISPOSE, true);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Full screen skips the toolbar; title updates still go through getSupportActionBar, which
        // setPageTitle checks for null.
        if (!fullScreen) {
            Toolbar toolbar = new Toolbar(this);
            toolbar.setBackgroundResource(R.color.colorPrimary);
            root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    actionBarHeight()));
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(fixedTitle == null ? "" : fixedTitle);
            }
        }
        // The horizontal style gives a thin line; a max of 100 matches the 0 to 100 range that
        // onProgressChanged reports.
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics())));
        webView = new XWebView(this);
        // A height of 0 with weight 1 gives the WebView all the height left after the toolbar and
        // the progress line.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // Bound before the first loadUrl, so the page's scripts find the "android" object from the
        // start.
        webView.addJavascriptInterface(new JsBinder(this), JS_INTERFACE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL. This happens only when
                // dispose is on and UrlBridge reports that it handled the link; otherwise the
                // WebView loads the link itself.
                return dispose && UrlBridge.overrideUrl(view, XWebViewActivity.this, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A fixed title wins: after a setTitle request, the page's own title no longer
                // shows.
                if (TextUtils.isEmpty(fixedTitle)) {
                    setPageTitle(title);
                }
            }
        });
        // Registered before the load so that pay events posted while the page runs reach
        // onEventMainThread; unregistered in onDestroy.
        EventBus.getDefault().register(this);

        String url = intent.getStringExtra(TAG_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Uses the theme's actionBarSize and falls back to 56dp when the theme does not resolve it; at
     * a density of 3 that is 168px.
     */
    private int actionBarHeight() {
        TypedValue value = new TypedValue();
        if (getTheme().resolveAttribute(R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics());
        }
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
    }

    private void setPageTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title == null ? "" : title);
        }
    }

    /**
     * What the page asked for through JsBinder.
     */
    protected void onJsMessage(Message msg) {
        switch (msg.what) {
            case 2: // returnValue: hand the data back to the screen that opened the page
                Intent data = new Intent();
                data.putExtra("data", String.valueOf(msg.obj));
                // The result reaches the opener only if it started this screen for a result, and
                // only once this activity finishes.
                setResult(RESULT_OK, data);
                break;
            case 4: // displayToast
                Toast.makeText(this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                break;
            case 5: // clearHistory
                // Clears the back history, so back then leaves the screen instead of returning to
                // earlier pages.
                webView.clearHistory();
                break;
            case 10: // setTitle
                // Also stored as fixedTitle, so later titles reported by the page do not overwrite
                // it.
                fixedTitle = String.valueOf(msg.obj);
                setPageTitle(fixedTitle);
                break;
            case 11: // physicalBackKey: 1 = back goes through the page history first
                // Only the Integer 1 turns history back on; any other value, including null or the
                // String "1", makes back leave the screen.
                historyBack = Integer.valueOf(1).equals(msg.obj);
                break;
            case 12: // gohome
                Intent home = RollbackUtil.getHomeIntent(this);
                // CLEAR_TOP with SINGLE_TOP reuses an existing home activity and drops the
                // activities above it; this screen then finishes.
                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(home);
                finish();
                break;
            case 15: // wxpay: the page's callbacks for the payment result
                Bundle bundle = msg.getData();
                // The callbacks are JavaScript function names that are later called with the trade
                // number; a new request replaces the earlier ones.
                payCallbackSuccess = bundle.getString("paySuccess");
                payCallbackFail = bundle.getString("payFail");
                payTradeNo = bundle.getString("trade_no");
                break;
            default:
                // Sharing and uploads are not offered on this screen.
                break;
        }
    }

    public void onEventMainThread(EventDispatch event) {
        // For example, a paySuccess of "onPaid" and a trade_no of "T1" run
        // javascript:onPaid('T1'); an event with no stored callback does nothing.
        if (event.getType() == EventDispatch.Type.PAY_SUCCESS && payCallbackSuccess != null) {
            loadJs("javascript:" + payCallbackSuccess + "('" + payTradeNo + "')");
        } else if (event.getType() == EventDispatch.Type.PAY_FAILURE && payCallbackFail != null) {
            loadJs("javascript:" + payCallbackFail + "('" + payTradeNo + "')");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // super is still called, so the items it adds show whether or not showMenu is set.
        if (showMenu) {
            menu.add(Menu.NONE, MENU_REFRESH, Menu.NONE, R.string.web_refresh);
            menu.add(Menu.NONE, MENU_BROWSER, Menu.NONE, R.string.web_open_in_browser);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case MENU_REFRESH:
                webView.reload();
                return true;
            case MENU_BROWSER:
                // Opens the current page, not the starting URL, in an outside app; if no app can
                // handle it, the exception is only printed.
                String url = webView.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Goes back in the page history while there is one and the page has not turned this off;
        // otherwise the screen closes as usual.
        if (historyBack && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters first so that no pay event reaches a WebView being destroyed; clearing the
        // handler drops queued messages and snippets.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
