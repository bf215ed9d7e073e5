/*
 * Binds Song rows for the album detail screen, highlighting the row at currentPlayPos and showing
 * its music animation while isPlaying is set. The screen drives this state through
 * setCurrentPlayPos, start and stop, and a row tap also updates it locally before passing the tap
 * to the listener. Each change rebinds just the previously highlighted row and the new one.
 */
package com.ci123.pregnancy.activity.music;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.NumberUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.yq.common.adapter.click.IRecyclerItemOnClickListener;
import com.ci123.yq.common.ui.MusicRectView;

import java.util.ArrayList;
import java.util.List;

public class ReconsMusicDetailListAdapter extends RecyclerView.Adapter<ReconsMusicDetailListAdapter.ViewHolder> {

    private List<Song> items = new ArrayList<>();
    private final IRecyclerItemOnClickListener<Song> mItemOnClickListener;

    /**
     * -1 means no row is highlighted. notifyDataChanged only ever stores non-negative values into
     * it.
     */
    private int currentPlayPos = -1;
    private boolean isPlaying;

    public ReconsMusicDetailListAdapter(IRecyclerItemOnClickListener<Song> listener) {
       mItemOnClickListener = listener;
    }

    public void setData(List<Song> data) {
        // Keeps the caller's list reference, so later changes to that list appear on the next
        // bind.
        items = data;
        notifyDataSetChanged();
    }

    /**
     * A negative position is ignored, for example when the Player has no playing index.
     */
    public void setCurrentPlayPos(int currentPlayPos) {
        notifyDataChanged(currentPlayPos);
    }

    public void stop() {
        isPlaying = false;
        // stop and start re-notify the current row so its animation visibility follows the new
        // flag. While currentPlayPos is -1 they only change the flag.
        notifyDataChanged(currentPlayPos);
    }

    public void start() {
        isPlaying = true;
        notifyDataChanged(currentPlayPos);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_music_detail_list, parent, false);
        return new ViewHolder(itemView);
    }

    private void notifyDataChanged(int currentPlayPos) {
        // Rebinds both the old and the new highlighted rows. For example, moving from 1 to 3
        // rebinds rows 1 and 3, and a repeated position rebinds the same row twice.
        if (currentPlayPos >= 0) {
            int lastPos = this.currentPlayPos;
            this.currentPlayPos = currentPlayPos;
            notifyItemChanged(lastPos);
            notifyItemChanged(this.currentPlayPos);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        BindingAdapters.glideImageCorners5(holder.ivAvatar, getItem(position).getAlbum());
        holder.tvSongName.setText(getItem(position).getTitle());
        holder.tvSongDuration.setText(getItem(position).getTime());
        holder.tvListenNum.setText(NumberUtils.numberFormatChinese(getItem(position).getListenNum()));
        // The highlighted row gets the accent colour and shows the animation only while playing.
        // Every other row is reset to grey with its animation stopped, because recycled views may
        // still carry the highlight.
        if (currentPlayPos == position) {
            holder.mrMusic.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
            holder.tvSongName.setTextColor(Color.parseColor("#65C4AA"));
        } else {
            holder.tvSongName.setTextColor(Color.parseColor("#333333"));
            holder.mrMusic.stopPlay();
            holder.mrMusic.setVisibility(View.GONE);
        }
        // The click handler captures this bind's position. Tapping the highlighted row flips
        // isPlaying, and any other row becomes highlighted and playing before the screen's onClick
        // decides whether to pause, resume or play.
        ViewClickHelper.durationDefault(holder.itemView,
                v -> {
                    if (currentPlayPos == position) {
                        isPlaying = !isPlaying;
                    } else {
                        isPlaying = true;
                    }
                    notifyDataChanged(position);
                    mItemOnClickListener.onClick(v, position, getItem(position));
                });
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(items);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvSongName;
        TextView tvSongDuration;
        TextView tvListenNum;

        MusicRectView mrMusic;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            tvSongName = itemView.findViewById(R.id.tv_song_name);
            tvSongDuration = itemView.findViewById(R.id.tv_song_duration);
            tvListenNum = itemView.findViewById(R.id.tv_listen_num);
            mrMusic = itemView.findViewById(R.id.mr_music);
        }
    }

    public Song getItem(int pos) {
        return this.items.get(pos);
    }

}
