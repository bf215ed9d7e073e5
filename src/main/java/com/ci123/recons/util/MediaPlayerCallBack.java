/*
 * Declares callbacks for the playing, completion, pause and disconnect events of a Song.
 */
package com.ci123.recons.util;

import com.ci123.recons.vo.remind.Song;

public interface MediaPlayerCallBack {

        void onPlaying(Song music, int position);

        void onComplete(Song music);

        void onPause();

        void onDisconnect(Song music);

}
