/*
 * Binds each reply map to a row inflated from the layout given at construction. The row shows the
 * nickname, both dates and the HTML-rendered content, and its avatar is loaded through Glide. The
 * reply's own picture and the quoted block are shown only when their fields are non-empty. Every
 * map read goes through text(), so a missing key shows as empty text instead of failing. Rows are
 * recycled by the list, so each visibility below is set on both branches.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.helper.GlideApp;

import java.util.List;
import java.util.Map;

/**
 * The replies of a post (maps with nickname, avatar, view_date, dated, content, pic and the
 * quoted reply quote_content/quote_pic when there is one).
 */
public class CommentAdapter extends ArrayAdapter<Map<String, Object>> {

    /**
     * Layout id inflated for each row that the list does not hand back for reuse.
     */
    private final int resource;

    public CommentAdapter(Context context, int resource, List<Map<String, Object>> comments) {
        super(context, resource, comments);
        this.resource = resource;
    }

    /**
     * Turns a map value into text: a missing key or a null value gives "", and any other object
     * gives its toString(). This keeps null out of setText and the emptiness checks below.
     */
    private static String text(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated with attachToRoot false because the list adds it itself. A recycled
        // convertView is reused as it is, and each field below is overwritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        Map<String, Object> comment = getItem(position);
        ((TextView) convertView.findViewById(R.id.nickname)).setText(text(comment, "nickname"));
        ((TextView) convertView.findViewById(R.id.view_date)).setText(text(comment, "view_date"));
        ((TextView) convertView.findViewById(R.id.dated)).setText(text(comment, "dated"));
        ((TextView) convertView.findViewById(R.id.content)).setText(Html.fromHtml(text(comment, "content")));
        ImageView avatar = convertView.findViewById(R.id.avatar);
        GlideApp.with(getContext()).load(text(comment, "avatar")).centerCrop().dontAnimate().into(avatar);

        ImageView pic = convertView.findViewById(R.id.pic);
        String picUrl = text(comment, "pic");
        // Both branches set visibility because a recycled row keeps the state of the reply it
        // showed before. Without VISIBLE here, a picture hidden for an earlier reply would stay
        // hidden.
        if (TextUtils.isEmpty(picUrl)) {
            pic.setVisibility(View.GONE);
        } else {
            pic.setVisibility(View.VISIBLE);
            GlideApp.with(getContext()).load(picUrl).dontAnimate().into(pic);
        }

        View quote = convertView.findViewById(R.id.quote);
        String quoteContent = text(comment, "quote_content");
        // The quoted block depends only on quote_content. A reply with a quote_pic but an empty
        // quote_content shows no quote at all.
        if (TextUtils.isEmpty(quoteContent)) {
            quote.setVisibility(View.GONE);
        } else {
            quote.setVisibility(View.VISIBLE);
            ((TextView) convertView.findViewById(R.id.quote_content)).setText(Html.fromHtml(quoteContent));
            ImageView quotePic = convertView.findViewById(R.id.quote_pic);
            String quotePicUrl = text(comment, "quote_pic");
            // The quoted picture follows the same rule as the reply's own picture: it is hidden
            // when its URL is empty and shown again otherwise.
            if (TextUtils.isEmpty(quotePicUrl)) {
                quotePic.setVisibility(View.GONE);
            } else {
                quotePic.setVisibility(View.VISIBLE);
                GlideApp.with(getContext()).load(quotePicUrl).dontAnimate().into(quotePic);
            }
        }
        return convertView;
    }
}
