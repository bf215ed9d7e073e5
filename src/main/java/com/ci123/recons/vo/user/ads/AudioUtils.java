/*
 * Static helpers that mute or unmute the music stream and set the ring volume through the
 * application's AudioManager; each call does nothing when the service lookup returns null.
 */
package com.ci123.recons.vo.user.ads;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.ci123.pregnancy.CiApplication;

public class AudioUtils {

	public static void slientOn(){
		AudioManager mgr = (AudioManager) CiApplication.getInstance()
				.getSystemService(Context.AUDIO_SERVICE);
		if(mgr != null){
			// Above API 23 (M), mute goes through adjustStreamVolume with the system volume UI
			// shown; at 23 and below, setStreamMute is used instead.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
				mgr.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_MUTE, AudioManager.FLAG_SHOW_UI);
			} else {
				mgr.setStreamMute(AudioManager.STREAM_MUSIC, true);
			}
		}
	}
	public static void slientOff(){
		AudioManager mgr = (AudioManager) CiApplication.getInstance()
				.getSystemService(Context.AUDIO_SERVICE);
		if(mgr != null){
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
				mgr.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_UNMUTE, AudioManager.FLAG_SHOW_UI);
			} else {
				mgr.setStreamMute(AudioManager.STREAM_MUSIC, false);
			}
		}
	}
	public static void setVolume(int volume){
		AudioManager am = (AudioManager) CiApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
		if(am != null){
			// The value is passed unchecked with no flags, so callers must keep it within the ring
			// stream's valid index range.
			am.setStreamVolume(AudioManager.STREAM_RING ,volume, 0);
		}
	}
}
