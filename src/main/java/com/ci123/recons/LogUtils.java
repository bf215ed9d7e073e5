/*
 * Provides a static info-log call whose body is empty, so calls do nothing with their argument.
 */
package com.ci123.recons;

public class LogUtils {

        public  static  void i(Object content) {
        }
    
}
