/*
 * Response envelope whose reply_data field carries one Post.
 */
package com.ci123.recons.widget.footer.vo;

public class PostResponse {
    public String status;
    public String message;

    public Post reply_data;
}
