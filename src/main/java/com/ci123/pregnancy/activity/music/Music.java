/*
 * Activity that lists songs and plays them through the shared Player singleton and
 * PlaybackService. initView reads the intent to choose the baby-music or story list and its URL,
 * creates the presenter and registers this activity as a Player callback. onCreate then either
 * reuses the running player's playlist or fetches a new one on a worker thread. Worker threads
 * post what codes to handler, which updates the XListView on the main thread. Player callbacks and
 * the EventBus subscription are registered at creation and released in onDestroy.
 */
package com.ci123.pregnancy.activity.music;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.BaseAdapter;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.UrlConfig;
import com.ci123.pregnancy.activity.music.XListView.XListView;
import com.ci123.pregnancy.activity.music.model.PlayList;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.pregnancy.activity.music.player.IPlayback;
import com.ci123.pregnancy.activity.music.player.PlayMode;
import com.ci123.pregnancy.activity.music.player.PlaybackService;
import com.ci123.pregnancy.activity.music.player.Player;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityMusicDetailBinding;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.view.NoWiFiDialog;
import com.ci123.recons.base.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.List;

public class Music extends BaseActivity<ActivityMusicDetailBinding>
        implements MusicView,
        XListView.IXListViewListener,
        IPlayback.Callback{

    /**
     * What codes posted by worker threads to handler; each one selects a list update that handler
     * runs on the main thread.
     */
    private static final int NOMORE = 0;
    private static final int SETADAPTER = 1;
    private static final int LOADSUCCESS = 2;
    private static final int HIDEBOTTOM = 3;
    private static final int NETWORKERROR = 4;

    private XListView lv_list;
    private List<Song> list;
    private BaseAdapter adapter;

    private Player mPlayer;
    private PlayList mPlayList;
    private MusicPresenter mMusicPresenter;

    /**
     * Set only when the service is already running: 1 means both the player and this screen use
     * baby music, 2 means the player has baby music and the screen has stories, 3 the reverse, and
     * 4 means both use stories.
     */
    private int tag;
    private boolean isBabyMusic;
    private boolean isCheckedNoWifi = false;
    private String musicUrl;


    @Override
    protected int layoutId() {
        return R.layout.activity_music_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because it sets isBabyMusic and creates the presenter that
        // initData and useLoadedData rely on.
        initView();
        EventBus.getDefault().register(this);

        if (isServiceRunning()) {//服务在后台运行
            if (PlayList.isBabyMusic && isBabyMusic) {//同一个列表
                tag = 1;
            } else  if (PlayList.isBabyMusic && !isBabyMusic){
                tag = 2;
            } else if (!PlayList.isBabyMusic && isBabyMusic){
                tag = 3;
            } else if (!PlayList.isBabyMusic && !isBabyMusic){
                tag = 4;
            }
            PlayList.isBabyMusic = isBabyMusic;
            useLoadedData();
        } else {
            PlayList.isBabyMusic = isBabyMusic;
            initData();
        }
    }


    private void initView() {
        initToolBar(getDataBinding().toolbar);

        // For a deep link, is_baby_music=1 selects the story list and any other value or a missing
        // parameter selects baby music. Without a uri the extra defaults to true. Example:
        // ?is_baby_music=1 gives false, so the story title and the BABYMUSICSTORY URL are used.
        Uri uri = getIntent().getData();
        if (uri != null) {
            isBabyMusic = !"1".equals(uri.getQueryParameter("is_baby_music"));
        } else {
            isBabyMusic = getIntent().getBooleanExtra("is_baby_music", true);
        }

        if (isBabyMusic) {
            getSupportActionBar().setTitle(getResources().getString(R.string.music_title));
            musicUrl = UrlConfig.BABYMUSIC;
        } else {
            getSupportActionBar().setTitle(getResources().getString(R.string.music_baby_story));
            musicUrl = UrlConfig.BABYMUSICSTORY;
        }

        showLoading();
        mMusicPresenter = new MusicPresenterImpl(this);

        lv_list = (XListView) findViewById(R.id.lv_list);
        lv_list.setPullLoadEnable(true);
        lv_list.setPullRefreshEnable(false);
        lv_list.setXListViewListener(this);

        // Player is a shared singleton. Registering makes onPrepared, onStartLoad and
        // onDataChanged reach this screen, and onDestroy undoes it.
        if (mPlayer == null) {
            mPlayer = Player.getInstance();
        }
        mPlayer.registerCallback(this);
    }




    /**
     * Created during activity construction on the main thread, so the no-argument Handler runs
     * handleMessage there and may touch views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NOMORE:
                    lv_list.setPullLoadEnable(true);
                    lv_list.noMore();
                    break;
                case HIDEBOTTOM:
                    lv_list.setPullLoadEnable(false);
                    lv_list.stopLoadMore();
                    break;
                // A new adapter is taken from the presenter on every SETADAPTER. When a playlist
                // exists, the list scrolls to the playing index so the current song is visible.
                case SETADAPTER:
                    lv_list.setPullLoadEnable(true);
                    adapter  = mMusicPresenter.getAdapter();
                    lv_list.setAdapter(adapter);
                    if (mPlayList != null) {
                        lv_list.setSelection(mPlayList.getPlayingIndex());
                    }
                    showSuccess();
                    break;
                case LOADSUCCESS:
                    lv_list.setPullLoadEnable(true);
                    notifyDataChanged();
                    lv_list.stopLoadMore();
                    break;
                // Shows the error state and turns off pull-to-load so no further load is started
                // from the footer.
                case NETWORKERROR:

                    showNetError();
                    lv_list.setPullLoadEnable(false);
                    break;
            }
        }

        ;

    };


    /**
     * getPlayList performs the network request, so it runs on a worker thread. A null result,
     * which includes a response with the failure code, posts NETWORKERROR; otherwise it posts
     * SETADAPTER.
     */
    @Override
    public void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                mPlayList = mMusicPresenter.getPlayList();
                if (mPlayList == null) {
                    msg.what = NETWORKERROR;
                } else {
                    msg.what = SETADAPTER;
                }
                handler.sendMessage(msg);
            }
        }).start();
    }



    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void preparePlay() {
        Intent intent = new Intent(Music.this, PlaybackService.class);
        startService(intent);
    }

    @Override
    public void showProgressBar() {
        ProgressFragment.showProgressDialog(this, getSupportFragmentManager());
    }

    @Override
    public void hiddenProgressBar() {
        ProgressFragment.dismissProgressDialog(this, getSupportFragmentManager());
    }

    @Override
    public void showNetError() {
        showError();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Nothing is fetched here. An empty or null list posts NOMORE, which shows the end-of-list
     * footer. Otherwise it posts LOADSUCCESS, which refreshes the rows and stops the loading
     * footer.
     */
    @Override
    public void onLoadMore() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                if (list == null || list.size() == 0) {
                    msg.what = NOMORE;
                } else {
                    msg.what = LOADSUCCESS;
                }
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * A non-empty playlist from the running player is reused. It is handed to the presenter so the
     * adapter shows the same songs, the adapter is set, and the service is started. An empty or
     * missing list falls back to a fresh fetch.
     */
    private void process() {
        if (mPlayList != null && mPlayList.getSongs().size() > 0) {
            mMusicPresenter.setPlayList(mPlayList);
            Message msg = Message.obtain();
            msg.what = SETADAPTER;
            handler.sendMessage(msg);
            preparePlay();
        } else {
            initData();
        }
    }

    /**
     * Tags 2 and 3 mean the player holds the other kind of list, so that list is cleared before
     * process decides whether it can be reused.
     */
    public void useLoadedData() {
        mPlayList = mPlayer.getPlayList();

        switch (tag) {
            case 2:
            case 3:
                mPlayList.clear();
                break;
        }

        process();
    }

    @Override
    public void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void play() {
        mPlayer.play();
    }

    @Override
    public void play(PlayList list, int index) {
        // The progress dialog shows until onPrepared hides it once the player is ready.
        showProgressBar();
        mPlayer.play(index);
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public boolean isServiceRunning() {
        // Matched by fully qualified class name, so this string must follow PlaybackService if
        // that class moves or is renamed.
        return Utils.isServiceRunning(this, "com.ci123.pregnancy.activity.music.player.PlaybackService");
    }







    @Override
    public void onSwitchLast(Song last) {

    }

    @Override
    public void onSwitchNext(Song next) {

    }

    @Override
    public void onComplete(Song next) {

    }

    @Override
    public void onPlayStatusChanged(boolean isPlaying) {

    }

    /**
     * Refreshes rows so each song's playing state is redrawn when the player reports a change.
     */
    @Override
    public void onDataChanged() {
        notifyDataChanged();
    }

    /**
     * Hides the dialog shown by play(list, index) or onStartLoad once the player is ready, and
     * redraws rows to show the new playing song.
     */
    @Override
    public void onPrepared() {
        notifyDataChanged();
        hiddenProgressBar();
    }

    @Override
    public void onSwitchPlayMode(PlayMode mode) {

    }

    @Override
    public void onStartLoad() {
        showProgressBar();
    }

    @Override
    public void onMPause() {
    }

    @Override
    public void onRelease() {

    }

    /**
     * Playback may have changed while this screen was in the background, so the rows are redrawn
     * on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        notifyDataChanged();
    }

    /**
     * The Player singleton outlives this activity, so the callback must be removed here to stop it
     * reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.unregisterCallback(this);

        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing while finishing or on Wi-Fi. Confirming the dialog clears the global
     * first-notice flag, marks this screen as checked and starts the song, so later taps skip the
     * dialog.
     */
    @Override
    public void ifShowNoWifiNotice(final PlayList mPlayList, final int index) {
        if (isFinishing() || Utils.isWifiConnected(this)) return;
        NoWiFiDialog dialog = new NoWiFiDialog(Music.this, new NoWiFiDialog.ButtonListener() {
            @Override
            public void go() {
                PlayList.isFirstNotice = false;
                setCheckedNoWifi(true);
                play(mPlayList, index);
            }

            @Override
            public void cancle() {

            }
        });
        dialog.show();
    }

    @Override
    public boolean isWifiConnected() {
        return Utils.isWifiConnected(this);
    }

    /**
     * True while playing and also while paused.
     */
    @Override
    public boolean isPlaying() {
        return mPlayer != null && (mPlayer.isPlaying() || mPlayer.isPaused());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Delivered on the main thread by EventBus; a FINISH_MUSIC event closes this screen from
     * elsewhere in the app.
     */
    public void onEventMainThread(EventDispatch event) {
        if (event.getType() == EventDispatch.Type.FINISH_MUSIC) {
            finish();
        }
    }

    @Override
    public void setCheckedNoWifi(boolean state) {
        this.isCheckedNoWifi = state;
    }

    @Override
    public boolean isCheckedNoWifi() {
        return isCheckedNoWifi;
    }

    @Override
    public String getMusicUrl() {
        return musicUrl;
    }
}
