package com.ci123.pb.babyremind.data.bean;

/**
 * A base class whose only member is a listType string that its subclasses share.
 */
public class PBBabyRemindListType {
    public String listType;
}
