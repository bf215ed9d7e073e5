/*
 * Lists baby notices that each carry a voice clip, bound through item_baby_notice. The adapter is
 * its own item click listener and opens a tapped notice's url with an ACTION_VIEW intent. Each
 * bind shows the clip length and paints the play icon and title from the player's current percent.
 * It also registers a per-row MediaPlayerController callback and stores it in the play icon's tag.
 * That callback is removed again on rebind or when the icon detaches.
 */
package com.ci123.recons.ui.remind.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ItemBabyNoticeBinding;
import com.ci123.recons.util.MediaPlayerCallBackImpl;
import com.ci123.recons.util.MediaPlayerController;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.BabyNoticeItem;
import com.ci123.recons.vo.remind.Song;

public class BabyNoticeAdapter extends BaseRvAdapter<BabyNoticeItem>  implements BaseRvAdapter.OnItemClickListener<BabyNoticeItem>{

    /**
     * One instance is shared by every row. On detach it unregisters the callback found in the
     * icon's tag, so a row that is off screen stops receiving updates.
     */
    private final View.OnAttachStateChangeListener mDetachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            Object tag = v.getTag();
            if (tag != null && tag instanceof MediaPlayerCallBackImpl) {
                MediaPlayerController.newInstance().removeListener((MediaPlayerCallBackImpl) tag);
            }
        }
    };

    @Override
    public int layoutId() {
        return R.layout.item_baby_notice;
    }

    @Override
    public int brId() {
        return 53;
    }

    /**
     * From construction on, row taps are routed to onItemClick below.
     */
    public BabyNoticeAdapter() {
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseHolder<BabyNoticeItem> itemBaseHolder, BabyNoticeItem data) {
        // Any exception, such as a null url or no app able to handle the URI, is printed, and the
        // tap does nothing else.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(data.url));
            itemBaseHolder.itemView.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder<BabyNoticeItem> holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder.binding instanceof ItemBabyNoticeBinding) {
            ItemBabyNoticeBinding binding = (ItemBabyNoticeBinding)holder.binding;
            BabyNoticeItem item = getData().get(position);

            // Splits voiceLength into minutes and seconds with prime marks, so 125 becomes 2′5″.
            // Seconds are not zero-padded.
            binding.timeTxt.setText(item.voiceLength / 60 + "′" + item.voiceLength % 60 + "″");

            Song song = new Song();
            song.duration = item.voiceLength;
            song.path = item.voice;

            // A percent above 0 gives the playing icon and highlight colour at bind time, so a
            // recycled row matches the player before any callback arrives.
            if (MediaPlayerController.newInstance().getPercent(song) > 0) {
                binding.playImg.setImageResource(R.drawable.baby_voice3x);
                binding.titleTxt.setTextColor(Color.parseColor("#FF65C4AA"));
            } else {
                binding.playImg.setImageResource(R.drawable.baby_play3x);
                binding.titleTxt.setTextColor(Color.parseColor("#333333"));
            }

            MediaPlayerCallBackImpl callBack = new MediaPlayerCallBackImpl(song) {
                @Override
                public void onPlaying(Song s, int percent) { //播放中
                    binding.playImg.setImageResource(R.drawable.baby_voice3x);
                    binding.titleTxt.setTextColor(Color.parseColor("#FF65C4AA"));
                }

                @Override
                public void onComplete(Song s) {
                    binding.playImg.setImageResource(R.drawable.baby_play3x);
                    binding.titleTxt.setTextColor(Color.parseColor("#333333"));
                }

                @Override
                public void onDisconnect(Song s) {
                    onComplete(s);
                }

                // Pausing changes only the icon. The title keeps its colour until complete or
                // disconnect.
                @Override
                public void onPause() {
                    binding.playImg.setImageResource(R.drawable.baby_play3x);
                }
            };
            // Each bind adds a listener, which is removed when the row is rebound or the play icon
            // detaches, using the view tag.
            Object oldTag = binding.playImg.getTag();
            if (oldTag instanceof MediaPlayerCallBackImpl) {
                MediaPlayerController.newInstance().removeListener((MediaPlayerCallBackImpl) oldTag);
            }
            MediaPlayerController.newInstance().addListener(callBack);
            binding.playImg.setTag(callBack);

            // After play, the tap handler updates only the icon and leaves the title colour to the
            // callbacks.
            ViewClickHelper.durationDefault(binding.playImg, v -> {
                MediaPlayerController.newInstance().play(song);
                if (MediaPlayerController.newInstance().isPlaying()) {
                    binding.playImg.setImageResource(R.drawable.baby_voice3x);
                } else {
                    binding.playImg.setImageResource(R.drawable.baby_play3x);
                }
            });

            // One shared attach listener is kept on the view; it removes only the callback
            // currently tagged.
            binding.playImg.removeOnAttachStateChangeListener(mDetachListener);
            binding.playImg.addOnAttachStateChangeListener(mDetachListener);
        }
    }
}
