/*
 * One page module: its listType key, an optional header, the body entries and a style. The body
 * starts non-null but empty.
 */
package com.ci123.pb.babyfood.api;

public class Api_CMS_ModuleData {
    public String listType;
    public Api_CMS_HeaderData headerData;
    public Api_CMS_BodyData bodyData = new Api_CMS_BodyData();
    public Api_CMS_ModuleStyle style;
}
