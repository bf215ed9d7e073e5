/*
 * Callbacks that the music presenter and its adapter need from the screen: progress and error
 * display, list refresh, mobile-data notice state, service start, playback control, the request
 * URL and a Context.
 */
package com.ci123.pregnancy.activity.music;

import android.content.Context;

import com.ci123.pregnancy.activity.music.model.PlayList;

public interface MusicView {
    void showProgressBar();

    void hiddenProgressBar();

    void showNetError();

    void notifyDataChanged();

    void setCheckedNoWifi(boolean isChecked);

    boolean isCheckedNoWifi();

    boolean isWifiConnected();

    void ifShowNoWifiNotice(PlayList mPlayList, int index);

    boolean isServiceRunning();

    void preparePlay();

    String getMusicUrl();

    void play(PlayList list, int index);

    void play();

    void pause();

    Context getContext();

    boolean isPlaying();
}
