/*
 * Shows the images of a list, or of BaseTask.gruopList when none is given, as a plain three-column
 * grid. It has no camera cell and no checkbox, so every grid position is a data index. Each cell
 * is sized to the computed width and filled from the item's path, which comes from a String or an
 * ImageWrap.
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
import com.ci123.pregnancy.helper.GlideApp;

import java.util.ArrayList;

public class ImageListSelectOneAdapter<T> extends BaseAdapter {

    private Context mContext = null;
    private int targetWidth;
    private ArrayList<T> arrayList;

    public ImageListSelectOneAdapter(Context context, int maxNum, boolean showCamera) {
        // The camera flag is dropped, since this grid never shows a camera cell.
        this(context, maxNum, null);
    }

    public ImageListSelectOneAdapter(Context context, int maxNum, ArrayList<T> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;
        // A null list makes this adapter share BaseTask.gruopList, so changes to that list appear
        // after a notify.
        if (this.arrayList == null)
            this.arrayList = (ArrayList<T>) BaseTask.gruopList;
        computeTargetWidth();
    }

    /**
     * Computes the cell size of a three-column grid from the screen width.
     */
    private void computeTargetWidth() {
        // Same arithmetic as the multi-select grid: screen width minus two side spacings, divided
        // into three equal square cells.
        int gridSpace = mContext.getResources().getDimensionPixelOffset(R.dimen.spacing_medium) + mContext.getResources().getDimensionPixelOffset(R.dimen.padding_small);
        int num = 3;
        targetWidth = (mContext.getResources().getDisplayMetrics().widthPixels - gridSpace * 2) / num;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public String getItem(int position) {
        // Indices outside the list, and items that are neither String nor ImageWrap, give a null
        // path.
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
        if (convertView == null)
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listitem_imagechooser_one, null);

        ImageView mImageIv = (ImageView) ViewHolder.get(convertView, R.id.list_item_iv);
        mImageIv.setBackgroundColor(Color.TRANSPARENT);
        // The size is reapplied on every call because recycled cells come back with their old
        // layout params.
        ViewGroup.LayoutParams paras = mImageIv.getLayoutParams();
        paras.height = targetWidth;
        paras.width = targetWidth;
        mImageIv.setLayoutParams(paras);

        final SquaredView viewShade = ViewHolder.get(convertView, R.id.shade);
        final String path = getItem(position);
        // The shade is always hidden here, since this grid keeps no selection state.
        viewShade.setVisibility(View.INVISIBLE);
        GlideApp.with(mContext).
                load(path).
                centerCrop().
                placeholder(R.drawable.placehold_square).
                dontAnimate().
                into(mImageIv);
        return convertView;
    }
}
