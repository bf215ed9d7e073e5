/*
 * Writes a new post from the community tab's post button with two pictures picked from a fake
 * device gallery, checks it is listed in its group, then deletes it as its author. setUp prepares
 * everything the picker reads before any screen exists: a signed-in user, mounted external
 * storage, and a MediaStore provider answering with two real PNG files. The test walks the editor
 * in order. A title alone is refused, the picker dialog ticks both pictures and confirms, then the
 * body is filled and sent, and the editor finishing plus the success toast mark that the post went
 * through.
 */
package com.ci123.recons.ui.community;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ci123.apistub.ApiStandIn;
import com.ci123.common.imagechooser.MDCheckBox;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.activity.ReconsAddPostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** New post: from the 论坛 tab's post button, words and two gallery pictures picked with the shared picker. */
@RunWith(RobolectricTestRunner.class)
public class NewPostJobTest {

    private ApiStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = ApiStandIn.start();
        JobApp.signedIn();
        PostDetailJobTest.freshLiveBus();
        // External storage is reported as mounted so the app finds a gallery to read.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both pictures are written and registered before the test starts.
        galleryWith("belly-20w.png", "belly-24w.png");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** The device gallery (MediaStore images) holding these pictures. */
    private static void galleryWith(String... names) throws Exception {
        // One cursor row per picture, holding the path, width and height columns of
        // MediaStore.Images.
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT});
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                // A blank 40x40 ARGB bitmap is compressed to PNG, so each path points to a file an
                // image decoder can read; try-with-resources closes the stream even if the write
                // fails.
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Width and height are given as 40 to match the bitmap just written.
            rows.addRow(new Object[]{f.getAbsolutePath(), 40, 40});
        }
        // Registered under MediaStore.AUTHORITY, so queries to MediaStore image URIs reach this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Every query gets the same shared cursor whatever its URI, projection or
                // selection, rewound to before the first row, so a second query still sees both
                // rows.
                rows.moveToPosition(-1);
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                // Every URI is reported as a PNG image.
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                // Inserts, deletes and updates change nothing.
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
        });
    }

    /**
     * Collects, depth-first, every shown view of the given type under v, including v itself.
     */
    private static void find(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v) && v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /**
     * Returns the first CommunityHomeFragment that the home screen's fragment manager holds, or
     * null.
     */
    private static CommunityHomeFragment community(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityHomeFragment) {
                return (CommunityHomeFragment) f;
            }
        }
        return null;
    }

    @Test
    public void postWithTwoPickedPicturesIsListedInItsGroup() {
        HomeActivity home = JobApp.homeTab(R.id.tab_community);
        View tab = community(home).getView();
        JobApp.await("the group tabs", () -> JobApp.text(tab, "孕期交流") != null);
        // Activities recorded earlier are cleared so the one popped below is the editor.
        shadowOf(home).clearNextStartedActivities();
        tab.findViewById(R.id.fab_posts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(home).getNextStartedActivity();
        ReconsAddPostActivity editor = Robolectric.buildActivity(ReconsAddPostActivity.class, open).setup().get();

        EditText title = editor.findViewById(R.id.et_title);
        EditText body = editor.findViewById(R.id.et_content);
        View send = editor.findViewById(R.id.tv_submit);
        // a title without words is refused
        title.setText("二十四周产检记录");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal is seen only as the toast 请输入内容.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        // two gallery pictures ticked in the shared picker, then confirmed
        editor.findViewById(R.id.iv_select_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker is a DialogFragment added under the tag image_chooser.
        DialogFragment picker = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("image_chooser");
        assertNotNull("the picture button opened no picker", picker);
        View grid = picker.getView();
        List<View> boxes = new ArrayList<>();
        // The gallery loads asynchronously, so the list of boxes is rebuilt on each poll until
        // exactly the two pictures each show a box.
        JobApp.await("the gallery in the picker", () -> {
            boxes.clear();
            find(grid, MDCheckBox.class, boxes);
            return boxes.size() == 2;
        });
        // Both boxes are ticked, then confirm hands the chosen pictures back to the editor.
        boxes.get(0).performClick();
        boxes.get(1).performClick();
        grid.findViewById(R.id.confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chosen = editor.findViewById(R.id.recyclerView);
        // The editor's own list holds one item per chosen picture.
        assertEquals(2, chosen.getAdapter().getItemCount());

        body.setText("医生说宝宝很好，分享两张B超");
        send.performClick();
        // The editor finishing itself is the sign that sending succeeded; the toast is checked
        // after that.
        JobApp.await("the post sent", editor::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // the group's page, opened again, lists it
        HomeActivity again = JobApp.homeTab(R.id.tab_community);
        // A new home screen is built, so the group page loads its posts from the server again.
        View page = community(again).getView();
        JobApp.await("the new post in 孕期交流", () -> JobApp.text(page, "二十四周产检记录") != null);

        // its author opens it, with its pictures, and deletes it
        PostDetailActivity mine = PostDetailJobTest.openPostFromGroup("二十四周产检记录");
        // pictures counts the pictures shown in the detail; a count of two shows both reached the
        // post.
        JobApp.await("its two pictures", () -> PostDetailJobTest.pictures(mine) == 2);
        View delete = mine.findViewById(R.id.txt_post_detail_delete);
        // The delete control is expected to show only for the post's author, once the post has
        // loaded.
        JobApp.await("the author's delete", () -> delete.isShown());
        delete.performClick();
        // Deleting closes the detail screen.
        JobApp.await("the deleted post closed", mine::isFinishing);
    }
}
