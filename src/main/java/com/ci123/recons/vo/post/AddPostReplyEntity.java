package com.ci123.recons.vo.post;

import com.ci123.recons.vo.BaseBean;

/**
 * Reply to a new post: status plus the id of the created post.
 */
public class AddPostReplyEntity extends BaseBean<AddPostReplyEntity.Data> {

    public static class Data {
        /**
         * Field names must match the JSON keys of the reply.
         */
        public String id;
        public String post_id;
        public String qid;
    }
}
