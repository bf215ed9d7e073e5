/*
 * Feeds the multi-select image grid, optionally with a camera cell at position 0. It shows either
 * the given list or the shared BaseTask.gruopList, whose items may be String paths or ImageWrap
 * objects. Each image cell's checkbox mirrors membership in the shared BaseTask.selectedList and
 * shows its 1-based order. togglePhoto changes that list under the maxNum limit and redraws the
 * whole grid so the numbers stay consistent.
 */
package com.ci123.common.imagechooser;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ci123.common.viewholder.ViewHolder;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.ToastHelper;

import java.util.ArrayList;

public class ImageListAdapter<T> extends BaseAdapter {

    private Context mContext = null;
    private int maxNum;
    private int targetWidth;
    private boolean showCamera = true;
    private ArrayList<T> arrayList;

    public ImageListAdapter(Context context, int maxNum, boolean showCamera) {
        this(context, maxNum, showCamera, null);
    }

    public ImageListAdapter(Context context, int maxNum, boolean showCamera, ArrayList<T> arrayList) {
        this.maxNum = maxNum;
        this.mContext = context;
        this.showCamera = showCamera;
        // A null list means the adapter shares BaseTask.gruopList, so items added there, such as a
        // new camera photo, appear after notifyDataSetChanged.
        this.arrayList = arrayList;
        if (this.arrayList == null)
            this.arrayList = (ArrayList<T>) BaseTask.gruopList;
        computeTargetWidth();
    }

    /**
     * Computes the cell size of a three-column grid from the screen width.
     */
    private void computeTargetWidth() {
        // Two cells of side spacing are taken off the screen width before it is split into three.
        // For example, 1080 px with a gridSpace of 30 gives (1080 - 60) / 3 = 340 px per cell.
        int gridSpace = mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_medium) + mContext.getResources().getDimensionPixelOffset(R.dimen.padding_small);
        int num = 3;
        targetWidth = (mContext.getResources().getDisplayMetrics().widthPixels - gridSpace * 2) / num;
    }

    @Override
    public int getCount() {
        // The camera cell adds one grid position that has no data item behind it.
        return showCamera ? arrayList.size() + 1 : arrayList.size();
    }

    @Override
    public String getItem(int position) {
        // Takes a data index, not a grid position. Out-of-range indices and items that are neither
        // String nor ImageWrap give null.
        if (position < 0 || position >= arrayList.size()) return null;
        T o = arrayList.get(position);
        if (o instanceof String)
            return (String) o;
        else if (o instanceof ImageWrap)
            return ((ImageWrap) o).getPath();
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are recycled, so everything below, including size, background, check state and
        // click listener, is set again on every call.
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_imagechooser, null);

        ImageView mImageIv = (ImageView) ViewHolder.get(convertView, R.id.list_item_iv);
        mImageIv.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams paras = mImageIv.getLayoutParams();
        paras.height = targetWidth;
        paras.width = targetWidth;
        mImageIv.setLayoutParams(paras);
        Utils.expandViewTouchDelegate(ViewHolder.get(convertView, R.id.checkbox), 100, 0, 0, 100);

        if (showCamera && position == 0) {// first cell is the camera entry
            ViewHolder.get(convertView, R.id.checkbox).setVisibility(View.GONE);
            mImageIv.setBackgroundColor(mContext.getResources().getColor(R.color.photo_background_color));
            mImageIv.setScaleType(ImageView.ScaleType.CENTER);
            mImageIv.setImageResource(R.drawable.camera);
        } else {
            ViewHolder.get(convertView, R.id.checkbox).setVisibility(View.VISIBLE);
            final SquaredView viewShade = ViewHolder.get(convertView, R.id.shade);
            final MDCheckBox mCheckBox = ViewHolder.get(convertView, R.id.checkbox);
            // shift by one when the camera cell takes the first position
            final String path = getItem(showCamera ? position - 1 : position);
            // Reset before the loop so a recycled cell doesn't keep the check state of the item it
            // showed before.
            mCheckBox.setChecked(false);
            viewShade.setVisibility(View.INVISIBLE);
            for (String spath : BaseTask.selectedList) {
                if (spath.equals(path)) {
                    mCheckBox.setChecked(true);
                    // The index is the 1-based selection order, e.g. the third picked path shows
                    // 3.
                    mCheckBox.setIndex(BaseTask.selectedList.indexOf(path) + 1);
                    viewShade.setVisibility(View.VISIBLE);
                }
            }

            GlideApp.with(mContext).
                    load(path).
                    centerCrop().
                    placeholder(R.drawable.placehold_square).
                    dontAnimate().
                    into(mImageIv);

            // The listener is replaced on each bind so it captures this cell's current path.
            mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    togglePhoto(path, mCheckBox, viewShade);
                }
            });
        }
        return convertView;
    }

    /**
     * Only checking is blocked at the limit; unchecking is always allowed. With maxNum 9 and 9
     * picked, tapping an unchecked cell only toasts, while tapping a checked one removes it. The
     * full redraw renumbers the remaining cells after a removal.
     */
    public void togglePhoto(String path, MDCheckBox mCheckBox, SquaredView viewShade) {
        if (maxNum <= BaseTask.selectedList.size() && !mCheckBox.isChecked()) {
            ToastHelper.showToast(mContext, String.format(mContext.getString(R.string.maximgselect), maxNum));
        } else {
            mCheckBox.toggle();
            viewShade.toggle();
            if (mCheckBox.isChecked())
                BaseTask.selectedList.add(path);
            else
                BaseTask.selectedList.remove(path);
            notifyDataSetChanged();
        }
    }
}
