/*
 * Binds BabySizeEntity items to cards, one per entry, showing its picture, info text, weight,
 * fruit and length. CardAdapterHelper adjusts each card when it is created and bound, and a card
 * tap reports its position through OnCardItemClick. The share button renders the card into a
 * larger picture headed by the BabySizeView title. That picture is saved to a temp file and
 * offered in a ShareFragment shown from the BabySizeView's fragment. The logo and bottom bitmaps
 * are decoded on the first share and reused afterwards.
 */
package com.ci123.pregnancy.activity.babygrowth.babysize;

import android.content.Context;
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
import java.util.ArrayList;
import java.util.List;

public class BabySizeCardAdapter extends RecyclerView.Adapter<BabySizeCardAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's own list, not a copy, so item count and
     * binding read that list.
     */
    private List<BabySizeEntity> mList = new ArrayList<>();
    private CardAdapterHelper mCardAdapterHelper = new CardAdapterHelper();
    private OnCardItemClick CardItemClick;
    private BabySizeView mBabySizeView;
    /**
     * Cached images drawn below (bottom) and above (logo) the card in shared pictures; both stay
     * null until the first share.
     */
    private Bitmap bottom;
    private Bitmap logo;
    public BabySizeCardAdapter(List<BabySizeEntity> list, OnCardItemClick CardItemClick, BabySizeView mBabySizeView) {
        mList = list;
        this.CardItemClick = CardItemClick;
        this.mBabySizeView = mBabySizeView;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_babysize_card, parent, false);
        mCardAdapterHelper.onCreateViewHolder(parent, view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Lets the helper place the card among getItemCount() items, then wires the tap to report
        // the position of this bind.
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());

        ViewClickHelper.durationDefault(holder.itemView,v -> {
            if (null != CardItemClick) CardItemClick.onCardClick(position);
        });

        Context mContext = holder.mImageView.getContext();
        int itemwidth = holder.itemView.getLayoutParams().width;
        // The picture is the card width minus 20dp at a fixed 600:450 ratio. For example, a 320 px
        // card at density 2 gives 280 x 210 px, and Glide loads and centre-crops to exactly that
        // size. The image view's parent must be a RelativeLayout for the cast below.
        int width = (int) (itemwidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics()));
        int height = (int) (width / 600F * 450F);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.mImageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        holder.mImageView.setLayoutParams(lp);
        GlideApp.with(mContext).load(mList.get(position).getImage()).override(width, height).centerCrop().dontAnimate().into(new DrawableImageViewTarget(holder.mImageView) {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Once the image is set, the background drawable is removed so only the loaded
                // picture shows.
                super.onResourceReady(resource, transition);
                holder.mImageView.setBackgroundDrawable(null);
            }
        });
        holder.mTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        holder.mTextView.setText(mList.get(position).getInfo());
        holder.weight.setText(mList.get(position).getWeight());
        holder.size.setText(mList.get(position).getFruit());
        holder.length.setText(mList.get(position).getLength());
        // Sharing captures the CardView rather than the whole item view.
        ViewClickHelper.durationDefault(holder.share,v->shareScreenshot(holder.cardview));
    }
    /**
     * Stacks the logo, a title band, the drawn card and the bottom image, all at card width,
     * between black side strips of 8dp. The logo and bottom heights keep their images' aspect
     * ratio at that width. Example: a 600 x 800 px card at density 2 (spacing 16) with a 750 x 150
     * logo and a 750 x 300 bottom image gives heights 120 and 240. The bitmap is then 632 x 1260
     * and the card is drawn at (16, 220). The card must already be laid out, since its current
     * size is used.
     */
    void shareScreenshot(View shotlayouut){
        float width = shotlayouut.getWidth();//卡片宽度
        float height = shotlayouut.getHeight();//卡片高度
        float spacing = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mBabySizeView.getFragment().getResources().getDisplayMetrics()));//前后左右边间隔

        float wishWidth = width+2 * spacing;
        float wishHeight = height;

        float logoHeight;
        float bottomHeight;
        int texHeight = 100;//上面文字，高度
        if(logo==null){
            logo = BitmapFactory.decodeResource(mBabySizeView.getFragment().getResources(), R.drawable.sharelogo);
        }
        logoHeight = logo.getHeight()*width/logo.getWidth();
        if(bottom==null){
            bottom = BitmapFactory.decodeResource(mBabySizeView.getFragment().getResources(), R.drawable.qrcode_bottom_babysize);
        }
        bottomHeight = bottom.getHeight()*width/bottom.getWidth();
        wishHeight = wishHeight + logoHeight+bottomHeight+texHeight;


        Bitmap bitmap = Bitmap.createBitmap((int) wishWidth, (int)wishHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Black stays in the side strips and behind any transparent parts of the logo; the white
        // rectangle covers the band, card and bottom areas.
        canvas.drawColor(Color.BLACK);

        Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.WHITE);
        bgPaint.setStyle(Paint.Style.FILL);
        RectF bgRect = new RectF(spacing, logoHeight, spacing+width, logoHeight+height+bottomHeight+texHeight);
        canvas.drawRect(bgRect, bgPaint);

        canvas.drawBitmap(logo,null,new RectF(spacing, 0, spacing+width, logoHeight),null);


        Paint textPaint =  new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#404040"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, mBabySizeView.getFragment().getResources().getDisplayMetrics()));

        // The band text is the current BabySizeView title plus the babysize string, centred
        // horizontally.
        String text = mBabySizeView.getTitle()+" "+mBabySizeView.getFragment().getString(R.string.babysize);
        float textwidth = textPaint.measureText(text);
        float textHeight = TextUtil.getFontHeight(textPaint);
        canvas.drawText(text, (wishWidth-textwidth)/2,logoHeight+(texHeight+textHeight)/2-6, textPaint);



        // The translation moves the card's drawing to just below the band; restoring it keeps the
        // bottom image in unshifted coordinates.
        canvas.save();
        canvas.translate(spacing, logoHeight+texHeight);
        shotlayouut.draw(canvas);
        canvas.restore();
        canvas.drawBitmap(bottom,null,new RectF(spacing, height+logoHeight+texHeight, spacing+width, logoHeight+texHeight+bottomHeight+height),null);



        // The share dialog receives the new temp file's absolute path as an image share, with
        // refresh and paste hidden, and is shown in the child fragment manager of BabySizeView's
        // fragment.
        File file = Utils.getOutputMediaFile(Utils.getTempFileDirStr());
        Utils.savePic(bitmap,file.getPath());
        ShareEntity mShareEntity = new ShareEntity();
        mShareEntity.setImage(true);
        mShareEntity.setImageUrl(file.getAbsolutePath());
        mShareEntity.setShowRefresh(false);
        mShareEntity.setShowPaste(false);
        ShareFragment mShareFragment = ShareFragment.newInstance(mShareEntity);
        mShareFragment.show(mBabySizeView.getFragment().getChildFragmentManager(),"ShareFragment");

    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final CardView cardview;
        public final ImageView mImageView;
        public final ImageView share;
        public final TextView mTextView;
        public final TextView weight;
        public final TextView size;
        public final TextView length;
        public ViewHolder(View itemView) {
            super(itemView);
            cardview = (CardView) itemView.findViewById(R.id.cardview);
            mImageView = (ImageView) itemView.findViewById(R.id.imageView);
            share = (ImageView) itemView.findViewById(R.id.share);
            mTextView = (TextView) itemView.findViewById(R.id.content);
            weight = (TextView) itemView.findViewById(R.id.weight);
            size = (TextView) itemView.findViewById(R.id.size);
            length = (TextView) itemView.findViewById(R.id.length);
        }
    }
}
