/*
 * Fetches songs through the shared interactor, wraps them in a PlayList, hands that to the Player
 * singleton, and renders rows that reflect play state. songs and mPlayList come either from
 * getPlayList after a fetch or from setPlayList when the player's list is reused. The adapter
 * reads both fields at bind time, so a changed list appears after the next notifyDataSetChanged.
 * Row clicks call back into MusicView to pause, resume, play a new song, or show the mobile-data
 * notice.
 */
package com.ci123.pregnancy.activity.music;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.music.model.MusicResponse;
import com.ci123.pregnancy.activity.music.model.PlayList;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.pregnancy.activity.music.player.Player;
import com.ci123.pregnancy.activity.music.ui.AutoImageView;
import com.ci123.pregnancy.helper.GlideApp;

import java.util.List;

public class MusicPresenterImpl implements MusicPresenter {
    private MusicView mMusicView;
    private MusicInteractor mMusicInteractor;

    private List<Song> songs;
    private PlayList mPlayList = null;

    public MusicPresenterImpl(MusicView mMusicView) {
        this.mMusicView = mMusicView;
        this.mMusicInteractor = MusicInteractorImpl.instance();
    }

    @Override
    public List<Song> loadMore(int start, int limit) {
        // The interactor is a shared instance, so the URL is reset from the view before each
        // request to keep the baby-music and story lists apart.
        mMusicInteractor.setMusicUrl(mMusicView.getMusicUrl());

        return mMusicInteractor.getResponse(start, limit).getList();
    }

    @Override
    public PlayList getPlayList() {
        mMusicInteractor.setMusicUrl(mMusicView.getMusicUrl());

        MusicResponse response = mMusicInteractor.getResponse();

        // A response code of "000000" makes this return null, which the activity turns into
        // NETWORKERROR.
        if ("000000".equals(response.getCode()))
            return null;

        songs = response.getList();

        mPlayList = new PlayList();
        mPlayList.setSongs(songs);
        // The player receives the list before preparePlay starts PlaybackService.
        Player.getInstance().setPlayList(mPlayList);//将列表设置给播放器
        mMusicView.preparePlay();
        return mPlayList;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Each adapter is a new inner instance that reads this presenter's current songs and
        // mPlayList fields.
        return new MyAdapter();
    }

    @Override
    public void setPlayList(PlayList mPlayList) {
        this.songs = mPlayList.getSongs();
        this.mPlayList = mPlayList;
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // A null song list shows as an empty list instead of failing.
            return songs == null ? 0 : songs.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final Song song = songs.get(position);
            ViewHolder holder;
            // Reuses recycled rows, keeping their looked-up views in a ViewHolder stored as the
            // row's tag.
            if (convertView == null) {
                convertView = View.inflate(mMusicView.getContext(), R.layout.item_music, null);
                holder = new ViewHolder();
                holder.iv_photo = (AutoImageView) convertView.findViewById(R.id.iv_photo);
                holder.iv_status = (ImageView) convertView.findViewById(R.id.iv_status);
                holder.tv_time = (TextView) convertView.findViewById(R.id.tv_drution);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.rl_item = (RelativeLayout) convertView.findViewById(R.id.rl_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The placeholder is set before Glide loads, so a recycled row does not keep showing
            // the previous song's album art.
            holder.iv_photo.setImageResource(R.drawable.audio);
            GlideApp.with(mMusicView.getContext()).load(song.getAlbum()).into(holder.iv_photo);
            // Both branches set the animation, the icon and both colors, so a recycled row never
            // keeps another song's playing look.
            if (song.isPlaying()) {
                holder.iv_photo.start();
                holder.iv_status.setImageResource(R.drawable.suspend3x);
                holder.tv_title.setTextColor(CiApplication.getInstance().getResources().getColor(R.color.music_playing));
                holder.tv_time.setTextColor(CiApplication.getInstance().getResources().getColor(R.color.music_playing_drution));
            } else {
                holder.iv_photo.stop();
                holder.iv_status.setImageResource(R.drawable.play3x);
                holder.tv_title.setTextColor(CiApplication.getInstance().getResources().getColor(R.color.music_playing_drution));
                holder.tv_time.setTextColor(CiApplication.getInstance().getResources().getColor(R.color.music_normal));
            }
            final ViewHolder finalHolder = holder;
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Playback proceeds on Wi-Fi, after the user accepted mobile data on this
                    // screen, or once the first notice has been dismissed globally; otherwise the
                    // notice is shown and plays the song on confirm. A playing song pauses, the
                    // current but paused song resumes, and any other song starts at this position.
                    if (mMusicView.isWifiConnected() || mMusicView.isCheckedNoWifi() || !PlayList.isFirstNotice) {
                        if (song.isPlaying()) {//播放中 点击后暂停
                            mMusicView.pause();
                            finalHolder.iv_status.setImageResource(R.drawable.play3x);
                            mMusicView.notifyDataChanged();
                        } else if (song.isCurrentPlay()) {//正在播放的音乐  点击后继续播放
                            mMusicView.play();
                            finalHolder.iv_status.setImageResource(R.drawable.suspend3x);
                            mMusicView.notifyDataChanged();
                        } else {
                            mMusicView.play(mPlayList, position);
                        }
                    } else {
                        mMusicView.ifShowNoWifiNotice(mPlayList, position);
                    }
                }
            });
            holder.tv_time.setText(song.getTime());
            holder.tv_title.setText(song.getTitle());
            return convertView;
        }
    }

    /**
     * Holds a row's child views so getView does not repeat findViewById on recycled rows.
     */
    static class ViewHolder {
        public RelativeLayout rl_item;
        public AutoImageView iv_photo;
        public ImageView iv_status;
        public TextView tv_title;
        public TextView tv_time;
    }
}
