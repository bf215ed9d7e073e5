/*
 * Holds the numeric code, message and status string of a network response; NetworkStatusHelper
 * checks its status.
 */
package com.ci123.pb.babyremind.utils;

public class BaseNetworkStatusBean {
    public  int code;
    public String message;
    public String status;
}
