/*
 * Plain data holder for one reply in a building thread, carrying post, reply, top-level and
 * replied-to ids and nicknames, plus content, state and date.
 */
package com.ci123.recons.vo.building;

public class Building {
    public String id;
    public String post_user_id;
    public String post_id;
    public String to_reply_id;
    public String reply_id;
    public String top_user_id;
    public String user_id;
    public String to_user_nick;
    public String user_nick;
    public String content;
    public int state;
    public String dated;
    public String avatar;
    public String top_reply_id;
    public String to_user_id;
}
