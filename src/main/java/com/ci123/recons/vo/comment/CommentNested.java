/*
 * Data holder for one nested chat entry, the element type of Comment.chat; it carries ids for the
 * post, the top-level reply and the replied-to user, plus generic slots str1 to str3 and num1 to
 * num5 that this class gives no meaning.
 */
package com.ci123.recons.vo.comment;

public class CommentNested {
    public String id;
    public String post_id;
    public String post_user_id;
    public String user_id;
    public String user_nick;
    public String content;
    public String dated;
    public String to_reply_id;
    public String to_user_nick;
    public String reply_id;
    public String top_reply_id;
    public String state;
    public String to_user_id;
    public String top_user_id;
    public String str1;
    public String str2;
    public String str3;
    public String num1;
    public String num2;
    public String num3;
    public String num4;
    public String num5;

}
