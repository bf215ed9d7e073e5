package com.ci123.pb;

/**
 * Tasks of the activity card ("wool card"): doing one of these in the app reports its task id to the server
 * (UserController.postTaskId).
 */
public enum ActivityCardType {
    TYPE_3_D(1),
    TYPE_HOME_FREE_LISTEN(2),
    TYPE_PLAY_BABY_MUSIC(3),
    TYPE_PLAY_PREGNANCY_MUSIC(4),
    TYPE_RECORD_BABY_HEIGHT_WEIGHT(5),
    TYPE_SEARCH_FOOD(6),
    TYPE_SKIM_B(7),
    TYPE_SKIM_PREG_CHECK(8);

    /**
     * The id sent to the server. Each value has to stay as it is when entries are added or moved,
     * since the ordinal is never used.
     */
    public final int type;

    ActivityCardType(int type) {
        this.type = type;
    }
}
