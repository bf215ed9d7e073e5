/*
 * Lists HospitalShare posts under one sticky header that holds an "add experience" action. Every
 * position reports header id 0, so the header is built once and reused. Each row shows an avatar,
 * nickname, tag, content, a date line, a reply count, a floor number taken from the position, and
 * an optional quoted reply. Avatars load through Glide from a URL when the path starts with
 * "http", and from a local file otherwise.
 */
package com.ci123.pregnancy.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.MyHospital;
import com.ci123.pregnancy.bean.HospitalShare;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.io.File;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MyHospitalAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    /**
     * No Context is stored; views get theirs from the parent passed into each call.
     */
    private List<HospitalShare> HospitalShares;

    public MyHospitalAdapter(List<HospitalShare> HospitalShares) {
        this.HospitalShares = HospitalShares;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        // The header's children are built only on the first call. Later calls return the reused
        // view unchanged.
        if (convertView == null) {

            convertView = new LinearLayout(parent.getContext());
            convertView.setBackgroundColor(Color.WHITE);
            ((LinearLayout)convertView).setOrientation(LinearLayout.VERTICAL);
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView tv = new TextView(parent.getContext());
            // The padding is 15dp top and bottom and 12dp on the right, multiplied by density by
            // hand. At density 2 that is 30, 24 and 30 px.
            tv.setPadding(0, (int)(15 * (parent.getContext().getResources().getDisplayMetrics().density)), (int)(12 * parent.getContext().getResources().getDisplayMetrics().density), (int)(15 * (parent.getContext().getResources().getDisplayMetrics().density)));
            // The click casts the view's context to MyHospital, so this header only works inside
            // that activity; anywhere else the cast throws ClassCastException.
            ViewClickHelper.durationDefault(tv, (v)->{
                ((MyHospital)(v.getContext())).addExperience();
            });
            tv.setTextColor(Color.parseColor("#7d491a"));
            tv.setText(R.string.add_experience);
            tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View v =  new View(parent.getContext());
            // A divider 1dp high, truncated to whole pixels. For example, density 1.5 gives 1 px.
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ((parent.getContext().getResources().getDisplayMetrics().density))));
            v.setBackgroundColor(Color.parseColor("#ebe3dc"));

            ((LinearLayout)convertView).addView(tv);
            ((LinearLayout)convertView).addView(v);
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }

    @Override
    public int getCount() {
        return HospitalShares.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public android.view.View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hospital_share, null);
        }

        TextView nickname = (TextView) convertView.findViewById(R.id.nickname);
        TextView tag = (TextView) convertView.findViewById(R.id.tag);
        TextView content = (TextView) convertView.findViewById(R.id.content);
        TextView brief = (TextView) convertView.findViewById(R.id.brief);
        TextView replys = (TextView) convertView.findViewById(R.id.replys);
        TextView floor = (TextView) convertView.findViewById(R.id.floor);
        TextView reply = (TextView) convertView.findViewById(R.id.reply);
        HospitalShare hospitalShare = HospitalShares.get(position);

        String pic_url = hospitalShare.getAvatar();
        // Only rows with a non-empty tag set a white background here.
        if (!TextUtils.isEmpty(hospitalShare.getTag())) {
            convertView.setBackgroundColor(Color.WHITE);
        }
        // The "http" prefix also matches "https". Any other value is treated as a file path, so
        // "/sdcard/a.jpg" loads from disk.
        if (pic_url.startsWith("http")) {
            GlideApp.with(parent.getContext()).load(pic_url).placeholder(R.drawable.default_user_avatar).circleCrop().dontAnimate().
                    into(((ImageView) convertView.findViewById(R.id.avatar)));
        } else {
            GlideApp.with(parent.getContext()).load(new File(pic_url)).placeholder(R.drawable.default_user_avatar).circleCrop().dontAnimate().
                    into(((ImageView) convertView.findViewById(R.id.avatar)));
        }

        // The quote is read through the keys "nickname" and "content". Visibility is set in both
        // branches, so a recycled row does not keep a stale quote.
        if (hospitalShare.getReply_quote() != null) {
            reply.setVisibility(View.VISIBLE);
            reply.setText(hospitalShare.getReply_quote().get("nickname") + ":" + hospitalShare.getReply_quote().get("content"));
        } else {
            reply.setVisibility(View.GONE);
        }

        // Floors count from 1, so position 0 shows "1" followed by the floor string.
        floor.setText((position + 1) + CiApplication.getInstance().getString(R.string.floor));
        nickname.setText(hospitalShare.getNickname());
        tag.setText(hospitalShare.getTag());
        content.setText(hospitalShare.getContent());
        // The created value and the view date are shown together, separated by a space.
        brief.setText(hospitalShare.getCreated() + " " + hospitalShare.getView_date());
        replys.setText(hospitalShare.getReplys());

        return convertView;
    }

}
