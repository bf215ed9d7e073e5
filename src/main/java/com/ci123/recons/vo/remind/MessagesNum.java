/*
 * Three message counters for bbs, like and notify, with a toString that prints all three;
 * Reply.toString uses it to print its num field.
 */
package com.ci123.recons.vo.remind;

public class MessagesNum {
    public int bbsNum;
    public int likeNum;
    public int notifyNum;

    @Override
    public String toString() {
        return "MessagesNum{" +
                "bbsNum=" + bbsNum +
                ", likeNum=" + likeNum +
                ", notifyNum=" + notifyNum +
                '}';
    }
}
