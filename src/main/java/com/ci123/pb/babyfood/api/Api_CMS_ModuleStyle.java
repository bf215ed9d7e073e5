/*
 * Carries a module's background string.
 */
package com.ci123.pb.babyfood.api;

public class Api_CMS_ModuleStyle {
    public String background;
}
