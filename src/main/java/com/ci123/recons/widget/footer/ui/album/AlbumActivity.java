/*
 * Builds a picture-picking screen in code: a three-column grid above a full-width 完成 button,
 * backed by an ImageListAdapter limited to the max from the intent (1 when absent). When the
 * shared BaseTask.gruopList is still empty, an ImageLoadTask is started and the grid is refreshed
 * once it succeeds; otherwise no load is started. Each way out through finish posts
 * ImageWrap.Type.Refresh on both EventBus and LiveBus before the screen closes.
 */
package com.ci123.recons.widget.footer.ui.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ci123.common.imagechooser.BaseTask;
import com.ci123.common.imagechooser.ImageListAdapter;
import com.ci123.common.imagechooser.ImageLoadTask;
import com.ci123.common.imagechooser.ImageWrap;
import com.ci123.common.imagechooser.TaskUtil;
import com.ci123.common.imagechooser.listener.OnTaskResultListener;
import com.ci123.recons.bus.LiveBus;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * All pictures on the device in a grid; up to max (extra "max", 1 unless given) can be chosen.
 * The choice is kept in BaseTask.selectedList; "完成" closes the album and tells the screens
 * showing the choice to refresh.
 */
public class AlbumActivity extends AppCompatActivity {
    private static final String EXTRA_MAX = "max";

    private ImageListAdapter<ImageWrap> adapter;

    /**
     * Starts the album from activity; maxCount becomes the selection limit that onCreate reads
     * back, with 1 as the default.
     */
    public static void startActivity(Activity activity, int maxCount) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(EXTRA_MAX, maxCount);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        setTitle("相册");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        // 2 dp converted to pixels and truncated: on a density-3 screen this is 6 px between
        // cells.
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        gridView.setHorizontalSpacing(gap);
        gridView.setVerticalSpacing(gap);
        // Height 0 with weight 1 lets the grid take all the height the button leaves.
        root.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        Button done = new Button(this);
        done.setText("完成");
        done.setGravity(Gravity.CENTER);
        done.setOnClickListener(v -> finish());
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        adapter = new ImageListAdapter<>(this, max, false);
        gridView.setAdapter(adapter);
        if (BaseTask.gruopList.isEmpty()) {
            TaskUtil.execute(new ImageLoadTask(this, new OnTaskResultListener() {
                @Override
                public void onResult(boolean isSuccess, String errorMsg, ArrayList<ImageWrap> imageList) {
                    // Skips the refresh when loading failed or the screen is already closing.
                    if (isSuccess && !isFinishing()) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }));
        }
    }

    @Override
    public void finish() {
        // Posting here rather than in the button's listener also covers other paths that call
        // finish, such as the default back handling.
        EventBus.getDefault().post(ImageWrap.Type.Refresh);
        LiveBus.getInstance().setValue(ImageWrap.Type.Refresh);
        super.finish();
    }
}
