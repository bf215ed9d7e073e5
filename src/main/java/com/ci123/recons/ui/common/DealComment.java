/*
 * Builds one comment line for a TextView, either "nickname ：content" or "nickname 回复 tonickname
 * ：content", passes it through FaceConversionUtil for expressions, greys the names and puts a 楼主
 * or 层主 icon span after a name. All the work runs from the constructor, so the TextView is filled
 * as soon as the object is made. Span offsets are counted from the nickname and tonickname
 * lengths, which is why both are turned from null into empty strings first.
 */
package com.ci123.recons.ui.common;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.ci123.common.face.FaceConversionUtil;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.view.CenteredImageSpan;
import com.google.common.base.Strings;

public class DealComment {
    private Context context;
    private String content;

    private String post_user_id;
    String top_user_id;
    /**
     * 如果reply_user_id与top_user_id相同，是层主；否则与post_user_id相同时是楼主。图标加在自己名字后面
     */
    String reply_user_id;
    String to_user_id;
    String tonickname;
    String nickname;

    TextView result;

    private SpannableString sstitle = null;

    public DealComment(Context context, String content, String post_user_id, String top_user_id, String reply_user_id, String to_user_id, String tonickname, String nickname, TextView result) {
        this.context = context;
        this.content = content;
        this.post_user_id = post_user_id;
        this.top_user_id = top_user_id;
        this.reply_user_id = reply_user_id;
        this.to_user_id = to_user_id;
        this.tonickname = tonickname;
        this.nickname = nickname;
        this.result = result;
        if (nickname == null) {
            this.nickname = "";
        }
        if (tonickname == null) {
            this.tonickname = "";
        }
        deal();
    }

    /**
     * 处理文本
     */
    private void deal() {
        // Only these two ids are normalised because they are the receivers of equals below and
        // must not be null; reply_user_id and to_user_id are only passed as arguments.
        post_user_id = Strings.nullToEmpty(post_user_id);
        top_user_id = Strings.nullToEmpty(top_user_id);
        if ("".equals(tonickname)) {
            talkAlone();
        } else {
            /**
             *如果对方昵称为空则是个独白，否则是两人交流
             */
            talkCouple();
        }
        result.setText(sstitle);
    }
    /**************************************************setSpan************************************************/
    /**
     * 自己名字后面插入图片
     *
     * @param chargeUser 要插入的图片  楼主或层主
     */
    private void setSpanPreImage(@DrawableRes int chargeUser) {
        // The icon covers the one character at nickname.length(), which is the space after the
        // name in both layouts; for nickname "Ann" that is [3, 4).
        sstitle.setSpan(new CenteredImageSpan(context, chargeUser), nickname.length(), nickname.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 对方名字后面插入楼主或者层主图标
     *
     * @param charge 要插入的图片  楼主或层主
     */
    private void setSpanLaterImage(@DrawableRes int charge) {
        // The reply layout adds four characters (space, 回, 复, space) before the other name, so the
        // space after that name sits at nickname.length() + 4 + tonickname.length(); for "Ann" and
        // "Bo" the icon covers [9, 10).
        sstitle.setSpan(new CenteredImageSpan(context, charge), nickname.length() + 4 + tonickname.length(), nickname.length() + 5 + tonickname.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 前面插入名字样式
     * <font color="#999999">"
     */
    private void setSpanPreNickName() {
        sstitle.setSpan(
                new ForegroundColorSpan(0xff999999),
                0, nickname.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 后面插入名字样式
     * <font color="#999999">"
     */
    private void setSpanLaterNickName() {
        // Greys the other name plus the space after it; for "Ann" and "Bo" the range is [7, 10).
        sstitle.setSpan(
                new ForegroundColorSpan(0xff999999),
                nickname.length() + 4,
                nickname.length() + 5 + tonickname.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**************************************************private method************************************************/
    /**
     * 自己名字后面插入层主或楼主图标
     */
    private void insertImageToPrePart() {
        if (top_user_id.equals(reply_user_id)) {
            //层主
            setSpanPreImage( R.drawable.post_ceng);
        } else if (post_user_id.equals(reply_user_id)) {
            //楼主
            setSpanPreImage( R.drawable.post_landlord);
        }
    }

    /**
     * 我是一个独白
     *
     * 自己名字后面仍可能有层主或楼主图标
     */
    private void talkAlone() {
        sstitle = FaceConversionUtil.getInstace().getExpressionString(context, nickname + " ：" + content);
        dealPreUserNameStyle();
    }

    /**
     * 两人交流
     * 对方是楼主或层主时在其名字后面插入图标
     */
    private void talkCouple() {
        sstitle = FaceConversionUtil.getInstace().getExpressionString(context, nickname + " 回复 " + tonickname + " ：" + content);
        // Here 楼主 is checked before 层主, the reverse of insertImageToPrePart, so a user matching
        // both ids gets the 楼主 icon after the other name.
        if (post_user_id.equals(to_user_id)) {
            setSpanLaterImage(R.drawable.post_landlord);
        } else if (top_user_id.equals(to_user_id)) {
            setSpanLaterImage(R.drawable.post_ceng);
        }
        dealPreUserNameStyle();
        setSpanLaterNickName();
    }


    private void dealPreUserNameStyle() {
        insertImageToPrePart();
        setSpanPreNickName();
    }


}
