package com.ci123.pb.babyremind.data.bean;

/**
 * An empty class with no fields, no methods and no supertype.
 */
public class PBBabyRemindResponse {
}
