/*
 * Four integer padding values, all filled by Api_CMS_HeaderStyle.create.
 */
package com.ci123.pb.babyfood.api;

public class Api_CMS_Padding {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
