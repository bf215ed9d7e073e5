/*
 * Shows a horizontal strip of image thumbnails scaled to a fixed height, where each image can be
 * selected in order up to a limit. The selection list comes from the caller, is changed in place,
 * and must be set before any row is bound. A selected image shows its place in that list as a
 * number with a shade over it. Tapping an unselected image or any checkbox toggles selection, and
 * tapping a selected image hands it to the crop callback. After each change every row is rebound,
 * so all the numbers stay in sequence.
 */
package com.ci123.recons.ui.remind.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ci123.common.imagechooser.ImageWrap;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemLittleAlbumBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;

import java.io.File;
import java.util.List;

public class LittleAlbumAdapter extends BaseRvAdapter<ImageWrap> {

    /**
     * Owned by the caller and edited in place; its order is the selection order shown on the
     * checkboxes.
     */
    private List<ImageWrap> selectedImageWraps;
    /**
     * Row height in pixels; each row's width is derived from it and the image's aspect ratio.
     */
    private int height;
    /**
     * Selection limit; at the default of 0, any attempt to select shows the limit toast.
     */
    private int maxNum;
    private IAlbumCrop mIAlbumCrop;

    public interface IAlbumCrop {
        public void crop(ImageWrap imageWrap);
    }

    public LittleAlbumAdapter(IAlbumCrop listener) {
        this.mIAlbumCrop = listener;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setSelectedImageWraps(List<ImageWrap> imageWraps) {
        this.selectedImageWraps = imageWraps;
    }

    public int layoutId() {
        return R.layout.item_little_album;
    }

    public int brId() {
        return 39;
    }

    public void onBindViewHolder(final BaseHolder<ImageWrap> holder, final int position) {
        super.onBindViewHolder(holder, position);

        final ItemLittleAlbumBinding binding = (ItemLittleAlbumBinding) holder.binding;

        File file = new File(getData().get(position).getPath());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes only the image bounds and no pixels, so reading the size costs little.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // Width keeps the aspect ratio at the fixed height, e.g. a 4000x3000 photo at height 300
        // gives 4000*300/3000 = 400.
        int width = (int)(((float)(options.outWidth * height)) / options.outHeight);

        GlideApp.with(holder.itemView.getContext())
                .asBitmap()
                .load(file)
                .override(width, height)
                .placeholder(new ColorDrawable(Color.argb(75, 159, 159, 159)))
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Sizes the row to the loaded bitmap's width so the strip has no gaps;
                        // returning false lets Glide still put the image into the view.
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)binding.getRoot().getLayoutParams();
                        layoutParams.width = resource.getWidth();
                        binding.getRoot().setLayoutParams(layoutParams);
                        return false;
                    }
                }).into(binding.contentImg);

        // Index in the selection list, or -1 if not selected; for example, the second selected
        // image shows "2".
        final int index = this.selectedImageWraps.indexOf(getData().get(position));
        if (index >= 0) {
            binding.checkbox.setText(String.valueOf((index + 1)));
            binding.checkbox.setChecked(true);
            binding.shade.setVisibility(View.VISIBLE);
        }else {
            binding.checkbox.setChecked(false);
            binding.shade.setVisibility(View.INVISIBLE);
        }

        // The captured index stays valid because every change calls notifyDataSetChanged, which
        // rebinds all rows.
        ViewClickHelper.durationDefault(binding.contentImg, view -> {
            if (index >= 0) {
                mIAlbumCrop.crop(getData().get(position));
            } else {
                togglePhoto(position, binding);
            }
        });

        ViewClickHelper.durationDefault(binding.checkbox, view -> {
            togglePhoto(position, binding);
        });
    }

    /**
     * Reads the checkbox state as the current selection. When the list is full, selecting is
     * refused with a toast naming maxNum, while deselecting is always allowed. The full rebind
     * renumbers the rest, e.g. removing the first of [A, B, C] turns B into 1 and C into 2.
     */
    public void togglePhoto(int position, ItemLittleAlbumBinding binding) {
        if (this.selectedImageWraps.size() >= maxNum && !binding.checkbox.isChecked()) {
            ToastUtils.showShort(String.format(binding.checkbox.getContext().getResources().getString(R.string.maximgselect), maxNum));
        }else {
            ImageWrap imageWrap = getData().get(position);
            if (binding.checkbox.isChecked()) {
                this.selectedImageWraps.remove(imageWrap);
            }else {
                this.selectedImageWraps.add(imageWrap);
            }
            notifyDataSetChanged();
        }
    }
}
