/*
 * Lists the user and baby properties that can be watched; each constant carries a key string.
 * Fourteen of the fifteen keys have the form group|field, and BABY_STATUS's key has no separator.
 */
package com.ci123.recons.ui.user.interf;

public enum MonitorEnum {

    LOGIN("userInfo|userId"),
    INSPECTIONDATE("userInfo|inspectionVehicle"),
    PHYSICALDATE("userInfo|physicalVehicle"),
    HEIGHTDATE("userInfo|heightVehicle"),
    CITY("userInfo|userCity"),
    PLAY("userInfo|noticePlay"),
    POSTER("userInfo|userPoster"),
    BABYSTATUS("babyInfo|babyStatus"),
    BABYMENSES("babyInfo|babyMenses"),
    BABYGENDER("babyInfo|babyGender"),
    HOSPITAL("hospitalInfo|id"),
    VIEWDATE("babyInfo|viewDate"),
    BABYDATE("babyInfo|babyDate"),
    BABYBIRTH("babyInfo|babyBirth"),
    BABY_STATUS("currentState");

    /**
     * This public field holds the key string and is separate from the enum's name() method, which
     * returns the constant's identifier such as BABYSTATUS.
     */
    public final String name;

    MonitorEnum(String name) {
        this.name = name;
    }
}
