/*
 * Binds a list of folders into rows of the picker's folder popup, choosing between the picture and
 * video folder shapes by the type given at construction. Each row shows the folder's name, its
 * item count with a unit suffix, and a cover loaded with Glide from a local file path.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ci123.pregnancy.R;

import java.io.File;
import java.util.List;

/**
 * The rows of the picker's folder list: cover, folder name and how many pictures (TYPE_IMAGE,
 * ImageFolder items) or videos (TYPE_VIDEO, VideoFolder items) it holds.
 */
public class ImageDirPopupWindowAdapter extends BaseAdapter {

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;

    private final Context context;
    private final int type;
    /**
     * Held as plain objects so one adapter serves both folder classes; getView checks each item's
     * class against type before casting.
     */
    private final List<? extends Object> folders;

    public ImageDirPopupWindowAdapter(Context context, int type, List<? extends Object> folders) {
        this.context = context;
        this.type = type;
        this.folders = folders;
    }

    @Override
    public int getCount() {
        // A null list is shown as empty instead of failing.
        return folders == null ? 0 : folders.size();
    }

    @Override
    public Object getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a passed-in view is reused and its three child views are rebound
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_picker_dir, parent, false);
        }
        ImageView cover = convertView.findViewById(R.id.cover);
        TextView name = convertView.findViewById(R.id.name);
        TextView count = convertView.findViewById(R.id.count);
        Object item = getItem(position);
        String coverPath = null;
        // When type and the item's class do not match, neither branch runs, coverPath stays null
        // and the cover is cleared.
        if (type == TYPE_VIDEO && item instanceof VideoFolder) {
            VideoFolder folder = (VideoFolder) item;
            name.setText(folder.name);
            count.setText((folder.videos == null ? 0 : folder.videos.size()) + "个视频");
            coverPath = folder.cover == null ? null : folder.cover.path;
        } else if (type == TYPE_IMAGE && item instanceof ImageFolder) {
            ImageFolder folder = (ImageFolder) item;
            name.setText(folder.name);
            count.setText(folder.images.size() + "张");
            coverPath = folder.cover;
        }
        if (coverPath != null) {
            Glide.with(context).load(new File(coverPath)).into(cover);
        } else {
            // Clearing the image keeps a recycled row from showing the cover of the folder it
            // displayed before.
            cover.setImageDrawable(null);
        }
        return convertView;
    }
}
