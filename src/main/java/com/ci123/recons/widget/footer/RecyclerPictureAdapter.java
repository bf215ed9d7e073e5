/*
 * Shows the image list held in BaseTask.gruopList as grid cells with numbered checkboxes. The
 * selection order is stored in the shared BaseTask.selectedList. Each bind reads its checked state
 * and number from that list, so selections survive rebinding and are seen by other users of
 * BaseTask. Toggling a cell adds or removes its path, enforces maxNum, refreshes every cell so the
 * numbers follow the list order, and notifies the optional listener.
 */
package com.ci123.recons.widget.footer;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ci123.common.imagechooser.BaseTask;
import com.ci123.common.imagechooser.ImageWrap;
import com.ci123.common.imagechooser.MDCheckBox;
import com.ci123.common.imagechooser.SquaredView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.ToastHelper;

import java.io.File;

public class RecyclerPictureAdapter extends RecyclerView.Adapter<RecyclerPictureAdapter.MyViewHolder> {


    private Context context;
    /**
     * Upper bound on selectedList size. A new selection is refused once the list holds this many
     * paths.
     */
    private int maxNum;
    private ClickListener clickListener;
    /**
     * When set, each cell is sized from the keyboard height and the image's aspect ratio, and
     * Glide loads at that size.
     */
    private boolean openAutoSize = false;
    private boolean usePicasso = false;
    public interface ClickListener {
        void onClickListener();
    }

    public RecyclerPictureAdapter(Context context, int maxNum, ClickListener clickListener) {
        this.context = context;
        this.maxNum = maxNum;
        this.clickListener = clickListener;
    }

    public RecyclerPictureAdapter(Context context, int maxNum) {
        this(context, maxNum,null);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.listitem_imagechooser,parent,false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ImageView imageView = holder.iv_item;
        // Recycled holders keep the last bind's state, so the background, check and shade are
        // reset before the state is read again.
        imageView.setBackgroundColor(0);
        Utils.expandViewTouchDelegate(holder.checkBox, 100, 0, 0, 100);
        holder.checkBox.setVisibility(View.VISIBLE);

        final SquaredView viewShade = holder.shade;
        final MDCheckBox mCheckBox = holder.checkBox;
        final String path = getItem(position);
        if (openAutoSize){
            setSize(path,holder.rl_outer, position);
        }
        mCheckBox.setChecked(false);
        viewShade.setVisibility(View.INVISIBLE);

        // The shown number is the path's one-based position in selectedList, so removing an
        // earlier pick renumbers later ones on the next bind.
        if (BaseTask.selectedList.indexOf(path) >= 0) {
            mCheckBox.setChecked(true);
            mCheckBox.setIndex(BaseTask.selectedList.indexOf(path) + 1);
            viewShade.setVisibility(View.VISIBLE);
        }

        if (usePicasso){
            GlideApp.with(context).load(new File(path)).placeholder(R.drawable.placehold_square).into(imageView);
        }else{
            if (openAutoSize){
                // Loads at the size stored on the ImageWrap by setSize, skipping both caches.
                GlideApp.with(context).load(new File(path))
                        .override(BaseTask.gruopList.get(position).getWidth(),BaseTask.gruopList.get(position).getHeight())
                        .placeholder(R.drawable.placehold_square)
                        .dontAnimate()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
            }else{
                // Default path: bitmap, centre-cropped into the square cell.
                GlideApp.with(context).asBitmap().load(new File(path)).centerCrop().placeholder(R.drawable.placehold_square).dontAnimate().into(imageView);
            }
        }
        mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePhoto(path, mCheckBox, viewShade);
            }
        });
    }

    private void setSize(String path, View outer, int position) {
        ImageWrap wrap = BaseTask.gruopList.get(position);
        // The size is worked out once per ImageWrap. A later bind reuses the stored width and
        // height.
        if (wrap.getHeight() == 0 || wrap.getWidth() == 0){
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the image bounds without decoding pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int imageHeight = options.outHeight;
            int width = options.outWidth;

            int keyboardHeight = KeyboardUtil.getKeyboardHeight(context);
            // A keyboard shorter than 240dp leaves the wrap unsized and the cell's layout params
            // untouched.
            if (keyboardHeight < LaterUtils.dp2px(context,240)){
                return;
            }
            // Example: a 800px keyboard at density 2 gives height 800 − 90 = 710.
            int height = keyboardHeight - LaterUtils.dp2px(context,45);

            float whRate = (imageHeight * 1.0f) / width;
            // The width keeps the aspect ratio. A 1000×2000 image (width×height) gives whRate 2.0,
            // so width = 710 / 2.0 = 355.
            width = (int) (height / whRate);

            wrap.setHeight(height);
            wrap.setWidth(width);
        }

        ViewGroup.LayoutParams paras = outer.getLayoutParams();
        paras.height = wrap.getHeight();
        paras.width = wrap.getWidth();
        outer.setLayoutParams(paras);
    }

    @Override
    public int getItemCount() {
        // The list is static and shared, so the count follows whatever BaseTask holds when
        // RecyclerView asks.
        return BaseTask.gruopList.size();
    }

    /**
     * Returns null for an index outside the list.
     */
    public String getItem(int position) {
        return (position >= 0 && position < BaseTask.gruopList.size())? BaseTask.gruopList.get(position).getPath():null;
    }

    public void togglePhoto(String path,MDCheckBox mCheckBox,SquaredView viewShade) {
        // Unchecking is always allowed. Checking is refused with a toast once maxNum paths are
        // selected; with maxNum 9 and nine picks, a tenth is refused.
        if (maxNum <= BaseTask.selectedList.size() && !mCheckBox.isChecked()) {
            ToastHelper.showToast(context,(String.format(context.getString(R.string.maximgselect), maxNum)));
        } else {
            mCheckBox.toggle();
            viewShade.toggle();

            if (mCheckBox.isChecked()) {
                // The number is set before the path is added, so size + 1 equals its new one-based
                // position. The first pick shows 1.
                mCheckBox.setIndex(BaseTask.selectedList.size() + 1);
                BaseTask.selectedList.add(path);
            } else BaseTask.selectedList.remove(path);
            // Refreshes all cells, not only this one, because removing a path shifts the numbers
            // of every later pick.
            notifyDataSetChanged();
            if (clickListener != null){
                clickListener.onClickListener();
            }
        }
    }


    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_item;
        RelativeLayout rl_outer;
        MDCheckBox checkBox;
        SquaredView shade;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_item = (ImageView) itemView.findViewById(R.id.list_item_iv);
            shade = (SquaredView) itemView.findViewById(R.id.shade);
            checkBox = (MDCheckBox) itemView.findViewById(R.id.checkbox);
            rl_outer = (RelativeLayout)itemView.findViewById(R.id.rl_outer);
        }
    }
}
