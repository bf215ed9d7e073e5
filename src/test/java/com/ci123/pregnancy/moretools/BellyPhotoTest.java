/*
 * Opens the belly photo movie from the home's tools, checks which photo's pregnancy week is shown
 * before and after play, then goes to the album. In the album it enters select mode, picks the
 * first photo, deletes it, and checks both the fake server and the album's adapter drop to two.
 * The album's adapter is private, so a reflection helper reads it.
 */
package com.ci123.pregnancy.moretools;

import android.view.View;
import android.widget.Gallery;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.PotBelliedMovie;
import com.ci123.pregnancy.adapter.AlbumAdapter;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.pregnancy.ui.potbelied.MyAlbum;
import com.ci123.recons.JobApp;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The belly photo movie shows the user's photos; in her album she picks one and deletes it. */
@RunWith(RobolectricTestRunner.class)
public class BellyPhotoTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        MoreTools.signedIn(MoreTools.USER, 1, DateTime.now().plusDays(120).toString("yyyy-MM-dd"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void movieShowsPhotosAndAlbumDeletesOne() throws Exception {
        // the home's 大肚电影 tool
        PotBelliedMovie movie = MoreTools.homeTool("大肚电影", PotBelliedMovie.class);
        Gallery gallery = movie.findViewById(R.id.gallery);
        // The fake server seeds three photos; the adapter is set asynchronously.
        JobApp.await("the three photos in the movie", () -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3);
        // the middle photo is shown first: taken 30 days ago, day 130 of the pregnancy
        TextView week = movie.findViewById(R.id.pregdate);
        // With a due date 120 days ahead today is day 160; 30 days earlier is day 130 = 18×7+4.
        JobApp.await("the middle photo's week", () -> "孕18周+4天".contentEquals(week.getText()));
        // play: the movie steps on to the last photo, taken two days ago (day 158)
        movie.findViewById(R.id.pregnancyphoto_play).performClick();
        // Two days ago is day 158 = 22×7+4.
        JobApp.await("the last photo's week", () -> "孕22周+4天".contentEquals(week.getText()));

        JobApp.text(movie, "我的相册").performClick();
        MyAlbum album = MoreTools.next(movie, MyAlbum.class);
        JobApp.await("the album", () -> adapter(album) != null && adapter(album).getCount() == 3);
        TextView delete = album.findViewById(R.id.delete);
        assertTrue(delete.isShown());

        // Select mode turns photo taps into selection, and the delete label counts what is
        // selected.
        shadowOf(album).clickMenuItem(R.id.select);
        // getView(0, null, grid) builds a fresh cell for the first photo; tapping its image
        // updates the adapter's selection, as the 删除(1) label shows.
        View first = adapter(album).getView(0, null, album.findViewById(R.id.mStickyGridHeadersGridView));
        first.findViewById(R.id.img).performClick();
        assertEquals("删除(1)", delete.getText().toString());
        delete.performClick();

        // ToolsSupport.await returns false on timeout, so the message tells whether the server or
        // only the album failed.
        assertTrue("the photo was not deleted on the server",
                ToolsSupport.await(() -> api.state().recordsCopy(MoreTools.USER, "bellyPhoto").size() == 2));
        JobApp.await("the album without the photo", () -> adapter(album).getCount() == 2);
    }

    /**
     * Reads the private mAlbumAdapter field; any reflection failure becomes an
     * IllegalStateException so the test fails at once.
     */
    private static AlbumAdapter adapter(MyAlbum album) {
        try {
            Field f = MyAlbum.class.getDeclaredField("mAlbumAdapter");
            f.setAccessible(true);
            return (AlbumAdapter) f.get(album);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
