/*
 * Shows and controls the song of the shared Player singleton. onCreate wires the buttons to Player
 * calls, registers this activity for both state callbacks and progress updates, and then draws the
 * current song and play state; onDestroy removes both registrations. Every callback only redraws
 * the song or the button, shows a toast for the mode, updates the bar, or closes the screen. The
 * screen therefore keeps no playback state of its own and always reads it back from the Player.
 */
package com.ci123.pregnancy.activity.music;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.pregnancy.activity.music.player.IPlayback;
import com.ci123.pregnancy.activity.music.player.PlayMode;
import com.ci123.pregnancy.activity.music.player.Player;
import com.ci123.pregnancy.databinding.ReconsActivityMusicPlayPageBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.util.ViewClickHelper;

/**
 * The full player of the song the Player is playing: cover, title and author, the progress, and
 * previous / play-pause / next and the play mode. It follows the Player through its callbacks.
 */
public class ReconsMusicPlayPage extends BaseActivity<ReconsActivityMusicPlayPageBinding>
        implements IPlayback.Callback, IPlayback.IProgress {

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_music_play_page;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        getDataBinding().ivShare.setVisibility(View.GONE);
        // The bar runs from 0 to 100 to match the percentage computed in onUpdate.
        getDataBinding().progressMusic.setMax(100);

        // After toggling, the icon is redrawn from isPlaying() rather than from the branch taken,
        // so it reflects what the Player actually did.
        ViewClickHelper.durationDefault(getDataBinding().ivPlayStatus, v -> {
            if (Player.getInstance().isPlaying()) {
                Player.getInstance().pause();
            } else {
                Player.getInstance().play();
            }
            showPlayStatus(Player.getInstance().isPlaying());
        });
        ViewClickHelper.durationDefault(getDataBinding().ivPlayNext, v -> Player.getInstance().playNext());
        ViewClickHelper.durationDefault(getDataBinding().ivPlayPrev, v -> Player.getInstance().playPrev());
        ViewClickHelper.durationDefault(getDataBinding().ivPlayMode, v -> Player.getInstance().switchNextMode());

        // Registering before the first draw means a song change after this point still reaches the
        // screen through a callback.
        Player.getInstance().registerCallback(this);
        Player.getInstance().registerIProgress(this);
        showSong(Player.getInstance().getPlayingSong());
        showPlayStatus(Player.getInstance().isPlaying());
    }

    @Override
    protected void onDestroy() {
        // Both registrations are removed before teardown, so the singleton stops calling into a
        // destroyed activity.
        Player.getInstance().unregisterCallback(this);
        Player.getInstance().unregisterIProgress(this);
        super.onDestroy();
    }

    private void showSong(Song song) {
        // The Player may have no current song; the previous title, author and images then stay as
        // they are.
        if (song == null) {
            return;
        }
        getDataBinding().tvSongName.setText(song.getTitle());
        getDataBinding().tvAuthor.setText(song.getArtist());
        BindingAdapters.glideImageCorners5(getDataBinding().ivPhoto, song.getAlbum());
        BindingAdapters.glideUrl(getDataBinding().ivBlur, song.getAlbum());
    }

    private void showPlayStatus(boolean isPlaying) {
        // While playing, the button shows the suspend image; otherwise it shows the play image.
        getDataBinding().ivPlayStatus.setImageResource(isPlaying ? R.drawable.music_play_suspend3x : R.drawable.music_play_black3x);
    }

    @Override
    public void onSwitchLast(Song last) {
        showSong(last);
    }

    @Override
    public void onSwitchNext(Song next) {
        showSong(next);
    }

    @Override
    public void onSwitchPlayMode(PlayMode mode) {
        // Any mode other than the three listed falls to the loop text.
        int text;
        switch (mode) {
            case SHUFFLE:
                text = R.string.music_mode_shuffle;
                break;
            case SINGLE:
                text = R.string.music_mode_single;
                break;
            case LIST:
                text = R.string.music_mode_list;
                break;
            default:
                text = R.string.music_mode_loop;
                break;
        }
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(Song next) {
        // Without a next song nothing new is drawn; only the button returns to the play image.
        if (next != null) {
            showSong(next);
        } else {
            showPlayStatus(false);
        }
    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        showPlayStatus(isPlaying);
    }

    @Override
    public void onDataChanged() {
        showSong(Player.getInstance().getPlayingSong());
    }

    @Override
    public void onStartLoad() {
    }

    @Override
    public void onPrepared() {
        showSong(Player.getInstance().getPlayingSong());
    }

    @Override
    public void onMPause() {
        showPlayStatus(false);
    }

    /**
     * The Player released its resources: there is nothing left to show.
     */
    @Override
    public void onRelease() {
        finish();
    }

    /**
     * Called every 300 ms off the main thread with the position and length in milliseconds.
     */
    @Override
    public void onUpdate(int progress, int duration) {
        // The percentage uses long arithmetic, so progress * 100 cannot overflow int on long
        // tracks. A zero or negative duration gives 0. Example: 45000 of 180000 ms gives 25.
        runOnUiThread(() -> getDataBinding().progressMusic.setProgress(duration <= 0 ? 0 : (int) (progress * 100L / duration)));
    }
}
