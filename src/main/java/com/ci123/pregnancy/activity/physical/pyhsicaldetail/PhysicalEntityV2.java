/*
 * Response envelope for the V2 detail fetch; the presenter reads only data.
 */
package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

public class PhysicalEntityV2 {
        public String status;
        public int code;
        public String message;
        public PhysicalDetailDataV2 data;

}
