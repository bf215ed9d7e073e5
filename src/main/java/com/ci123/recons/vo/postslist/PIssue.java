/*
 * Describes a board section in a post list. Identity is its id alone, so equals and hashCode
 * ignore every other field, and two entries with the same id count as duplicates in sets and maps.
 */
package com.ci123.recons.vo.postslist;

import java.util.Objects;

public class PIssue {
    public String id; //版块ID
    public String title; //标题
    public String thumbnails; //缩略图
    public String img; //大图
    public String state; //状态
    public String description; //描述
    public String created; //创建时间
    public String sort;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PIssue)) return false;
        PIssue pIssue = (PIssue) o;
        // This object's id must be non-null because it is dereferenced, while hashCode goes
        // through Objects.hash, which accepts null.
        return id.equals(pIssue.id);
    }

    @Override
    public int hashCode() {

        return Objects.hash(id);
    }
}
