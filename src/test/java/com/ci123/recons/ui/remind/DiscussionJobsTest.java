/*
 * Drives the mama discussion screens under Robolectric against the ApiStandIn server: it opens the
 * home tab, takes each screen's started intent with next, and acts on rows, boxes and buttons it
 * finds by their shown text. The static helpers share one pattern. They poll with JobApp.await,
 * and where a wanted text is not laid out yet, each poll scrolls the lists one position further so
 * that rows further down get bound views. setUp must run before any screen is built, because it
 * starts the server, signs in and starts the providers; tearDown stops the server. The image test
 * also registers its own MediaStore provider so that the picture chooser finds exactly one file.
 */
package com.ci123.recons.ui.remind;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ci123.apistub.ApiStandIn;
import com.ci123.common.imagechooser.MDCheckBox;
import com.ci123.pregnancy.LaunchMain;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.activity.PostExperienceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Mama discussions from the home tab: the list, a discussion with its comments, a vote, a comment sent; image discussions. */
@RunWith(RobolectricTestRunner.class)
public class DiscussionJobsTest {

    /**
     * Set by setUp before each test and stopped by tearDown after it.
     */
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = ApiStandIn.start();
        // The server is already running when the sign-in and the providers start, and all three
        // are in place before any activity is built.
        JobApp.signedIn();
        // as the app's process does at its start: the lifecycle provider drives the app fragments' own lifecycles
        LaunchMain.startProviders();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The activity that the given one started, opened with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity below
        // takes that same intent.
        JobApp.await("an activity started by " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails the test as soon as a tap opens a screen other than the one expected.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the list row (a RecyclerView child) that shows the text, looking down the lists for it. */
    public static void tapRow(Activity activity, String text) {
        // A one-element array lets the lambda move the scroll step on between polls: polls scroll
        // to rows 0, 1, 2 and so on of every shown list.
        int[] step = {0};
        JobApp.await("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> {
            boolean shown = JobApp.text(activity, text) != null;
            if (!shown) {
                scrollOn(activity.getWindow().getDecorView(), step[0]++);
            }
            return shown;
        });
        View v = JobApp.text(activity, text);
        // Climbs from the text to the row, the direct child of the RecyclerView, so the click
        // lands on the whole row as a user's tap would. The text must sit inside a RecyclerView,
        // or the climb leaves the view tree and the cast fails.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Runs the work the click posted to the main looper, so a started activity is recorded
        // before next is called.
        ShadowLooper.idleMainLooper();
    }

    /** Writes the words into the comment box and taps send. */
    public static void comment(Activity activity, String words) {
        EditText box = activity.findViewById(R.id.edt_comment_input);
        box.setText(words);
        // This checks nothing by itself; the test uses it with blank words to get the
        // empty-content toast.
        activity.findViewById(R.id.txt_comment_send).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Sends a comment and waits until the app says it was sent (it empties the box). */
    public static void send(Activity activity, String words) {
        comment(activity, words);
        EditText box = activity.findViewById(R.id.edt_comment_input);
        // The wait also ends when the failure toast shows, so a refused comment fails at the
        // assert below instead of waiting out the timeout.
        JobApp.await("the comment sent", () -> box.getText().length() == 0 || "评论失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
    }

    /** Looks down the list, row by row, until the text shows. */
    public static void awaitInList(Activity activity, int listId, String text) {
        // Like tapRow, but only this list is scrolled, one position further on each poll.
        RecyclerView list = activity.findViewById(listId);
        int[] step = {0};
        JobApp.await("\"" + text + "\" in the list", () -> {
            boolean shown = JobApp.text(list, text) != null;
            if (!shown) {
                scrollOn(list, step[0]++);
            }
            return shown;
        });
    }

    /** As a user looks down a list for a row: each shown list under the view scrolls to its row step (round and round). */
    private static void scrollOn(View view, int step) {
        // Only a shown list with at least one item is scrolled, and the item count keeps the
        // modulo off zero. For example, with 5 items, step 7 scrolls to position 7 % 5 = 2, so the
        // steps go round and round the list.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            ((RecyclerView) view).scrollToPosition(step % ((RecyclerView) view).getAdapter().getItemCount());
        } else if (view instanceof ViewGroup) {
            // A hidden or empty RecyclerView also ends up here, since it is a ViewGroup, and its
            // children are searched for lists nested inside it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollOn(((ViewGroup) view).getChildAt(i), step);
            }
        }
    }

    /** Scrolls the comment list to its head and waits for the text there. */
    public static void awaitHead(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.rv_comment);
        JobApp.await("\"" + text + "\" in the head", () -> {
            // Scrolls back to position 0 on every poll, because earlier waits may have left the
            // list scrolled down with its head row off screen.
            list.scrollToPosition(0);
            return JobApp.text(list, text) != null;
        });
    }

    /**
     * Comments are rows of rv_comment, found with the same row-by-row scrolling as awaitInList.
     */
    public static void awaitComment(Activity activity, String text) {
        awaitInList(activity, R.id.rv_comment, text);
    }

    @Test
    public void discussionListDetailVoteAndComment() {
        HomeActivity home = JobApp.homeTab(R.id.tab_remind);
        // awaitText returns the view that shows the text, so it can be clicked at once.
        JobApp.awaitText(home, "更多妈妈说").performClick();
        MmDiscussionActivity list = next(home, MmDiscussionActivity.class);
        tapRow(list, "你的孕吐持续了多久？");
        MmDiscussionDetailActivity detail = next(list, MmDiscussionDetailActivity.class);
        awaitComment(detail, "少食多餐会好一些");
        // The number in the head is 2 before the comment is sent and must read 3 after it.
        awaitHead(detail, "妈妈们的经验（2）");

        // Words made only of spaces count as empty, and the toast asks for content.
        comment(detail, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        send(detail, "吐到五个月才好");
        awaitComment(detail, "吐到五个月才好");
        awaitHead(detail, "妈妈们的经验（3）");

        // the second tab's discussion has a vote: choose an answer and vote
        ((android.support.v4.view.ViewPager) list.findViewById(R.id.view_pager)).setCurrentItem(1);
        // The list activity is still alive after next opened the detail, so the test goes back to
        // it by switching its pager to the second tab directly.
        ShadowLooper.idleMainLooper();
        tapRow(list, "顺产还是剖腹产？");
        MmDiscussionDetailActivity voting = next(list, MmDiscussionDetailActivity.class);
        JobApp.awaitText(voting, "剖腹产").performClick();
        JobApp.awaitText(voting, "投票").performClick();
        // After the vote the button's text changes and a tally of 121 shows.
        JobApp.awaitText(voting, "已投票");
        JobApp.awaitText(voting, "121票");
    }

    @Test
    public void imageDiscussionPicturesAndJoin() throws Exception {
        // Marks external storage as mounted before the gallery file is written under the external
        // files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        galleryWithOnePicture();
        HomeActivity home = JobApp.homeTab(R.id.tab_remind);
        JobApp.awaitText(home, "更多妈妈说").performClick();
        MmDiscussionActivity list = next(home, MmDiscussionActivity.class);
        tapRow(list, "晒晒你的孕肚照");
        MmDiscussionImagesDetailActivity images = next(list, MmDiscussionImagesDetailActivity.class);
        JobApp.awaitText(images, "传一张孕肚照片");
        JobApp.awaitText(images, "老婆二十八周的孕肚");
        JobApp.awaitText(images, "三十二周了肚子好大");

        // join: words without a picture are refused; a gallery picture and words are posted and listed
        ((View) JobApp.awaitText(images, "我也要晒图").getParent()).performClick();
        // The parent of the text view is what was tapped; the same is done for 最新 below.
        PostExperienceActivity post = next(images, PostExperienceActivity.class);
        // Posting with no words and no picture is refused with the empty-content toast.
        post.findViewById(R.id.add_txt).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        post.findViewById(R.id.content_img).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping content_img adds the chooser as the fragment tagged image_chooser, and its view
        // is searched for the picture's checkbox.
        View picker = post.getSupportFragmentManager().findFragmentByTag("image_chooser").getView();
        // The checkbox appears only once the chooser has read the MediaStore rows, so the test
        // waits for the first shown MDCheckBox.
        JobApp.await("the gallery picture", () -> firstShown(picker, MDCheckBox.class) != null);
        firstShown(picker, MDCheckBox.class).performClick();
        picker.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) post.findViewById(R.id.content_edt)).setText("三十四周的肚子");
        post.findViewById(R.id.add_txt).performClick();
        // The post screen finishing marks the post as answered; the toast is checked after that.
        JobApp.await("the picture posted", post::isFinishing);
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        ((View) JobApp.awaitText(images, "最新").getParent()).performClick();
        ViewGroup pages = images.findViewById(R.id.viewPager);
        JobApp.await("the posted picture in the newest", () -> {
            for (int i = 0; i < pages.getChildCount(); i++) {
                RecyclerView grid = pages.getChildAt(i).findViewById(R.id.recycler_view);
                // Each page of the viewPager holds a grid. Every poll scrolls each grid to its
                // last item, so a picture listed at the end gets a bound view that text can find.
                grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
            }
            return JobApp.text(images, "三十四周的肚子") != null;
        });
    }

    /**
     * Searches depth first in child order and returns the first view that is of the type and
     * shown; a match is returned before its own children are looked at. Returns null when there is
     * none, and the loop condition keeps views that are not groups from being cast.
     */
    private static View firstShown(View v, Class<?> type) {
        if (type.isInstance(v) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = firstShown(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The device gallery (MediaStore images) holding one picture. */
    private static void galleryWithOnePicture() throws Exception {
        // A real 40x40 PNG is written, so the path the cursor returns points at a file that can be
        // decoded.
        File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "belly-34w.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cursor has only the path, width and height columns, and every query gets these three
        // whatever projection it asks for.
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT});
        rows.addRow(new Object[]{f.getAbsolutePath(), 40, 40});
        // Registered under MediaStore.AUTHORITY, so MediaStore queries through the content
        // resolver reach this provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The same cursor is handed out for every query; moving it back before its first
                // row lets each caller iterate from the start.
                rows.moveToPosition(-1);
                return rows;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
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
        });
    }
}
