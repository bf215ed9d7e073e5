/*
 * Play modes for the playlist; LOOP is the default and switchNextMode gives the order a mode
 * button steps through.
 */
package com.ci123.pregnancy.activity.music.player;

public enum PlayMode {
    SINGLE, LOOP, LIST, SHUFFLE, EventBus;

    public static PlayMode getDefault(){
        return LOOP;
    }

    /**
     * Cycles LOOP to SHUFFLE to SINGLE and back to LOOP; LIST, EventBus and null all lead to LOOP,
     * so LIST is never returned.
     */
    public static PlayMode switchNextMode(PlayMode mode){
        if(mode == null){
            return getDefault();
        }
        switch (mode){
            case LIST:
                return LOOP;
            case LOOP:
                return SHUFFLE;
            case SHUFFLE:
                return SINGLE;
            case SINGLE:
                return LOOP;
            default:
                return getDefault();
        }
    }

}
