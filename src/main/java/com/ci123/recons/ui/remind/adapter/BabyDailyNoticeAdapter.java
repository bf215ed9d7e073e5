/*
 * Lists baby daily notices with sticky-header support and binds each item through
 * vc_remind_baby_daily_item with its own voice player wiring. Each bind builds a Song from the
 * item's voice and voiceLength and paints the play icon and title from the player's current
 * percent. It then registers a fresh callback with MediaPlayerController that repaints the row as
 * playback plays, completes or pauses. The callback is kept in the play icon's tag, so a rebind or
 * the shared detach listener can unregister the one added before.
 */
package com.ci123.recons.ui.remind.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.VcRemindBabyDailyItemBinding;
import com.ci123.recons.util.MediaPlayerCallBackImpl;
import com.ci123.recons.util.MediaPlayerController;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.BabyDailyNoticeItem;
import com.ci123.recons.vo.remind.Song;

import java.util.List;

public class BabyDailyNoticeAdapter extends BaseRvAdapter<BabyDailyNoticeItem> implements StickyHeaderHandler {

    private final int TYPE_STICK = 3;

    /**
     * One instance serves all rows. When a play icon detaches, it unregisters whatever callback
     * that icon's tag holds, so the controller stops updating a row that is off screen.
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
        return R.layout.vc_remind_baby_daily_item;
    }

    @Override
    public int brId() {
        return 4;
    }


    @Override
    public BaseHolder<BabyDailyNoticeItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseHolder<BabyDailyNoticeItem> holder, int position) {

        // With no data the base bind handles the row. Otherwise the base bind is skipped, and the
        // click, the divider and the data binding are all done here.
        if (getData().size() <= 0) {
            super.onBindViewHolder(holder, position);
            return;
        } else {
            BabyDailyNoticeItem item = getData().get(position);

            // The click is wired only when a listener was set before binding, so setting one later
            // affects only rows bound after that.
            if (mListener != null) {
                ViewClickHelper.durationDefault(holder.binding.getRoot(),
                    v -> mListener.onItemClick(holder, item));
            }

            // The last row, at position getItemCount() - 1, hides its bottom divider and every
            // other row shows it. Both branches are needed because holders are recycled between
            // positions.
            if (position == getItemCount() - 1) {
                ((VcRemindBabyDailyItemBinding)holder.binding).bottomDivider.setVisibility(View.INVISIBLE);
            } else {
                ((VcRemindBabyDailyItemBinding)holder.binding).bottomDivider.setVisibility(View.VISIBLE);
            }

            holder.bindData(item);

            // 初始化语音播放状态
            VcRemindBabyDailyItemBinding binding = (VcRemindBabyDailyItemBinding)holder.binding;

            Song song = new Song();
            song.duration = item.voiceLength;
            song.path = item.voice;

            // A percent above 0 gives the playing icon and highlight colour at bind time, so a
            // recycled row matches the player before any callback arrives.
            if (MediaPlayerController.newInstance().getPercent(song) > 0) {
                binding.imgPlay.setImageResource(R.drawable.baby_voice3x);
                binding.txtNoticeTitle.setTextColor(Color.parseColor("#FF65C4AA"));
            } else {
                binding.imgPlay.setImageResource(R.drawable.baby_play3x);
                binding.txtNoticeTitle.setTextColor(Color.parseColor("#333333"));
            }

            MediaPlayerCallBackImpl callBack = new MediaPlayerCallBackImpl(song) {
                @Override
                public void onPlaying(Song s, int percent) { //播放中
                    binding.imgPlay.setImageResource(R.drawable.baby_voice3x);
                    binding. txtNoticeTitle.setTextColor(Color.parseColor("#FF65C4AA"));
                }

                @Override
                public void onComplete(Song s) {
                    binding. imgPlay.setImageResource(R.drawable.baby_play3x);
                    binding. txtNoticeTitle.setTextColor(Color.parseColor("#333333"));
                }

                @Override
                public void onDisconnect(Song s) {
                    onComplete(s);
                }

                // Pausing resets only the icon. The title keeps its highlight colour until
                // complete or disconnect.
                @Override
                public void onPause() {
                    binding. imgPlay.setImageResource(R.drawable.baby_play3x);
                }
            };
            Object oldCallBack = binding.imgPlay.getTag();
            if (oldCallBack instanceof MediaPlayerCallBackImpl) {
                MediaPlayerController.newInstance().removeListener((MediaPlayerCallBackImpl) oldCallBack);
            }
            MediaPlayerController.newInstance().addListener(callBack);
            binding.imgPlay.setTag(callBack);

            // After play(song), the icon and title follow isPlaying, so the row shows whatever
            // state the tap left the player in without waiting for a callback.
            ViewClickHelper.durationDefault(binding.imgPlay, v -> {
                MediaPlayerController.newInstance().play(song);
                if (MediaPlayerController.newInstance().isPlaying()) {
                    binding.imgPlay.setImageResource(R.drawable.baby_voice3x);
                    binding. txtNoticeTitle.setTextColor(Color.parseColor("#FF65C4AA"));
                } else {
                    binding. imgPlay.setImageResource(R.drawable.baby_play3x);
                    binding. txtNoticeTitle.setTextColor(Color.parseColor("#333333"));
                }
            });

            // One shared attach listener is kept on the view; it removes only the callback
            // currently in the tag.
            binding.imgPlay.removeOnAttachStateChangeListener(mDetachListener);
            binding.imgPlay.addOnAttachStateChangeListener(mDetachListener);
        }
    }

    @Override
    public List<?> getAdapterData() {
        return getData();
    }
}
