/*
 * Shows one card per ultrasound entry and builds a shareable picture of a card. Binding sizes the
 * image view from the asset's own dimensions, loads the asset through Glide, fills the scrollable
 * text, and wires the card click to the listener and the share button to shareScreenshot.
 * shareScreenshot stacks a logo, a caption band, the drawn card and a bottom image into one
 * bitmap, saves it to a temp file and opens a ShareFragment. The view supplies resources, the
 * caption title and the fragment manager.
 */
package com.ci123.pregnancy.activity.babygrowth.bultrasonic;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.common.share.ShareEntity;
import com.ci123.common.share.ShareFragment;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.OnCardItemClick;
import com.ci123.pregnancy.activity.weightrecord.rulesview.TextUtil;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;
import com.view.jameson.library.CardAdapterHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class BUltrasonicCardAdapter extends RecyclerView.Adapter<BUltrasonicCardAdapter.ViewHolder> {
    private List<BUltrasonicEntity> mList = new ArrayList<>();
    /**
     * May be null, in which case card clicks are ignored.
     */
    private OnCardItemClick CardItemClick;
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    /**
     * Decoded on the first share and reused for later ones.
     */
    private Bitmap logo,bottom;
    private BUltrasonicView mBUltrasonicView;
    public BUltrasonicCardAdapter(List<BUltrasonicEntity> list,OnCardItemClick CardItemClick,BUltrasonicView view){
        mList = list;
        this.CardItemClick = CardItemClick;
        mBUltrasonicView = view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bultrasonic_card,parent,false);
        mCardAdapterHelper.onCreateViewHolder(parent, itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        ViewClickHelper.durationDefault(holder.itemView,v -> {
                if(CardItemClick != null){
                    CardItemClick.onCardClick(position);
                }

        });
        Context context = holder.mImageView.getContext();

        AssetManager assets = context.getAssets();
        InputStream is = null;
        // The entry's imgPath is a path inside the app's assets, used both here and in the Glide
        // URL below.
        try {
            is = assets.open(mList.get(position).getImgPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the image bounds are decoded, which fills outWidth and outHeight without loading
        // pixels; the stream is closed right after.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        int width = options.outWidth;
        int height = options.outHeight;
        // The image fills the card width less 6dp and keeps the asset's aspect ratio. A 600x400
        // asset in a 336px item at density 1 gives a view 330 wide and 330/600*400 = 220 high.
        int newWidth = (int) (holder.itemView.getLayoutParams().width - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, context.getResources().getDisplayMetrics()));
        height = (int) ((float)newWidth/width*height);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mImageView.getLayoutParams();
        params.width = newWidth;
        params.height = height;
        holder.mImageView.setLayoutParams(params);
        // The asset is center-cropped into the box sized above, and the view's background is
        // cleared once the drawable is set.
        GlideApp.with(context).load("file:///android_asset/" + mList.get(position).getImgPath()).centerCrop().dontAnimate().into(new DrawableImageViewTarget(holder.mImageView) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                super.onResourceReady(resource, transition);
                holder.mImageView.setBackgroundDrawable(null);

            }
        });
        // Lets long descriptions scroll inside the card.
        holder.mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.mTextView.setText(mList.get(position).getContent());

        ViewClickHelper.durationDefault(holder.share,v -> {
            shareScreenshot(holder.cardview);
        });
    }
    /**
     * The output is the card width plus a margin of 8dp, truncated to whole pixels, on each side.
     * Take margin 8, a 300x400 card, a 600x120 logo and a 600x200 bottom image: the width is 316,
     * the logo is 300*120/600 = 60 high and the bottom is 300*200/600 = 100 high. The height is
     * 400 + 60 + 100 + the 100-pixel caption band = 660.
     */
    void  shareScreenshot(View shotlayouut){
        float width = shotlayouut.getWidth();
        float height = shotlayouut.getHeight();
        float margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, mBUltrasonicView.getFragment().getResources().getDisplayMetrics());
        float wishWidth = width + 2 * margin;
        float logoWishHeight = 0;
        float bottomWishHeight = 0;
        int textHeight = 100;
        if (logo == null) {
            logo = BitmapFactory.decodeResource(mBUltrasonicView.getFragment().getResources(), R.drawable.sharelogo);
        }
        logoWishHeight = width * logo.getHeight() / logo.getWidth();
        if (bottom == null) {
            bottom = BitmapFactory.decodeResource(mBUltrasonicView.getFragment().getResources(), R.drawable.qrcode_bottom_babysize);
        }
        bottomWishHeight = width * bottom.getHeight() / bottom.getWidth();
        float wishHeight = height + logoWishHeight + bottomWishHeight + textHeight;
        Bitmap bitmap = Bitmap.createBitmap((int) wishWidth, (int) wishHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Black remains in the side margins, and white fills the column under the logo.
        canvas.drawRect(margin, logoWishHeight, width + margin, wishHeight, paint);

        float logoTop = 0;
        canvas.drawBitmap(logo, null, new RectF(margin, logoTop, width + margin, logoWishHeight), null);

        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setColor(Color.parseColor("#404040"));
        paint1.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12.0f, mBUltrasonicView.getFragment().getResources().getDisplayMetrics()));
        String content = mBUltrasonicView.getTitle()+ " " + mBUltrasonicView.getFragment().getString(R.string.b_ultrasonic);
        float textMeasureWidth = paint1.measureText(content);
        float textMeasureHeight = TextUtil.getFontHeight(paint1);
        // This baseline centres the caption vertically in the band under the logo, raised by 6px.
        // The x position centres the caption's measured width across the full bitmap.
        float textY = (textHeight + textMeasureHeight) / 2 + logoWishHeight;
        canvas.drawText(content, (wishWidth - textMeasureWidth)/2, textY - 6, paint1);

        // The translate places the card below the caption band, inside the margin. restore puts
        // the origin back so the bottom image uses unshifted coordinates.
        canvas.save();
        canvas.translate(margin, textHeight + logoWishHeight);
        shotlayouut.draw(canvas);
        canvas.restore();

        // The bottom image fills from the card's bottom edge to the end of the bitmap, at its
        // aspect-scaled height.
        float bottomtop = shotlayouut.getHeight() + logoWishHeight + textHeight;
        canvas.drawBitmap(bottom, null, new RectF(margin, bottomtop, width + margin, wishHeight), null);

        // 缓存到本地

        File file = Utils.getOutputMediaFile(Utils.getTempFileDirStr());

        // The share sheet gets the saved file's absolute path as an image share, with refresh and
        // paste hidden.
        Utils.savePic(bitmap, file.getPath());
        ShareEntity mShareEntity = new ShareEntity();
        mShareEntity.setImage(true);
        mShareEntity.setImageUrl(file.getAbsolutePath());
        mShareEntity.setShowRefresh(false);
        mShareEntity.setShowPaste(false);
        ShareFragment mShareFragment = ShareFragment.newInstance(mShareEntity);
        mShareFragment.show(mBUltrasonicView.getFragment().getChildFragmentManager(), "ShareFragment");
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }
    /**
     * Holds the card, image, share button and description views of item_bultrasonic_card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public final CardView cardview;
        public final ImageView mImageView;
        public final ImageView share;
        public final TextView mTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            mImageView = (ImageView) itemView.findViewById(R.id.imageView);
            share = (ImageView) itemView.findViewById(R.id.share);
            mTextView = (TextView) itemView.findViewById(R.id.content);
        }
    }
}
