/*
 * Opens a music album, checks its title, song count and list, then taps play-all and runs the
 * playback service it starts, until the shared Player plays the first song. A new home then shows
 * the music bar, which leads back to the album. setUp registers the two song URLs with the
 * platform player's shadow, and tearDown pauses the Player so playback does not outlast the test.
 */
package com.ci123.pregnancy.moretools;

import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.music.ReconsMusicDetail;
import com.ci123.pregnancy.activity.music.player.PlaybackService;
import com.ci123.pregnancy.activity.music.player.Player;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** An album's songs are played in the background; the home tab's music bar leads back to the album. */
@RunWith(RobolectricTestRunner.class)
public class MusicAlbumTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        MoreTools.freshPlayer();
        MoreTools.signedIn(MoreTools.USER, 1, DateTime.now().plusDays(120).toString("yyyy-MM-dd"));
        // the platform player knows the album's two recordings (three and three and a half minutes)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.pregapp.example/stub/song-6011.mp3"),
                new ShadowMediaPlayer.MediaInfo(180_000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://media.pregapp.example/stub/song-6012.mp3"),
                new ShadowMediaPlayer.MediaInfo(210_000, 0));
    }

    @After
    public void tearDown() {
        // The Player from getInstance outlives the activities, so a playing song is paused before
        // the server stops.
        if (Player.getInstance().isPlaying()) {
            Player.getInstance().pause();
        }
        api.stop();
    }

    @Test
    public void albumPlaysAndMusicBarLeadsBack() {
        // storyId 601 selects the album on the fake server.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReconsMusicDetail.class).putExtra("storyId", 601);
        ReconsMusicDetail album = Robolectric.buildActivity(ReconsMusicDetail.class, open).setup().get();
        JobApp.awaitText(album, "胎教古典音乐");
        JobApp.awaitText(album, "2首");
        RecyclerView songs = album.findViewById(R.id.rv_music_list);
        assertEquals(2, songs.getAdapter().getItemCount());

        MoreTools.tapRow(JobApp.text(album, "播放全部"));
        // Robolectric only records a startService; building the service from the recorded intent
        // and calling startCommand with flags 0 and start id 1 is what runs it.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the playback service was not started", service);
        assertEquals(PlaybackService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PlaybackService.class, service).create().startCommand(0, 1);
        JobApp.await("the first song playing", () -> Player.getInstance().isPlaying());
        assertEquals("摇篮曲", Player.getInstance().getPlayingSong().getTitle());
        JobApp.awaitText(album, "摇篮曲");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home shows the music bar only while a song is playing.
        JobApp.await("the music bar", () -> home.findViewById(R.id.iv_music_playing) != null && home.findViewById(R.id.iv_music_playing).isShown());
        home.findViewById(R.id.iv_music_playing).performClick();
        ReconsMusicDetail again = MoreTools.next(home, ReconsMusicDetail.class);
        JobApp.awaitText(again, "胎教古典音乐");
        // The album reopened from the bar also lists the second song.
        JobApp.awaitText(again, "小夜曲");
    }
}
