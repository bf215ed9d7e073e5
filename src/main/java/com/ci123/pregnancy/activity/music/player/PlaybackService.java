/*
 * Android service that keeps music playback in the foreground: it forwards most IPlayback calls to
 * the shared Player singleton and registers itself as a Player callback. A play-status change
 * rebuilds and posts an ongoing notification whose custom view shows the current title, author and
 * a play/pause icon, with close, next and toggle buttons. Song switches and completions only
 * reload album art into that notification. Button taps return to onStartCommand as intents
 * carrying an action string, which become play, pause, next or stop calls. Clients that bind get
 * the service object through LocalBinder.
 */
package com.ci123.pregnancy.activity.music.player;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.NotificationTarget;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.music.ReconsMusicDetail;
import com.ci123.pregnancy.activity.music.model.PlayList;
import com.ci123.pregnancy.activity.music.model.Song;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.NotificationChannelHelper;
import com.ci123.recons.ui.HomeActivity;

import de.greenrobot.event.EventBus;

public class PlaybackService extends Service implements IPlayback, IPlayback.Callback {
    /**
     * The same id goes to startForeground and to the Glide NotificationTarget, so loaded art lands
     * in the posted notification.
     */
    private static final int NOTIFICATION_ID = 1;
    private final Binder mBinder = new LocalBinder();
    private Player mPlayer;
    /**
     * Null until the first play-status change; showNotification does nothing before then.
     */
    private Notification notification;
    private RemoteViews mContentViewBig;
    /**
     * Built once and reused; the notification uses it for both its collapsed and expanded layouts.
     */
    private RemoteViews mContentViewSmall;
    /**
     * Rebuilt on each initNotification so it points at the newest Notification object.
     */
    private NotificationTarget mSmallNotificationTarget;
    /**
     * Refreshed from the player on each remote-view update and used to choose which album art to
     * load.
     */
    private Song currentSong;
    /**
     * Actions carried by the notification buttons' service intents and dispatched in
     * onStartCommand.
     */
    private static final String ACTION_PLAY_TOGGLE =
            "com.ci123.music.ACTION.PLAY_TOGGLE";
    private static final String ACTION_PLAY_LAST =
            "com.ci123.music.ACTION.PLAY_LAST";
    private static final String ACTION_PLAY_NEXT =
            "com.ci123.music.ACTION.PLAY_NEXT";
    private static final String ACTION_STOP_SERVICE =
            "com.ci123.music.ACTION.STOP_SERVICE";

    public PlaybackService() {
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // The Player is a process-wide singleton, so the service shares its playlist and state;
        // registering here makes the notification follow playback events.
        mPlayer = Player.getInstance();
        mPlayer.registerCallback(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent, in which case
        // nothing is dispatched.
        if (intent != null) {
            final String action = intent.getAction();

            // Toggle reads the live MediaPlayer state: a playing player is paused, anything else
            // goes to play(), which resumes or loads the current song.
            if (ACTION_PLAY_TOGGLE.equals(action)) {
                if (isPlaying()) {
                    pause();
                } else {
                    play();
                }
            } else if (ACTION_PLAY_NEXT.equals(action)) {
                playNext();
            } else if (ACTION_PLAY_LAST.equals(action)) {
                // 上一首暂不处理
            } else if (ACTION_STOP_SERVICE.equals(action)) {
                // Stop removes the notification, ends the service and posts a FINISH_MUSIC event
                // for EventBus subscribers.
                stopForeground(true);
                stopSelf();
                EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.FINISH_MUSIC));
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind returns the same LocalBinder.
        return mBinder;
    }

    @Override
    public boolean stopService(Intent name) {
        stopForeground(true);
        unregisterCallback(this);
        mPlayer.getPlayList().clear();
        return super.stopService(name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before release means this service receives no onRelease from the release
        // that follows; releasing also resets the Player singleton, so a later getInstance builds
        // a fresh MediaPlayer.
        stopForeground(true);
        unregisterCallback(this);
        releasePlayer();
    }


    /**
     * Pass-through to the shared Player; results and resulting callbacks come from there.
     */
    @Override
    public boolean play() {
        return mPlayer.play();
    }

    @Override
    public boolean play(int playIndex) {
        return mPlayer.play(playIndex);
    }

    @Override
    public void setPlayList(PlayList list) {
        mPlayer.setPlayList(list);
    }

    @Override
    public boolean playNext() {
        return mPlayer.playNext();
    }

    @Override
    public boolean playPrev() {
        return mPlayer.playPrev();
    }

    @Override
    public boolean pause() {
        return mPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public Song getPlayingSong() {
        return mPlayer.getPlayingSong();
    }

    @Override
    public void setPlayMode(PlayMode playMode) {
        mPlayer.setPlayMode(playMode);
    }

    @Override
    public void registerCallback(Callback callback) {
        mPlayer.registerCallback(callback);
    }

    @Override
    public void unregisterCallback(Callback callback) {
        mPlayer.unregisterCallback(callback);
    }

    @Override
    public void registerIProgress(IProgress iProgress) {
        mPlayer.registerIProgress(iProgress);
    }

    @Override
    public void unregisterIProgress(IProgress iProgress) {
        mPlayer.unregisterIProgress(iProgress);
    }

    @Override
    public void removeCallbacks() {
        mPlayer.removeCallbacks();
    }

    @Override
    public void switchNextMode() {
    }

    @Override
    public void releasePlayer() {
        mPlayer.releasePlayer();
    }

    @Override
    public void seekTo(int progress) {
    }

    /**
     * Song switches reuse the existing notification and only reload the album art; title, author
     * and play icon are refreshed only by onPlayStatusChanged.
     */
    @Override
    public void onSwitchLast(Song last) {
        showNotification();
    }

    @Override
    public void onSwitchNext(Song next) {
        showNotification();
    }

    @Override
    public void onSwitchPlayMode(PlayMode mode) {

    }

    /**
     * Also only reloads art; the art comes from currentSong captured at the last view update, not
     * from next, which may be null when playback stops.
     */
    @Override
    public void onComplete(Song next) {
        showNotification();
    }

    /**
     * Every play or pause rebuilds the whole notification, which is how the title, author and
     * toggle icon get updated.
     */
    @Override
    public void onPlayStatusChanged(boolean isPlaying) {
        initNotification();
    }

    @Override
    public void onDataChanged() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onStartLoad() {

    }

    @Override
    public void onMPause() {

    }

    @Override
    public void onRelease() {

    }

    /**
     * Lets a client in the same process that binds get this service instance directly.
     */
    public class LocalBinder extends Binder {
        public PlaybackService getService() {
            return PlaybackService.this;
        }
    }

    /**
     * Needs a notification and target from initNotification; before the first status change there
     * is nothing to update.
     */
    private void showNotification() {
        if (notification == null) {
            return;
        }

        // currentSong is the song captured by the last updateRemoteViews call.
        if (currentSong != null)
            GlideApp.with(getApplicationContext())
                    .asBitmap()
                    .load(currentSong.getAlbum())
                    .into(mSmallNotificationTarget);
    }

    /**
     * 构建并显示前台播放通知
     */
    private void initNotification() {

        // Tapping the notification opens HomeActivity with ReconsMusicDetail on top, since
        // getActivities stacks intents in array order; the playlist must carry album info for the
        // album id lookup.
        Intent nfIntent = new Intent(this, ReconsMusicDetail.class);
        nfIntent.putExtra("storyId", mPlayer.getPlayList().getAlbumInfo().albumId);
        Intent intent = new Intent(this, HomeActivity.class);
        Intent[] intents = {intent, nfIntent};

        String channelId = getString(R.string.channel_id_music);
        String channelName = getString(R.string.channel_name_music);
        String channelDesc = "孕育提醒音乐播放时使用的通知类型";

        // The builder below uses the same channelId passed to NotificationChannelHelper here, so
        // both refer to one channel.
        NotificationChannelHelper.createNotificationChannel(this, channelId, channelName, channelDesc);

        // Request code 0 with FLAG_UPDATE_CURRENT makes each rebuild replace the extras of the one
        // pending intent, so a tap opens the latest album id.
        PendingIntent contentIntent = PendingIntent.getActivities(this, 0, intents, PendingIntent.FLAG_UPDATE_CURRENT);

        // Both layouts are the same small RemoteViews, refreshed inside getSmallContentView;
        // setOngoing keeps the user from swiping the notification away.
        notification = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.note2x)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setCustomContentView(getSmallContentView())
                .setCustomBigContentView(getSmallContentView())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .build();

        // 启动前台service
        startForeground(NOTIFICATION_ID, notification);

        // The target puts Glide's bitmap into the album ImageView of the small view and reposts
        // this notification under NOTIFICATION_ID when the image arrives.
        if (notification != null) {
            mSmallNotificationTarget = new NotificationTarget(
                    getApplicationContext(),
                    R.id.image_view_album,
                    mContentViewSmall,
                    notification,
                    NOTIFICATION_ID
            );

            // Art loads only when a song was captured; the note icon shows as placeholder until
            // the bitmap arrives.
            if (currentSong != null)
                GlideApp.with(getApplicationContext())
                        .asBitmap()
                        .load(currentSong.getAlbum())
                        .placeholder(R.drawable.note2x)
                        .into(mSmallNotificationTarget);
        }
    }

    private RemoteViews getSmallContentView() {
        // The view and its button intents are set up once; later calls only refresh the text and
        // toggle icon on the same object.
        if (mContentViewSmall == null) {
            mContentViewSmall = new RemoteViews(getPackageName(), R.layout.remote_view_music_player_small);
            setUpRemoteView(mContentViewSmall);
        }
        updateRemoteViews(mContentViewSmall);
        return mContentViewSmall;
    }

    private void setUpRemoteView(RemoteViews remoteView) {

        remoteView.setImageViewResource(R.id.image_view_close, R.drawable.close3x);
        remoteView.setImageViewResource(R.id.image_view_play_next, R.drawable.next3x);

        // Each button sends a service intent with its own action, handled in onStartCommand.
        remoteView.setOnClickPendingIntent(R.id.button_close, getPendingIntent(ACTION_STOP_SERVICE));
        remoteView.setOnClickPendingIntent(R.id.button_play_next, getPendingIntent(ACTION_PLAY_NEXT));
        remoteView.setOnClickPendingIntent(R.id.button_play_toggle, getPendingIntent(ACTION_PLAY_TOGGLE));
    }

    private void updateRemoteViews(RemoteViews remoteView) {
        // Caches the player's current song so showNotification and initNotification load its album
        // art.
        currentSong = mPlayer.getPlayingSong();
        if (currentSong != null) {
            remoteView.setTextViewText(R.id.tv_title, currentSong.getTitle());
            remoteView.setTextViewText(R.id.tv_author, currentSong.getArtist());
        }
        // The icon follows the live MediaPlayer state, one drawable while playing and the other
        // otherwise; with no current song the old title and author text stay.
        remoteView.setImageViewResource(R.id.image_view_play_toggle, isPlaying() ?
                R.drawable.suspendtaskbar3x : R.drawable.playtaskbar3x);
    }

    private PendingIntent getPendingIntent(String action) {
        // All buttons share request code 0 but differ in action, and intent matching compares
        // actions, so each action gets its own PendingIntent.
        return PendingIntent.getService(this, 0, new Intent(this, PlaybackService.class).setAction(action), 0);
    }
}
