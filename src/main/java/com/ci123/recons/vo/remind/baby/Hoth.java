/*
 * Holds a post id, user id, nickname, title and daren text, all strings.
 */
package com.ci123.recons.vo.remind.baby;

public class Hoth {
    public String post_id;
    public String user_id;
    public String nickname;
    public String title;
    public String daren;
}
