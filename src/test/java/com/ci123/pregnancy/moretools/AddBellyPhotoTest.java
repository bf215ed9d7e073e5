/*
 * Walks the belly photo movie through adding a photo from the camera, against a fake server
 * started per test. Setup signs her in at day 160, grants camera permission, registers a fake
 * camera activity for the capture intent and a content provider under the media store authority.
 * The test cancels the camera once, then writes a real JPEG to the output uri the capture screen
 * asked for and returns RESULT_OK. It then dates the photo on the add screen, saves it, and checks
 * the toast, the server's bellyPhoto records and the movie's refreshed gallery.
 */
package com.ci123.pregnancy.moretools;

import android.Manifest;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.AddPregnancyPhoto;
import com.ci123.pregnancy.activity.CameraCapture;
import com.ci123.pregnancy.activity.PotBelliedMovie;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.recons.JobApp;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In the belly photo movie she takes a photo (after once closing the camera), dates it and saves it; the movie lists it. */
@RunWith(RobolectricTestRunner.class)
public class AddBellyPhotoTest {

    /**
     * Fresh fake server per test; setUp starts it and tearDown stops it, and its state holds the
     * records checked at the end.
     */
    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        // A due date 120 days ahead puts her at day 160 of a 280-day pregnancy: 22×7+6 = 160,
        // which the 孕22周+6天 check below reads.
        MoreTools.signedIn(MoreTools.USER, 1, DateTime.now().plusDays(120).toString("yyyy-MM-dd"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // a camera app on the phone
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        // Implicit activity starts only match filters that carry CATEGORY_DEFAULT, so both the
        // action and the category are needed for the capture intent to resolve to this component.
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
        // the phone's media store: a file handed to the camera is scanned (here its uri is the file's own)
        Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void takenPhotoIsSavedAndShownInTheMovie() throws Exception {
        PotBelliedMovie movie = MoreTools.link("ci123apps://pregnancy/pregancymovie", PotBelliedMovie.class);
        Gallery gallery = movie.findViewById(R.id.gallery);
        // The fake server holds three seeded photos, and the gallery's adapter is filled
        // asynchronously, so this waits for both.
        JobApp.await("the three photos in the movie", () -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3);

        // she closes the camera without a photo: nothing opens
        movie.findViewById(R.id.addphoto).performClick();
        CameraCapture capture = MoreTools.next(movie, CameraCapture.class);
        Intent shot = shadowOf(capture).getNextStartedActivity();
        // A cancel fed back for the capture intent must finish the capture screen and start
        // nothing, which the null check on the next started activity proves.
        shadowOf(capture).receiveResult(shot, android.app.Activity.RESULT_CANCELED, null);
        assertTrue(capture.isFinishing());
        assertNull(shadowOf(capture).getNextStartedActivity());

        // then takes one: the camera writes the picture where it was asked to
        ToolsSupport.settle(1600); // the add button takes one tap per 1.5 s
        movie.findViewById(R.id.addphoto).performClick();
        capture = MoreTools.next(movie, CameraCapture.class);
        shot = shadowOf(capture).getNextStartedActivity();
        // EXTRA_OUTPUT is the uri the capture screen chose; writing its path directly leaves a
        // picture file in place before RESULT_OK is delivered, as a camera would.
        Uri out = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            // A blank 40×40 bitmap compressed to JPEG at quality 90 gives a small but valid image
            // file.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(capture).receiveResult(shot, android.app.Activity.RESULT_OK, null);
        // RESULT_OK is sent with null data, and the flow still goes on to AddPregnancyPhoto.
        AddPregnancyPhoto add = MoreTools.next(capture, AddPregnancyPhoto.class);
        // today is day 160 of her pregnancy
        assertEquals("孕22周+6天", ((TextView) add.findViewById(R.id.pregnancy_date)).getText().toString());

        // she dates it the first of this month
        add.findViewById(R.id.datePickLayout).performClick();
        // The third shown wheel is set to item 0, which gives day 1 as the date check below
        // confirms; the year and month wheels are left at the current month.
        wheels(add.getWindow().getDecorView(), new ArrayList<>()).get(2).setCurrentItem(0);
        JobApp.text(add, "确定").performClick();
        DateTime first = DateTime.now().withDayOfMonth(1);
        assertEquals(first.toString("yyyy-MM-dd"), ((TextView) add.findViewById(R.id.date)).getText().toString());
        shadowOf(add).clickMenuItem(R.id.save);

        JobApp.await("the upload", add::isFinishing);
        assertEquals("添加照片成功", ShadowToast.getTextOfLatestToast());
        // Three seeded photos plus the new one make four, and the new record is last, at index 3.
        List<JsonObject> photos = api.state().recordsCopy(MoreTools.USER, "bellyPhoto");
        assertEquals(4, photos.size());
        assertEquals(first.toString("yyyy-MM-dd"), photos.get(3).get("date").getAsString());
        // The stored image value ends with the captured file's name.
        assertTrue(photos.get(3).get("image").getAsString().endsWith(out.getLastPathSegment()));
        // The movie, still open under the add screen, must reload its gallery to four photos.
        JobApp.await("the new photo in the movie", () -> gallery.getAdapter().getCount() == 4);
    }

    /**
     * Depth-first walk that collects only WheelViews currently shown, in child order, so indices
     * follow layout order and hidden wheels are skipped; it fills and returns the list passed in.
     */
    private static List<WheelView> wheels(View view, List<WheelView> found) {
        if (view instanceof WheelView && view.isShown()) {
            found.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The phone's media store as far as the camera hand-over uses it. */
    public static class MediaScan extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // Method and extras are ignored and arg is read as a file path, answered with a file
            // uri under EXTRA_STREAM.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
