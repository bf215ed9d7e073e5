/*
 * Relative paths for a second API version, meant to be joined to the BASE_URL declared alongside
 * them. That base ends in '/' and none of the paths starts with one.
 */
package com.ci123.pregnancy;

/**
 * Interface fields are implicitly public static final, so unlike UrlConfig.BASE_URL this base
 * cannot be reassigned and is inlined into callers.
 */
public interface UrlConfigV2 {
    String BASE_URL = "https://api.pregapp.example/app/v2/";
    String PREGENT_PHOTO_UPLOAD = "pregnant/photo";
    String PREGENT_PHOTO_LIST = "pregnant/photo/list";
    String PREGENT_PHOTO_DELETE = "pregnant/photo/delete";
    String GET_CONTRACTION_HOME= "tool/contraction/home";
    String PUT_CONTRACTION_RECORD = "tool/contraction";
    String GET_CONTRACTION_LIST = "tool/contraction/list";
    /**
     * Carries two placeholders, {type} and {id}, that must both be filled before the path is
     * usable.
     */
    String DELETE_TOOL = "tool/{type}/delete/{id}";
    String GET_FETAL_MOVEMENT_HOME = "tool/fetalMovement/home";
    String PUT_FETAL_MOVEMENT_RECORD = "tool/fetalMovement";
    String GET_FETAL_MOVEMENT_LIST = "tool/fetalMovement/list";
    String GET_PREG_HOME_CUSTOMIZE = "home/3";
    String GET_BABY_HOME_SCIENCE_FEEDING = "home/baby/3";
    String GET_PREG_WEIGHT_LIST = "tool/pregWeight/list";
    String PUT_PREG_WEIGHT_RECORD = "tool/pregWeight";
    String PUT_BABY_WEIGHT_RECORD = "tool/babyWeight";
    String GET_BABY_WEIGHT_LIST = "tool/babyWeight/list";
    String GET_BABY_WEIGHT_RECENT = "tool/babyWeight/recent";
    String GET_BABY_PIE = "tool/baby/pie";
    String PUT_BABY_FEED_RECORD = "tool/feeding";
    String GET_BABY_FEED_LIST = "tool/feeding/list";
    String PUT_BABY_NAPPY_RECORD = "tool/nappy";
    String GET_BABY_NAPPY_LIST = "tool/nappy/list";
    String PUT_BABY_SLEEP_RECORD = "tool/sleep";
    String GET_BABY_SLEEP_LIST = "tool/sleep/list";
}
