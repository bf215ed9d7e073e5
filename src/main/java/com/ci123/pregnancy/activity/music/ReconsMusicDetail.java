/*
 * Displays one story's song list with a header and a bottom mini-player, and ties the page to the
 * shared Player. On create it either adopts the Player's own list when its story id matches, or
 * asks the presenter to load the detail, which comes back through loadSuccess to build a PlayList
 * and the adapter. The hasSetPlayList flag records whether this page's list has been handed to the
 * Player and this activity registered as its callback. The play-all button, the play icon and row
 * taps each set it on first use, starting PlaybackService before setting the list. Progress
 * updates are registered in onResume and removed in onStop, while playback callbacks stay
 * registered until onDestroy.
 */
package com.ci123.pregnancy.activity.music;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pb.ActivityCardType;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.music.data.DetailResponse;
import com.ci123.pregnancy.activity.music.model.AlbumInfo;
import com.ci123.pregnancy.activity.music.model.PlayList;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.pregnancy.activity.music.player.IPlayback;
import com.ci123.pregnancy.activity.music.player.PlayMode;
import com.ci123.pregnancy.activity.music.player.PlaybackService;
import com.ci123.pregnancy.activity.music.player.Player;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ReconsActivityMusicListBinding;
import com.ci123.pregnancy.helper.ScreenHelper;
import com.ci123.pregnancy.view.NoWiFiDialog;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.util.NumberUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.user.UserController;
import com.ci123.yq.common.adapter.click.IRecyclerItemOnClickListener;
import com.ci123.yq.common.ui.CircleProgress;

/**
 * Album detail screen: shows one story's song list and a bottom mini-player bound to the shared
 * Player singleton. Registers as a playback callback once the Player's list is this page's list.
 */
public class ReconsMusicDetail extends BaseActivity<ReconsActivityMusicListBinding> implements
        IReconsMusicDetailContract.IView,
        IRecyclerItemOnClickListener<Song>,
        IPlayback.Callback,
        IPlayback.IProgress {

    /**
     * Created by initAdapter. dealPlayStatus and dealPauseStatus dereference it without a null
     * check.
     */
    ReconsMusicDetailListAdapter adapter;
    private IReconsMusicDetailContract.IPresenter mIPresenter;
    /**
     * Read from the "storyId" intent extra, or -1 when the extra is absent. It is compared with
     * the Player list's story id to decide whether this page reuses the Player's list.
     */
    private int storyId;
    private RecyclerView rvMusicList;
    private ImageView ivBottomCover;
    private TextView tvSongName;
    private TextView tvAuthor;
    private CircleProgress cpProgress;
    private ImageView ivPlayStatus;
    private ImageView ivBg;
    private TextView tvTitle;
    private ImageView ivCover;
    private ImageView ivAvatar;
    private TextView tvTopAuthor;

    /**
     * The list shown on this page: either the Player's own list (cache path) or the one built in
     * loadSuccess. It is null until one of those runs, and the play-all and play-icon paths return
     * early while it is null.
     */
    private PlayList mCurrentPagePlayList;

    /**
     * Once true, later taps resume or toggle playback instead of calling setPlayList and play(0)
     * again and registering the callback twice.
     */
    private boolean hasSetPlayList = false;
    private TextView tvDesc;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_music_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        // The toolbar title is blanked; initAdapter puts the album title in tvTitle instead.
        getSupportActionBar().setTitle("");
        rvMusicList = findViewById(R.id.rv_music_list);
        ivBottomCover = findViewById(R.id.iv_bottom_cover);
        tvSongName = findViewById(R.id.tv_song_name);
        tvAuthor = findViewById(R.id.tv_author);
        cpProgress = findViewById(R.id.cp_progress);
        ivPlayStatus = findViewById(R.id.iv_play_status);
        ivBg = findViewById(R.id.iv_bg);
        tvTitle = findViewById(R.id.tv_title);
        ivCover = findViewById(R.id.iv_cover);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvTopAuthor = findViewById(R.id.tv_top_author);
        tvDesc = findViewById(R.id.tv_desc);
        storyId = getIntent().getIntExtra("storyId", -1);
        mIPresenter = new ReconsMusicDetailPresenter(this);
        // Must run after the presenter is created, because its else branch calls mIPresenter.load.
        readCacheData();

        // After the list is set, this only resumes a paused Player and leaves a playing one alone.
        // The first time, it registers the callback, starts the service, installs this page's list
        // and plays index 0.
        getDataBinding().llPlayAll.setOnClickListener(v -> {
            if (hasSetPlayList) {
                if (Player.getInstance().isPaused()) {
                    Player.getInstance().play();
                }
            } else {
                if (mCurrentPagePlayList == null) return;
                hasSetPlayList = true;
                Player.getInstance().registerCallback(this);
                preparePlay();
                Player.getInstance().setPlayList(mCurrentPagePlayList);
                Player.getInstance().play(0);
            }
        });
        // The full play page opens only when the Player has a playing song; otherwise the tap does
        // nothing.
        ViewClickHelper.durationDefault(getDataBinding().bottom,
                v -> {
                    if (Player.getInstance().getPlayingSong() != null) {
                        RouteCenter.navigateToActivity(v.getContext(), ReconsMusicPlayPage.class);
                    }
                });

        ivPlayStatus.setOnClickListener(v -> {
            // When the list is unset but the Player holds another story, the tap toggles that
            // other story's playback and only updates the play icon, not this page's list.
            if (!hasSetPlayList) {
                // isSamePlayList is also true when the Player's list is empty, so a fresh Player
                // gets this page's list and starts at the first song.
                if (isSamePlayList()) {
                    if (mCurrentPagePlayList == null) return;
                    preparePlay();
                    Player.getInstance().setPlayList(mCurrentPagePlayList);
                    Player.getInstance().play(0);
                    Player.getInstance().registerCallback(this);
                    hasSetPlayList = true;
                    // Updates the icon and row animation at once rather than waiting for
                    // onPlayStatusChanged.
                    dealPlayStatus();
                    return;
                }
                if (Player.getInstance().isPlaying()) {
                    Player.getInstance().pause();
                    ivPlayStatus.setImageResource(R.drawable.music_play_black3x);
                } else {
                    Player.getInstance().play();
                    ivPlayStatus.setImageResource(R.drawable.music_play_suspend3x);
                }
                return;
            }
            // With this page's list installed, the tap toggles playback, and the helpers switch
            // both the icon and the highlighted row's animation.
            if (Player.getInstance().isPlaying()) {
                Player.getInstance().pause();
                dealPauseStatus();
            } else {
                Player.getInstance().play();
                dealPlayStatus();
            }
        });
        // Both task ids are reported to UserController every time the screen is created.
        UserController.instance().postTaskId(ActivityCardType.TYPE_PLAY_BABY_MUSIC);
        UserController.instance().postTaskId(ActivityCardType.TYPE_PLAY_PREGNANCY_MUSIC);
    }

    private void readCacheData() {
        // Reuses the Player's in-memory list when it already belongs to this story, skipping the
        // network load. hasSetPlayList is set and the callback registered here, as on the click
        // paths.
        if (storyId == Player.getInstance().getPlayList().getStoryId()) {
            hasSetPlayList = true;
            Player.getInstance().registerCallback(this);
            mCurrentPagePlayList = Player.getInstance().getPlayList();
            initAdapter(mCurrentPagePlayList);
        } else {
            mIPresenter.load(storyId);
        }
    }


    @Override
    public void onBeforeCreate() {
        needToSetStatusBarColor = false;
        // On Lollipop and later the content is laid out under a transparent status bar. On KitKat
        // the translucent-status window flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (ScreenHelper.hasNavBar(this)){
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Pairs with registerIProgress in onResume, so onUpdate reaches this page only between
        // onResume and onStop.
        Player.getInstance().unregisterIProgress(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Player.getInstance().registerIProgress(this);
    }

    @Override
    public void loadSuccess(DetailResponse detailResponse) {
        // Builds the page's list from the response without giving it to the Player. That happens
        // only on the first play action or row tap.
        PlayList playList = new PlayList(generateAlbumInfo(detailResponse.data));
        playList.setSongs(detailResponse.data.transToSongList());
        mCurrentPagePlayList = playList;
        initAdapter(playList);
    }

    private void dealBottomLayout() {
        // The check is on the Player's playing song, but the text comes from its list's current
        // song. With no playing song, the bar keeps its previous text.
        if (Player.getInstance().getPlayingSong() != null) {
            BindingAdapters.avatar(ivBottomCover, Player.getInstance().getPlayList().getCurrentSong().getAlbum());
            tvAuthor.setText(Player.getInstance().getPlayList().getCurrentSong().getArtist());
            tvSongName.setText(Player.getInstance().getPlayList().getCurrentSong().getTitle());
        }
    }

    private void dealSamePlayList() {
        // While playing, the mini-player shows the playing song; otherwise it shows this album's
        // cover, author and title as a placeholder.
        if (Player.getInstance().isPlaying()) {
            BindingAdapters.avatar(ivBottomCover, Player.getInstance().getPlayingSong().getAlbum());
            tvAuthor.setText(Player.getInstance().getPlayingSong().getArtist());
            tvSongName.setText(Player.getInstance().getPlayingSong().getTitle());
        } else {
            BindingAdapters.avatar(ivBottomCover, mCurrentPagePlayList.getAlbumInfo().coverPath);
            tvAuthor.setText(mCurrentPagePlayList.getAlbumInfo().author);
            tvSongName.setText(mCurrentPagePlayList.getAlbumInfo().title);
        }
        // Highlights the row at the Player's playing index. The adapter ignores a negative index
        // and leaves the highlight unchanged.
        adapter.setCurrentPlayPos(Player.getInstance().getPlayList().getPlayingIndex());
        if (Player.getInstance().isPlaying())
            adapter.start();
        else adapter.stop();
    }

    /**
     * When the Player belongs to another story, the mini-player shows that story's playing song
     * and no row here is highlighted.
     */
    private void dealDifferentPlayList() {
        BindingAdapters.avatar(ivBottomCover, Player.getInstance().getPlayingSong().getAlbum());
        tvAuthor.setText(Player.getInstance().getPlayingSong().getArtist());
        tvSongName.setText(Player.getInstance().getPlayingSong().getTitle());
    }

    private boolean isSamePlayList() {
        // True when the story ids match or the Player's list has no songs. For example, a Player
        // list with story id 7 and 0 songs against page story 12 still counts as the same.
        return storyId == Player.getInstance().getPlayList().getStoryId() ||
                Player.getInstance().getPlayList().getNumOfSongs() == 0;
    }

    private void initAdapter(PlayList playList) {
        // Each call installs a fresh layout manager and adapter and sets the header views from the
        // album info.
        rvMusicList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReconsMusicDetailListAdapter(this);
        rvMusicList.setAdapter(adapter);
        adapter.setData(playList.getSongs());
        BindingAdapters.glideUrl(ivBg, playList.getAlbumInfo().coverPath);
        tvTitle.setText(playList.getAlbumInfo().title);
        tvDesc.setText(playList.getAlbumInfo().desc);
        if (isSamePlayList()) {
            dealSamePlayList();
        } else dealDifferentPlayList();
        // The play icon mirrors the Player's state even when it is playing another story's list.
        ivPlayStatus.setImageResource(
                Player.getInstance().isPlaying() ? R.drawable.music_play_suspend3x : R.drawable.music_play_black3x);
        BindingAdapters.glideImageCorners5(ivCover, playList.getAlbumInfo().coverPath);
        BindingAdapters.avatar(ivAvatar, playList.getAlbumInfo().authorAvatar);
        tvTopAuthor.setText(playList.getAlbumInfo().author);
        // Song count followed by a unit character; the listen count is formatted through
        // NumberUtils.
        getDataBinding().tvSongNum.setText(playList.getNumOfSongs() + "首");
        getDataBinding().tvListenNum.setText(NumberUtils.numberFormatChinese(playList.getAlbumInfo().listenNum));
    }

    /**
     * albumId comes from this page's storyId, not the response. The response fields map as
     * nickname→author, avatar→authorAvatar, image→coverPath, total→listenNum, name→title.
     */
    private AlbumInfo generateAlbumInfo(DetailResponse.Data data) {
        AlbumInfo albumInfo = new AlbumInfo();
        albumInfo.albumId = storyId;
        albumInfo.author = data.nickname;
        albumInfo.authorAvatar = data.avatar;
        albumInfo.coverPath = data.image;
        albumInfo.listenNum = data.total;
        albumInfo.title = data.name;
        albumInfo.desc = data.desc;
        return albumInfo;
    }


    @Override
    public void loadFailed() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void preparePlay() {
        // Started before setPlayList on every first-play path. Starting an already running service
        // only delivers another start request to it.
        Intent intent = new Intent(this, PlaybackService.class);
        startService(intent);
    }

    @Override
    public void notifyDataChanged() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback callbacks stay registered until destroy, so status and data changes still reach
        // this page while it is stopped.
        Player.getInstance().unregisterCallback(this);
    }

    @Override
    public void play() {
        Player.getInstance().play();
    }

    @Override
    public void play(PlayList list, int position) {
        // Only shows the progress bar; the Player is not touched here.
        showProgressBar();
    }

    @Override
    public void pause() {
        Player.getInstance().pause();
    }

    @Override
    public boolean isServiceRunning() {
        // The service is identified by its fully qualified class name as a string, which must
        // match PlaybackService's actual name.
        return Utils.isServiceRunning(this, "com.ci123.pregnancy.activity.music.player.PlaybackService");
    }

    @Override
    public void hiddenProgressBar() {

    }

    @Override
    public String getMusicUrl() {
        return null;
    }

    @Override
    public void showNetError() {

    }

    @Override
    public void setCheckedNoWifi(boolean isCheckedNoWifi) {

    }

    @Override
    public boolean isCheckedNoWifi() {
        return false;
    }

    @Override
    public void ifShowNoWifiNotice(PlayList list, int position) {
        // The dialog appears only while the activity is not finishing and Wi-Fi is off; with Wi-Fi
        // nothing happens here.
        if (!this.isFinishing()) {
            if (!Utils.isWifiConnected(this)) {
                NoWiFiDialog dialog = new NoWiFiDialog(this, new NoWiFiDialog.ButtonListener() {
                    @Override
                    public void cancle() {
                    }

                    @Override
                    public void go() {
                        // Choosing to continue clears the first-notice flag, installs the list and
                        // plays the given position; cancelling does nothing.
                        PlayList.isFirstNotice = false;
                        Player.getInstance().setPlayList(list);
                        Player.getInstance().play(position);
                        setCheckedNoWifi(true);
                        showProgressBar();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public boolean isWifiConnected() {
        return Utils.isWifiConnected(this);
    }

    @Override
    public boolean isPlaying() {
        // True when the Player is playing or paused, and false only when it is in neither state.
        return !(Player.getInstance() == null || (!Player.getInstance().isPlaying() && !Player.getInstance().isPaused()));
    }

    @Override
    public void onClick(View view, int position, Song data) {
        // The first row tap installs this page's list like play-all, but skips play(0); the tapped
        // position decides what plays below.
        if (!hasSetPlayList) {
            hasSetPlayList = true;
            preparePlay();
            Player.getInstance().registerCallback(this);
            Player.getInstance().setPlayList(mCurrentPagePlayList);
        }
        // Tapping the playing row pauses it, tapping the paused current row resumes it, and any
        // other case plays the tapped position. For example, with index 2 playing, tapping 2
        // pauses and tapping 4 calls play(4). The adapter has already flipped its own row state
        // before calling here.
        if (Player.getInstance().isPlaying() && Player.getInstance().getPlayList().getPlayingIndex() == position) {
            Player.getInstance().pause();
        } else if (Player.getInstance().isPaused() && Player.getInstance().getPlayList().getPlayingIndex() == position) {
            Player.getInstance().play();
        } else {
            Player.getInstance().play(position);
        }

    }

    private void dealPauseStatus() {
        this.ivPlayStatus.setImageResource(R.drawable.music_play_black3x);
        this.adapter.stop();
    }

    private void dealPlayStatus() {
        this.ivPlayStatus.setImageResource(R.drawable.music_play_suspend3x);
        this.adapter.start();
    }


    @Override
    public void onSwitchLast(Song last) {

    }

    @Override
    public void onSwitchNext(Song next) {

    }

    @Override
    public void onSwitchPlayMode(PlayMode mode) {

    }

    @Override
    public void onComplete(Song next) {

    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        // The Player's status callback drives both the play icon and the highlighted row's
        // animation.
        if (isPlaying) {
            dealPlayStatus();
        } else {
            dealPauseStatus();
        }
    }

    @Override
    public void onDataChanged() {
        notifyDataStatusChanged();
    }

    /**
     * Moves the highlight to the Player's playing index, refreshes the mini-player, then applies
     * the play or pause state. onDataChanged and onPrepared both use it.
     */
    private void notifyDataStatusChanged() {
        int currentPlayPos = Player.getInstance().getPlayList().getPlayingIndex();
        adapter.setCurrentPlayPos(currentPlayPos);
        dealBottomLayout();
        if (Player.getInstance().isPlaying())
            this.dealPlayStatus();
        else this.dealPauseStatus();
    }

    @Override
    public void onPrepared() {
        notifyDataStatusChanged();
    }

    @Override
    public void onStartLoad() {

    }

    @Override
    public void onMPause() {

    }

    @Override
    public void onRelease() {
        // The Player releasing ends this screen.
        finish();
    }

    @Override
    public void onUpdate(int current, final int total) {
        // Posted to the UI thread so the progress view is only touched there, whichever thread
        // delivers the update.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cpProgress.setTotal(total);
                cpProgress.setCurrent(current);
            }
        });
    }

}
