/*
 * Lazily creates one shared helper that hands out SPUtils preference accessors, for either the
 * default file or a named one.
 */
package com.ci123.recons.util;

import com.blankj.utilcode.util.SPUtils;

public class BlankJSPUtilsHelper {
    private static BlankJSPUtilsHelper sBlankJSPUtilsHelper;

    public static synchronized BlankJSPUtilsHelper getInstance(){

        if(sBlankJSPUtilsHelper == null){
            synchronized (BlankJSPUtilsHelper.class){
                if(sBlankJSPUtilsHelper == null){
                    sBlankJSPUtilsHelper = new BlankJSPUtilsHelper();
                }
            }
        }
        return sBlankJSPUtilsHelper;
    }
    public synchronized SPUtils getSPUtils(){

       return SPUtils.getInstance();
    }

    /**
     * spName selects which preference file SPUtils opens; the helper keeps no state of its own.
     */
    public synchronized SPUtils getSPUtils(String spName){
        return SPUtils.getInstance(spName);
    }
}
