/*
 * Shows one forum post with its paged replies and lets the user answer with text, one picture or a
 * quick expression. onCreate wires the views and listeners, creates the shared reply list, then
 * calls processExtraData, which reads the post id from the intent and calls getPostData. When the
 * post loads, getPostData fills the header, renders the body in a WebView and, if the post has
 * replies, asks getCommentData for the first page. Each page is appended to the list, and
 * commentPage then moves forward. Scrolling to the end fetches the next page. A successful reply
 * resets commentPage to 1 and reloads the list with getCommentData(true). The fields to_reply_id
 * and imgaddress keep quoting and picture replies apart.
 */
package com.ci123.pregnancy.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ci123.common.face.FaceRelativeLayout;
import com.ci123.common.imagechooser.ImageChooseDialog;
import com.ci123.common.imagechooser.listener.OnImageSelectedListener;
import com.ci123.common.netlayout.NetBtnClickListener;
import com.ci123.common.netlayout.NetLayout;
import com.ci123.common.webview.ExtendedWebViewActivity;
import com.ci123.pregnancy.ApplicationEx;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.CommentAdapter;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.nio.StringHandler;
import com.ci123.pregnancy.core.util.Base64Utils;
import com.ci123.pregnancy.core.util.ImageUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.service.PollingService;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the list's scroll listener so it can fetch more pages, as the image chooser's callback
 * so it receives the picked picture, and as the NetLayout button listener so it can retry loading
 * the post.
 */
public class PostDetail extends BaseActivity implements AbsListView.OnScrollListener, OnImageSelectedListener, NetBtnClickListener{

    private ListView postdetailcomment;
    private ImageView postdetailicon, postdetailcommentquoteuserclose;
    private TextView postdetailnickname, postdetailtitle, postdetailpregdate, postdetailtime, postdetailcommentnum, postdetailsource, postdetailcommentquoteusernickname;
    private RelativeLayout postdetail, postdetailcommentquoteuser;
    /**
     * Id of the post being shown. processExtraData sets it from the intent, and every request in
     * this class sends it.
     */
    private int post_id;
    /**
     * Latest intent, reassigned by processExtraData. onCreate reads the msg_id extra from it after
     * that call.
     */
    private Intent intent;

    /**
     * 0 means the reply goes to the post itself. A non-zero value is the quoted reply set by
     * setReplyQuote. While it is non-zero, pictures and quick expressions are refused.
     */
    private int to_reply_id = 0;

    /**
     * Backing list for CommentAdapter, one map per reply. It is appended to page by page, and
     * cleared only by a refresh after posting.
     */
    private List<Map<String, Object>> list;
    /**
     * Stays null until the first page arrives, or until a post with no replies sets an empty
     * adapter. Later pages only call notifyDataSetChanged.
     */
    private CommentAdapter commentAdapter;

    private FaceRelativeLayout rl_bottom;
    private WebView postdetailcontent;
    /**
     * Local path of the picture chosen for the next reply. An empty string means no picture is
     * attached.
     */
    private String imgaddress = "";

    private NetLayout netlayout;

    /**
     * Footer with a loading label. It is added when a new page is requested and removed in the
     * success callback.
     */
    private LinearLayout mLoadLayout;
    /**
     * Stops a second page request while one is in flight. It is set false when the footer is
     * added, and getCommentData() sets it back to true on success and on error.
     */
    private boolean canLoadMore = true;

    /**
     * Kept in a field so that onActivityResult can pass the camera or gallery result back to it.
     */
    private ImageChooseDialog I_ImageChooseDialog;

    /**
     * Next reply page to request, starting at 1. It grows by one only after a page with at least
     * one reply, and is set back to 1 before a refresh.
     */
    private int commentPage = 1;

    /**
     * Retry hook of the NetLayout: requests the post again with the same id.
     */
    @Override
    public void reLoad() {
        getPostData();
    }

    @Override
    public void openNet() {

    }

    /**
     * Turns the next text reply into a reply to another reply. If a picture is already attached
     * (its preview is visible), the quote is refused, because pictures may only answer the post
     * itself. Otherwise the method stores the id and shows the quote bar with "reply <nickname>".
     */
    public void setReplyQuote(final int to_reply_id, final String to_reply_nickname) {
        if (rl_bottom.getRelativepic().getVisibility() == View.VISIBLE) {
            Utils.displayMsg(PostDetail.this, "图片只能回复楼主哦~");
        } else {
            postdetailcommentquoteusernickname.setText("回复 " + to_reply_nickname);
            this.to_reply_id = to_reply_id;
            postdetailcommentquoteuser.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the post with a Volley request, using method 1, which is POST in Request.Method. The
     * id goes in the form parameters from getParams. When ret is 1, the method shows the content,
     * marks the post as viewed, fills the header, offers delete to the owner and loads the HTML
     * body. Any other ret shows a "post does not exist" toast and closes the screen. JSON errors
     * are only printed, and a network error does nothing, so the NetLayout stays as it was.
     */
    private void getPostData() {
        StringRequest req = new StringRequest(1, "http://www.appserver.example/ios/api/yun_view.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonResult) {
                try {
                    JSONObject result = new JSONObject(jsonResult);
                    int ret = result.getInt("ret");
                    if (ret == 1) {
                        netlayout.showContent();
                        postdetail.setVisibility(View.VISIBLE);
                        ApplicationEx app = (ApplicationEx) PostDetail.this.getApplication();
                        // Marks the post as viewed in the application-wide map, using the id as a
                        // string key, so other screens can read the flag. An existing entry is
                        // left unchanged.
                        if (!app.viewedMap.containsKey(post_id + "")) {
                            app.viewedMap.put(post_id + "", "1");
                        }
                        JSONObject post = result.getJSONObject("data").getJSONObject("post");
                        String title = post.getString("title").toString();
                        final String avatar = post.getString("avatar").toString();
                        String nickname = post.getString("nickname").toString();
                        String dated = post.getString("dated").toString();
                        String pregdate = post.getString("view_date").toString();
                        String content = post.getString("content").toString();
                        String re_num = post.getString("re_num").toString();

                        // Loads the avatar with Picasso and cuts it to a circle whose size is 35
                        // dp converted to pixels. For example, at a density of 3 that is 105 px.
                        Picasso.with(PostDetail.this)
                                .load(avatar)
                                .placeholder(R.drawable.placehold_square)
                                .transform(new Transformation() {
                                    @Override
                                    public Bitmap transform(Bitmap source) {
                                        Bitmap result = ImageUtils.createCircleImage(source, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()));
                                        // The source is recycled because Picasso's Transformation
                                        // contract expects the input to be recycled when a new
                                        // bitmap is returned.
                                        source.recycle();
                                        return result;
                                    }

                                    @Override
                                    public String key() {
                                        return avatar;
                                    }
                                })
                                .into(postdetailicon);

                        postdetailnickname.setText(nickname);
                        postdetailtitle.setText(title);
                        postdetailtime.setText(dated);
                        postdetailpregdate.setText(pregdate);
                        postdetailcommentnum.setText("回复(" + re_num + ")");
                        // The delete action appears only when the post's user_id equals the stored
                        // "bbsid". In the other branch the listener is cleared, because these
                        // views are reused when a new intent loads a different post.
                        if (post.get("user_id").toString().equals(Utils.getSharedStr(getApplicationContext(), "bbsid"))) {
                            postdetailsource.setVisibility(View.VISIBLE);
                            postdetailsource.setText("删除");

                            postdetailsource.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View arg0) {
                                    // The first item deletes the post. The second item only closes
                                    // the dialog, since nothing handles it.
                                    String[] items = {"删除", "取消"};
                                    AlertDialog dlg = new AlertDialog.Builder(arg0.getContext()).setTitle("选取操作")
                                            .setItems(items, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int item) {
                                                    if (item == 0) {
                                                        // Delete is a GET with the id in the query string.
                                                        // On ret 1 the screen shows success and finishes; on
                                                        // any other ret or a network error it shows failure.
                                                        StringRequest req = new StringRequest(Request.Method.GET, "http://www.appserver.example/ios/api/yun_delete_one.php?id=" + post_id, new Response.Listener<String>() {

                                                            @Override
                                                            public void onResponse(String jsonResult) {
                                                                try {
                                                                    Utils.SystemOut(jsonResult);

                                                                    JSONObject result = new JSONObject(jsonResult);

                                                                    int ret = result.getInt("ret");

                                                                    if (ret == 1) {
                                                                        // Decrements by one the post count shown in
                                                                        // Community's static TextView, if that view exists.
                                                                        // A non-numeric value there makes parseInt throw,
                                                                        // and the catch below swallows it.
                                                                        if (Community.bbs_post_num != null) {

                                                                            int count = Integer.parseInt(Community.bbs_post_num.getText().toString()) - 1;
                                                                            Community.bbs_post_num.setText(count + "");
                                                                        }

                                                                        Utils.displayMsg(PostDetail.this, "删除成功");
                                                                        PostDetail.this.finish();
                                                                    } else {
                                                                        Utils.displayMsg(PostDetail.this, "删除失败");
                                                                    }

                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        }, new Response.ErrorListener() {

                                                            @Override
                                                            public void onErrorResponse(VolleyError arg0) {
                                                                Utils.displayMsg(PostDetail.this, "删除失败");
                                                            }
                                                        });

                                                        ApplicationEx.getInstance().getVolleyHelper().addToRequestQueue(req);
                                                    }
                                                }
                                            }).create();
                                    dlg.show();

                                }
                            });
                        } else {
                            postdetailsource.setVisibility(View.GONE);
                            postdetailsource.setOnClickListener(null);
                        }

                        // Images are loaded by the lazyload script instead of directly
                        content = content.replace("src=", "class=\"lazy\" data-original=");

                        // The rewrite above changes every occurrence of src= in the text, not only
                        // in img tags. For example, <img src="a.jpg"> becomes <img class="lazy"
                        // data-original="a.jpg">, which the WebView does not fetch by itself.
                        Utils.SystemOut("content = " + content);

                        // The page shell sets a non-zoomable device-width viewport and limits
                        // images to 360 px. It also loads jQuery and the lazyload plugin from the
                        // app assets, and the plugin swaps each img.lazy in, with a placeholder
                        // and a fade, as it scrolls into view.
                        String c_head = "<!DOCTYPE html>" +
                                "<html>" +
                                "<head>" +
                                "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
                                "<meta name=\"viewport\" content=\"user-scalable=no, width=device-width\" /> " +
                                "<title>帖子详情 - 孕期提醒 - 育儿网</title>" +
                                "<style>" +
                                "body { font-size:62.5%; }" +
                                ".mbody { line-height:1.5em; margin:0; padding:0; color:#363636; font-size:1.8em; }" +
                                "img { max-width:360px; }" +
                                "</style>" +
                                "<script src=\"file:///android_asset/js/jquery.js\" type=\"text/javascript\"></script>" +
                                "<script src=\"file:///android_asset/js/jquery.lazyload.js\" type=\"text/javascript\"></script>" +
                                "<script type=\"text/javascript\">$(function() {$(\"img.lazy\").lazyload({ placeholder:\"file:///android_asset/js/loading_pic.png\",effect:\"fadeIn\"});});</script>" +
                                "</head>" +
                                "<body>" +
                                "<div class=\"mbody\">";
                        String c_foot = "</div></body</html>";

                        content = c_head + content + c_foot;

                        // Network images stay blocked while the page builds. The WebViewClient's
                        // onPageFinished unblocks them, so lazyload fetches the pictures only
                        // after the text is shown.
                        postdetailcontent.getSettings().setBlockNetworkImage(true);
                        postdetailcontent.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        // Making the WebView non-focusable keeps it from taking focus inside the
                        // list.
                        postdetailcontent.setFocusable(false);
                        postdetailcontent.setFocusableInTouchMode(false);


                        // With at least one reply, the first page is requested, and that request
                        // creates the adapter. With zero replies an empty adapter is set, so the
                        // list still has one. A non-numeric re_num throws, and the outer catch
                        // handles it.
                        if (Integer.parseInt(re_num) > 0) {
                            getCommentData();
                        } else {
                            commentAdapter = new CommentAdapter(PostDetail.this, R.layout.postdetail_item, list);

                            postdetailcomment.setAdapter(commentAdapter);
                        }

                    } else {
                        // Any ret other than 1 is treated as a missing post.
                        Utils.displayMsg(getApplicationContext(), "帖子不存在！");
                        PostDetail.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // A network failure is ignored, so the screen keeps whatever state the NetLayout was
            // in.
            @Override
            public void onErrorResponse(VolleyError arg0) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", post_id + "");
                return params;
            }
        };

        ApplicationEx.getInstance().getVolleyHelper().addToRequestQueue(req);

    }

    /**
     * Fetches page commentPage of the replies for infinite scrolling. The reply count in the
     * header is updated from total before ret is checked. On ret 1 with a non-empty page, the
     * replies are turned into maps, appended to list, shown through the adapter, and commentPage
     * is advanced. After a handled page or a parse error, the loading footer is removed and
     * canLoadMore is set back to true.
     */
    private void getCommentData() {
        StringRequest req = new StringRequest(1, "http://www.appserver.example/ios/api/yun_reply_list.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonResult) {
                try {
                    JSONObject result = new JSONObject(jsonResult);
                    int ret = result.getInt("ret");
                    // total is read before ret is checked, so a response without total throws into
                    // the catch and leaves the header count unchanged.
                    int total = result.getInt("total");

                    postdetailcommentnum.setText("回复(" + total + ")");

                    if (ret == 1) {
                        ApplicationEx app = (ApplicationEx) PostDetail.this.getApplication();
                        if (!app.viewedMap.containsKey(post_id + "")) {
                            app.viewedMap.put(post_id + "", "1");
                        }

                        JSONArray reply = result.getJSONArray("data");
                        // An empty page returns here, so commentPage does not advance.
                        if (reply.length() == 0) {
                            return;
                        }

                        List<Map<String, Object>> templist = new ArrayList<Map<String, Object>>();

                        for (int i = 0; i < reply.length(); i++) {
                            Map<String, Object> map = new HashMap<String, Object>();

                            JSONObject oj = reply.getJSONObject(i);

                            // Each reply becomes a map. host and quote_user_id are stored as ints,
                            // and every other field is stored as a string.
                            map.put("id", oj.getString("id"));
                            map.put("content", oj.getString("content"));
                            map.put("nickname", oj.getString("nickname"));
                            map.put("avatar", oj.getString("avatar"));
                            map.put("view_date", oj.getString("view_date"));
                            map.put("dated", oj.getString("dated"));
                            map.put("user_id", oj.getString("user_id"));
                            map.put("host", oj.getInt("host"));
                            map.put("quote_user_id", oj.getInt("quote_user_id"));

                            // Quote fields are added only for replies that quote someone.
                            // quote_content is built as HTML ahead of time: nickname "A" and
                            // content "hi" give <font color="#7e95a5">A</font>：<br />hi.
                            if (oj.getInt("quote_user_id") > 0) {
                                map.put("quote_pic", oj.getString("quote_pic"));
                                map.put("quote_content", "<font color=\"#7e95a5\">" + oj.getString("quote_nickname") + "</font>：<br />" + oj.getString("quote_content"));
                            }

                            map.put("pic", oj.getString("pic"));

                            templist.add(map);
                        }

                        // New replies are added after the ones already loaded, so pages build up
                        // in the order they arrive.
                        list.addAll(templist);

                        if (commentAdapter == null) {
                            commentAdapter = new CommentAdapter(PostDetail.this, R.layout.postdetail_item, list);

                            postdetailcomment.setAdapter(commentAdapter);
                        } else {
                            commentAdapter.notifyDataSetChanged();
                        }

                        // Advances only after a non-empty page, so the next scroll request asks
                        // for the following page.
                        commentPage++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                postdetailcomment.removeFooterView(mLoadLayout);
                canLoadMore = true;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                if (PostDetail.this != null) {
                    Utils.displayMsg(PostDetail.this, "获取数据失败！请重试！");
                }
                // Lets a later scroll try again after a network error. The footer added in
                // onScrollStateChanged is not removed on this path.
                canLoadMore = true;
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", post_id + "");
                // The page number is read when Volley builds the body, so it uses the current
                // value of commentPage.
                params.put("page", commentPage + "");
                return params;
            }
        };

        ApplicationEx.getInstance().getVolleyHelper().addToRequestQueue(req);

    }

    /**
     * Same request and parsing as getCommentData(), used after posting a reply, with commentPage
     * already set to 1. When refreshFlag is true, the old replies are cleared only after the new
     * page has parsed, so a failed refresh keeps the old list. This version does not touch
     * canLoadMore.
     */
    private void getCommentData(final boolean refreshFlag) {
        StringRequest req = new StringRequest(1, "http://www.appserver.example/ios/api/yun_reply_list.php", new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonResult) {
                try {
                    JSONObject result = new JSONObject(jsonResult);
                    int ret = result.getInt("ret");
                    int total = result.getInt("total");

                    postdetailcommentnum.setText("回复(" + total + ")");

                    if (ret == 1) {
                        ApplicationEx app = (ApplicationEx) PostDetail.this.getApplication();
                        if (!app.viewedMap.containsKey(post_id + "")) {
                            app.viewedMap.put(post_id + "", "1");
                        }

                        JSONArray reply = result.getJSONArray("data");
                        if (reply.length() == 0) {
                            return;
                        }

                        List<Map<String, Object>> templist = new ArrayList<Map<String, Object>>();

                        for (int i = 0; i < reply.length(); i++) {
                            Map<String, Object> map = new HashMap<String, Object>();

                            JSONObject oj = reply.getJSONObject(i);

                            map.put("id", oj.getString("id"));
                            map.put("content", oj.getString("content"));
                            map.put("nickname", oj.getString("nickname"));
                            map.put("avatar", oj.getString("avatar"));
                            map.put("view_date", oj.getString("view_date"));
                            map.put("dated", oj.getString("dated"));
                            map.put("user_id", oj.getString("user_id"));
                            map.put("host", oj.getInt("host"));
                            map.put("quote_user_id", oj.getInt("quote_user_id"));

                            if (oj.getInt("quote_user_id") > 0) {
                                map.put("quote_pic", oj.getString("quote_pic"));
                                map.put("quote_content", "<font color=\"#7e95a5\">" + oj.getString("quote_nickname") + "</font>：<br />" + oj.getString("quote_content"));
                            }

                            map.put("pic", oj.getString("pic"));

                            templist.add(map);
                        }

                        // Clearing before addAll replaces the list with the new first page instead
                        // of adding to it.
                        if (refreshFlag) {
                            list.clear();
                        }

                        list.addAll(templist);

                        if (commentAdapter == null) {
                            commentAdapter = new CommentAdapter(PostDetail.this, R.layout.postdetail_item, list);

                            postdetailcomment.setAdapter(commentAdapter);
                        } else {
                            commentAdapter.notifyDataSetChanged();
                        }

                        commentPage++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                postdetailcomment.removeFooterView(mLoadLayout);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                if (PostDetail.this != null) {
                    Utils.displayMsg(PostDetail.this, "获取数据失败！请重试！");
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", post_id + "");
                params.put("page", commentPage + "");
                return params;
            }
        };

        ApplicationEx.getInstance().getVolleyHelper().addToRequestQueue(req);
    }

    /**
     * Reads the post id and starts loading it. An int extra is tried first. If it is missing (the
     * -1 default), the id is parsed from a string extra, so a string "123" gives 123. The intent
     * is stored in the field for onCreate's later msg_id check.
     */
    private void processExtraData() {
        intent = getIntent();
        post_id = intent.getIntExtra("id", -1);
        if (post_id == -1) {
            post_id = Integer.parseInt(intent.getStringExtra("id"));
        }

        getPostData();
    }

    /**
     * Wires all views and listeners, creates the reply list, then loads the post. If the intent
     * carries a non-zero msg_id, it also reports that message as read and refreshes the badge
     * count.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_postdetail);
        setActionTitle("帖子详情");

        netlayout = (NetLayout) findViewById(R.id.netlayout);
        netlayout.setI_NetBtnClickListener(this);

        postdetail = (RelativeLayout) findViewById(R.id.postdetail);
        postdetailcomment = (ListView) findViewById(R.id.postdetailcomment);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Hide the soft keyboard when the list is swiped
        postdetailcomment.setOnTouchListener(new View.OnTouchListener() {
            // Finger positions kept between the down and up events of one gesture.
            float y, uy;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        y = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        uy = event.getY();
                        // A vertical move of more than 50 px between down and up counts as a
                        // swipe. For example, down at 300 and up at 240 gives 60, so the keyboard
                        // is hidden.
                        if (Math.abs(uy - y) > 50) {
                            View v = getWindow().peekDecorView();
                            if (v != null) {
                                InputMethodManager m = (InputMethodManager) PostDetail.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                                m.hideSoftInputFromWindow(v.getWindowToken(), 0);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event to the ListView, so scrolling and item taps
                // still work.
                return false;
            }
        });

        // The footer is built once here and reused for every page load.
        mLoadLayout = new LinearLayout(this);
        mLoadLayout.setMinimumHeight(50);
        mLoadLayout.setGravity(Gravity.CENTER);
        TextView mTipContent = new TextView(this);
        mTipContent.setText("加载中...");
        mTipContent.setTextSize(16);
        mTipContent.setTextColor(Color.GRAY);

        mLoadLayout.addView(mTipContent);

        // The post header is a list header, so it scrolls together with the replies.
        View headview = inflater.inflate(R.layout.postdetail_head, null);
        postdetailcomment.addHeaderView(headview);

        postdetailicon = (ImageView) findViewById(R.id.postdetailicon);
        postdetailnickname = (TextView) findViewById(R.id.postdetailnickname);
        postdetailpregdate = (TextView) findViewById(R.id.postdetailpregdate);
        postdetailtime = (TextView) findViewById(R.id.postdetailtime);
        postdetailtitle = (TextView) findViewById(R.id.postdetailtitle);
        postdetailcommentnum = (TextView) findViewById(R.id.postdetailcommentnum);
        postdetailsource = (TextView) findViewById(R.id.postdetailsource);
        postdetailcontent = (WebView) findViewById(R.id.postdetailcontent);
        // JavaScript is enabled because the page relies on jQuery and lazyload to show its images.
        WebSettings ws = postdetailcontent.getSettings();
        ws.setDefaultTextEncodingName("utf-8");
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setJavaScriptEnabled(true);

        postdetailcommentquoteuser = (RelativeLayout) findViewById(R.id.postdetailcommentquoteuser);
        postdetailcommentquoteusernickname = (TextView) findViewById(R.id.postdetailcommentquoteusernickname);
        postdetailcommentquoteuserclose = (ImageView) findViewById(R.id.postdetailcommentquoteuserclose);

        rl_bottom = (FaceRelativeLayout) findViewById(R.id.rl_bottom);

        postdetailcontent.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Passes page console messages to the app log, then to the default handler.
                Utils.SystemOut("PostDetail Message = " + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }

        });


        postdetailcontent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Unblocks the network images that getPostData blocked, so lazyload can fetch them
                // now.
                postdetailcontent.getSettings().setBlockNetworkImage(false);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links to the portal's post-view page open in another PostDetail. Each id=
                // parameter in the query is parsed. For example, "?id=42&x=1" splits into "id=42"
                // and "x=1", which gives id 42. A non-numeric id is skipped.
                if (url.indexOf("http://baby.portal.example/qq/view.php") != -1) {
                    String[] urlarr = url.split("[?]");

                    String[] paramarr = urlarr.length > 1 ? urlarr[1].split("&") : new String[0];

                    for (int i = 0; i < paramarr.length; i++) {
                        if (paramarr[i].startsWith("id=")) {
                            int url_id;
                            try {
                                url_id = Integer.parseInt(paramarr[i].substring(3));
                            } catch (NumberFormatException e) {
                                continue;
                            }

                            Intent intent = new Intent(PostDetail.this, PostDetail.class);
                            intent.putExtra("id", url_id);
                            intent.putExtra("isRunning", true);
                            startActivity(intent);
                        }
                    }

                } else {

                    // Any other link opens in ExtendedWebViewActivity with cookies. The uid cookie
                    // is set only when a login code is stored, while the from cookie is set on
                    // every such link.
                    HashMap<String, String> cookieMap = Maps.newHashMap();

                    if (!Utils.getSharedStr(PostDetail.this, "code").equals("")) {
                        // The decoded login code carries a fixed suffix that is stripped to get the uid
                        String uid = Base64Utils.decode(Utils.getSharedStr(PostDetail.this, "code")).toString().replace("ji2ang1na5n9sty2le3fr0omb2ang6zi", "");
                        cookieMap.put(".portal.example", "uid=" + uid);


                    }

                    cookieMap.put("baby.portal.example", "from=pregnancy");

                    ExtendedWebViewActivity.startActivity(PostDetail.this, url, "社区活动", cookieMap);
                }

                // Returning true stops the WebView from ever navigating away from the post itself.
                return true;
            }
        });

        postdetailcommentquoteuserclose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing the quote bar makes the next reply answer the post itself again.
                to_reply_id = 0;
                postdetailcommentquoteuser.setVisibility(View.GONE);
            }
        });

        // Turns on the picture button of the bottom input bar.
        rl_bottom.setHaspic(true);

        rl_bottom.setPicListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The picture chooser opens only when no reply is being quoted, which mirrors the
                // check in setReplyQuote. The chooser reports back through onImageSeleted.
                if (to_reply_id != 0) {
                    Utils.displayMsg(getApplicationContext(), "图片只能回复楼主哦~");
                } else {
                    I_ImageChooseDialog = new ImageChooseDialog(PostDetail.this, R.style.Style_Bottom_Dialog, 1);
                    I_ImageChooseDialog.setI_OnImageSelectedListener(PostDetail.this);
                    I_ImageChooseDialog.show();
                }

            }
        });

        rl_bottom.setPicDeleteListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Hiding the preview alone is not enough. imgaddress must also be cleared, or the
                // next send would still upload the file.
                rl_bottom.getRelativepic().setVisibility(View.GONE);
                imgaddress = "";

            }
        });

        rl_bottom.setSendexpreListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Sends a quick expression. The user must be logged in and not quoting a reply.
                // The request carries the bbsid, the post id, type "2" and the expression's id
                // from rl_bottom.flag.
                if (Utils.getSharedStr(getApplicationContext(), "code")
                        .equals("")) {
                    Utils.displayMsg(getApplicationContext(), "请登录后评论");
                } else {
                    if (to_reply_id != 0) {
                        Utils.displayMsg(getApplicationContext(), "大表情只能回复楼主哦~");
                    } else {
                        StringRequest req = new StringRequest(
                                1,
                                "http://baby.portal.example/qq/sub/reply_quick_add.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String jsonResult) {
                                        try {
                                            JSONObject result = new JSONObject(
                                                    jsonResult);

                                            int ret = result.getInt("ret");

                                            if (ret == 1) {
                                                Utils.displayMsg(
                                                        getApplicationContext(),
                                                        "回帖成功！");

                                                // On success, clears the text and quote, hides the
                                                // keyboard, the expression panel and the picture
                                                // preview, then reloads the replies from page 1.
                                                rl_bottom.getEt_sendmessage()
                                                        .setText("");

                                                to_reply_id = 0;
                                                postdetailcommentquoteuser
                                                        .setVisibility(View.GONE);

                                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                imm.hideSoftInputFromWindow(
                                                        rl_bottom
                                                                .getEt_sendmessage()
                                                                .getWindowToken(),
                                                        0);

                                                rl_bottom.getView()
                                                        .setVisibility(
                                                                View.GONE);
                                                rl_bottom
                                                        .getRelativepic()
                                                        .setVisibility(
                                                                View.GONE);
                                                imgaddress = "";
                                                commentPage = 1;
                                                getCommentData(true);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError arg0) {
                                        if (PostDetail.this != null) {
                                            Utils.displayMsg(PostDetail.this, "回帖失败！");
                                        }
                                    }
                                }) {
                            @Override
                            protected Map<String, String> getParams()
                                    throws AuthFailureError {
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("user_id", Utils.getSharedStr(
                                        getApplicationContext(), "bbsid"));
                                params.put("post_id", post_id + "");
                                params.put("type", "2");
                                params.put("id", rl_bottom.flag + "");
                                return params;
                            }
                        };

                        ApplicationEx.getInstance().getVolleyHelper()
                                .addToRequestQueue(req);
                    }
                }
            }
        });

        rl_bottom.setSendListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The length check comes before the login check. Text is trimmed first, so "  ab
                // " becomes "ab", which has 2 characters and is rejected.
                if (rl_bottom.getEt_sendmessage().getText().toString().trim().length() < 4) {
                    Utils.displayMsg(getApplicationContext(), "评论内容不得少于4个字");
                } else if (Utils.getSharedStr(getApplicationContext(), "code").equals("")) {
                    Utils.displayMsg(getApplicationContext(), "请登录后评论");
                } else {
                    HashMap<String, String> params = new HashMap<String, String>();
                    // The stored login code goes out as o_user_id. to_reply_id is 0 when the reply
                    // answers the post itself.
                    params.put("o_user_id",
                            Utils.getSharedStr(getApplicationContext(), "code"));
                    params.put("content", rl_bottom.getEt_sendmessage().getText()
                            .toString().trim());
                    params.put("post_id", post_id + "");
                    params.put("site", "2");
                    params.put("to_reply_id", to_reply_id + "");


                    // hasimage becomes 1 only when a picture path is set. It is sent with the form
                    // field name "pic" and the list of files.
                    List<File> filePart = Lists.newArrayList();
                    int hasimage = 0;

                    if (imgaddress != null && !imgaddress.equals("")) {
                        try {
                            filePart.add(new File(imgaddress));
                            hasimage = 1;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    // The reply goes through OkHttpHelper rather than Volley, so the optional
                    // picture can be uploaded with the form fields.
                    OkHttpHelper
                            .getInstance()
                            .post("https://www.appserver.example/ios/api/yun_reply_add_v3.php", hasimage, "pic", filePart, params, new StringHandler(PostDetail.this) {

                                @Override
                                public void onCallbackSuccess(String body) {
                                    try {
                                        JSONObject result = new JSONObject(body);
                                        int ret = result.getInt("ret");
                                        if (ret == 1) {
                                            Utils.displayMsg(
                                                    getApplicationContext(),
                                                    "回帖成功！");

                                            rl_bottom.getEt_sendmessage()
                                                    .setText("");
                                            to_reply_id = 0;
                                            postdetailcommentquoteuser.setVisibility(View.GONE);
                                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                            imm.hideSoftInputFromWindow(
                                                    rl_bottom
                                                            .getEt_sendmessage()
                                                            .getWindowToken(),
                                                    0);

                                            rl_bottom.getRelativepic()
                                                    .setVisibility(
                                                            View.GONE);
                                            imgaddress = "";

                                            // After a successful reply, the list is reloaded from
                                            // page 1 so the new reply appears.
                                            commentPage = 1;
                                            getCommentData(true);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onCallbackFailure() {
                                    // Any failure of the upload request only shows a toast, and
                                    // the typed text and picture stay in place.
                                    if (PostDetail.this != null) {
                                        Utils.displayMsg(PostDetail.this, "回帖失败！");
                                    }
                                }

                            });
                }
            }
        });

        // Paging relies on onScrollStateChanged, which is why the activity registers itself here.
        postdetailcomment.setOnScrollListener(this);

        // The list exists before processExtraData starts the first request, so every callback can
        // use it.
        list = new ArrayList<Map<String, Object>>();

        processExtraData();

        // A non-zero msg_id means the screen was opened from a message. That message is reported
        // with a GET, and on any response the poll count is reset and the badge updated.
        if (intent.getExtras().getInt("msg_id", 0) != 0) {
            StringRequest req = new StringRequest(Request.Method.GET, "http://www.appserver.example/ios/api/yun_msg_up.php?msg_id=" + intent.getExtras().getInt("msg_id"), new Response.Listener<String>() {
                @Override
                public void onResponse(String arg0) {
                    PollingService.last_count = 0;
                    Utils.setBadgeNum(PostDetail.this);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError arg0) {

                }
            });

            ApplicationEx.getInstance().getVolleyHelper().addToRequestQueue(req);
        }


    }

    /**
     * No action is taken here, since paging happens when scrolling stops.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        processExtraData();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Load the next page of comments once the list rests at its end with a full page loaded
        if (scrollState == SCROLL_STATE_IDLE) {
            // getCount includes the header view, so this is true when the last row is on screen.
            if (view.getLastVisiblePosition() == view.getCount() - 1) {
                // The list size must be a non-zero multiple of 8, so 8 is treated as the page
                // size. For example, 16 replies trigger a load, while 13 replies mean the last
                // page was short and nothing is requested.
                if (list.size() != 0 && list.size() % 8 == 0) {
                    if (canLoadMore) {
                        // The footer is shown and the guard set before the request, so further
                        // idle events do not start duplicate requests.
                        postdetailcomment.addFooterView(mLoadLayout);
                        canLoadMore = false;
                        getCommentData();
                    }
                }
            }
        }

    }


    /**
     * Passes the result of the camera or gallery screen to the chooser dialog, which then reports
     * the chosen path through onImageSeleted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (I_ImageChooseDialog != null) {
            I_ImageChooseDialog.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Each selected path overwrites imgaddress, so with several paths the last one wins. A
     * non-empty path shows a centre-cropped preview of 52 by 33 times the density, with the
     * density truncated to an int first; a density of 2.75 gives 104 by 66 px. An empty path hides
     * the preview, and selected false changes nothing.
     */
    @Override
    public void onImageSeleted(ArrayList<String> SelectedImgs, boolean selected) {
        if (selected) {
            for (String path : SelectedImgs) {
                imgaddress = path;
                if (!imgaddress.equals("")) {
                    rl_bottom.getRelativepic().setVisibility(View.VISIBLE);
                    Picasso.with(this)
                            .load(new File(imgaddress))
                            .resize((int) Utils.getDisplayDensity(this) * 52, (int) Utils.getDisplayDensity(this) * 33)
                            .centerCrop()
                            .into(rl_bottom.getImgadd());
                } else {
                    rl_bottom.getRelativepic().setVisibility(View.GONE);
                }
            }
        }
    }


}
