/*
 * Shows a picture grid for an upload form, backed by the selected image paths held in an
 * ImageChooseDialog. Selected images appear first, each with a delete button. A trailing "+" cell
 * opens the dialog until maxImgNum images are chosen. Every getView call inflates a fresh cell,
 * and the list shared with the dialog is edited directly on delete.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.ci123.common.imagechooser.ImageChooseDialog;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.io.File;

/**
 * 拍照上传图片的适配器
 */
public class ImageViewChooserAdapter extends BaseAdapter{

    private Context context;
    /**
     * maxImgNum is the selection count at which the trailing add cell disappears.
     */
    private int maxImgNum;
    private ImageChooseDialog imageChooseDialog;

    public ImageViewChooserAdapter(Context context, ImageChooseDialog imageChooseDialog, int maxImgNum) {
        this.maxImgNum = maxImgNum;
        this.imageChooseDialog = imageChooseDialog;
        this.context = context;
    }
    @Override
    public int getCount() {
        // Adds one cell for the "+" button until the limit is reached. With maxImgNum 9, three
        // selected images give 4 cells, and nine give exactly 9.
        if (imageChooseDialog.getSelectedImages().size() == maxImgNum) {
            return imageChooseDialog.getSelectedImages().size();
        }else{
            return imageChooseDialog.getSelectedImages().size() + 1;
        }
    }

    @Override
    public Object getItem(int item) {
        // The position itself is the item; the real data lives in the dialog's selection list.
        return item;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // 给ImageView设置资源
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_imagechooser, null);
        // convertView is ignored and a holder is built per call, so no state carries over between
        // binds.
        ViewHolder holder = new ViewHolder();
        holder.bbs_addpic = (ImageView) view.findViewById(R.id.bbs_addpic);
        holder.pic_delete = (ImageButton) view.findViewById(R.id.pic_delete);
        // 判断是否是选完图片后最后一张显示加号的图片
        if (position == imageChooseDialog.getSelectedImages().size()) {
            // 设置+号imageview的显示，隐藏删除按钮显示
            holder.bbs_addpic.setVisibility(View.VISIBLE);
            // The old bitmap is cleared before the "+" resource is set.
            holder.bbs_addpic.setImageBitmap(null);
            holder.bbs_addpic.setImageResource(R.drawable.bbs_picadd);
            ViewClickHelper.durationDefault(holder.bbs_addpic, v -> {
                imageChooseDialog.show();
            });
            holder.pic_delete.setVisibility(View.GONE);
        } else if (position < imageChooseDialog.getSelectedImages().size()){
            // 设置图片显示，设置删除按钮显示
            String url = imageChooseDialog.getSelectedImages().get(position);
            holder.bbs_addpic.setVisibility(View.VISIBLE);
            holder.bbs_addpic.setImageBitmap(null);
            // The bitmap is cleared first so a stale image does not flash before Glide loads. The
            // target size is 50 times the display density truncated to int; for example, density
            // 2.75 becomes 2, giving 100 pixels.
            GlideApp.with(context)
                    .load(new File(url))
                    .override(50 * (int) Utils.getDisplayDensity(context), 50 * (int) Utils.getDisplayDensity(context))
                    .dontAnimate()//去掉显示动画
                    .centerCrop()
                    .into(holder.bbs_addpic);
            holder.pic_delete.setVisibility(View.VISIBLE);
            ViewClickHelper.durationDefault(holder.pic_delete, v -> {
                // Removes from the dialog's own list by bind-time position. The full refresh
                // rebuilds every cell, so the captured positions stay in step with the list.
                imageChooseDialog.getSelectedImages().remove(position);
                notifyDataSetChanged();
            });
        }
        return view;
    }

    /**
     * Holds the thumbnail and delete button; it is never stored as a view tag.
     */
    public class ViewHolder {
        public ImageView bbs_addpic;
        public ImageButton pic_delete;
    }
}
