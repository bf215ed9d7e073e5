/*
 * Pairs status, code and message with a LastCIData payload that holds a single latest string.
 */
package com.ci123.recons.vo.user.local;

public class LastCIBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public LastCIData data;

    public static class LastCIData {
        public String latest;
    }
}
