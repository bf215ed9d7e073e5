/*
 * Drives the music tool from the home for a signed-in pregnant user and checks that tapping a
 * song, then accepting the mobile-data notice dialog, starts the shared Player on that song. Setup
 * resets the player and the notice flag and registers three media sources with the shadow media
 * player. Teardown pauses any playback before stopping the API server, so nothing keeps playing
 * into the next test.
 */
package com.ci123.pregnancy.moretools;

import android.app.Dialog;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.music.Music;
import com.ci123.pregnancy.activity.music.model.PlayList;
import com.ci123.pregnancy.activity.music.player.Player;
import com.ci123.recons.JobApp;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;

/** The home's music tool lists the pregnancy music; off Wi-Fi a tap asks first, then the song plays. */
@RunWith(RobolectricTestRunner.class)
public class MusicListTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        MoreTools.freshPlayer();
        PlayList.isFirstNotice = true; // a new process: the mobile-data notice not yet answered
        MoreTools.signedIn(MoreTools.USER, 1, DateTime.now().plusDays(120).toString("yyyy-MM-dd"));
        for (int i = 1; i <= 3; i++) {
            // Registers a 200000 ms duration and no preparation delay for each of three track
            // sources, so the shadow media player can prepare and play them.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.pregapp.example/stub/m-" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(200_000, 0));
        }
    }

    @After
    public void tearDown() {
        // Player is a singleton shared across tests, so playback left running here would carry
        // into the next test.
        if (Player.getInstance().isPlaying()) {
            Player.getInstance().pause();
        }
        api.stop();
    }

    @Test
    public void songIsPlayedAfterTheMobileDataNotice() {
        Music music = MoreTools.homeTool("胎教音乐", Music.class);
        // Waits for two titles so the list has loaded from the server before a row is tapped.
        JobApp.awaitText(music, "月光");
        JobApp.awaitText(music, "小溪流水");

        MoreTools.tapRow(JobApp.text(music, "春天的早晨"));
        // The notice flag was set to unanswered in setup, so the tap is expected to open this
        // dialog rather than play at once.
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.tv_go_on).performClick();
        JobApp.await("the song playing", () -> Player.getInstance().isPlaying());
        assertEquals("春天的早晨", Player.getInstance().getPlayingSong().getTitle());
    }
}
