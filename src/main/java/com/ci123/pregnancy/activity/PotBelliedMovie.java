/*
 * Shows a pregnancy photo slideshow: a gallery strip of thumbnails drives a large switcher view
 * that shows the selected album's image and its week/day label. A presenter loads a default photo
 * and the user's photo list, then calls back refreshDefaultAdapter or refreshAdapter, which share
 * the data list with the gallery adapter. The play button toggles isPlaying and posts to mHandler,
 * which advances the selection every two seconds until count reaches the list size. Share,
 * add-photo and album buttons first require login; adding a photo asks for the camera with request
 * code 2. EventBus events for added photos or login reload the list.
 */
package com.ci123.pregnancy.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.common.share.ShareEntity;
import com.ci123.common.share.ShareFragment;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.PregnancyPhotoAdapter;
import com.ci123.pregnancy.bean.Album;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.ImageUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityPotbelliedMovieBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.ui.potbelied.IPotBelliedMovieContract;
import com.ci123.pregnancy.ui.potbelied.MyAlbum;
import com.ci123.pregnancy.ui.potbelied.PotBelliedMoviePresenter;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PotBelliedMovie extends BaseActivity<ActivityPotbelliedMovieBinding> implements ViewSwitcher.ViewFactory, IPotBelliedMovieContract.IPotBelliedView{
	/**
	 * Shared with the gallery adapter; refreshAdapter clears and refills this same list before
	 * handing it to refreshDefaultAdapter.
	 */
	private List<Album> data;
	private IPotBelliedMovieContract.IPotBelliedMoviePresenter mIPresenter;
	/**
	 * containerWidth is the side of the square main photo; itemWidth is one fifth of it and is
	 * passed to the adapter as each thumbnail's size.
	 */
	private int containerWidth, itemWidth;
	private PregnancyPhotoAdapter mPregnancyPhotoAdapter;
	/**
	 * DEVIATE scales the starting selection, e.g. 6 albums select position 60000; count is how
	 * many steps the current playback run has advanced.
	 */
	private int DEVIATE = 10000, count = 0;
	/**
	 * Toggled by the play button, forced on by the browse button, and read on every handler
	 * message to decide between advancing and stopping.
	 */
	private boolean isPlaying = false;

	@Override
	protected int layoutId() {
		return R.layout.activity_potbellied_movie;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolBar(getDataBinding().toolbar);
		EventBus.getDefault().register(this);
		// The presenter must exist before createContentView, because createData at its end calls
		// the presenter.
		mIPresenter = new PotBelliedMoviePresenter(this);
		createContentView();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	@Override
	public View makeView() {
		ImageView i = new ImageView(this);
		i.setScaleType(ImageView.ScaleType.CENTER_CROP);
		i.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return i;
	}

	/**
	 * Example: a 1080 px wide screen with 30 px padding gives containerWidth 1020 and itemWidth
	 * 204; the photo is 1020 tall, the gallery 204, and the cover 1224 plus 10dp converted to
	 * pixels.
	 */
	void setSize() {
		Resources r = getResources();
		containerWidth = r.getDisplayMetrics().widthPixels - (int) r.getDimension(R.dimen.notice_contentPadding) * 2;
		itemWidth = (int) (containerWidth / 5.0f);

		ViewGroup.LayoutParams pLayoutParams = getDataBinding().pregnancyphoto.getLayoutParams();

		pLayoutParams.height = containerWidth;
		getDataBinding().pregnancyphoto.setLayoutParams(pLayoutParams);

		pLayoutParams = getDataBinding().gallery.getLayoutParams();
		pLayoutParams.height = itemWidth;
		getDataBinding().gallery.setLayoutParams(pLayoutParams);

		pLayoutParams = getDataBinding().cover.getLayoutParams();
		pLayoutParams.height = (containerWidth + itemWidth + (int) (TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				10,
				getResources().getDisplayMetrics())));
		getDataBinding().cover.setLayoutParams(pLayoutParams);
	}

	/**
	 * Precondition: data is non-null. With five or more albums the selection jumps to size *
	 * DEVIATE; with fewer it picks the middle index, e.g. 3 albums select 1 and 4 select 2.
	 */
	void adjustPosition() {
		if (data.size() >= 5)
			getDataBinding().gallery.setSelection(data.size() * DEVIATE, true);
		else
			getDataBinding().gallery.setSelection(data.size() / 2, true);
	}

	void createContentView() {

		getDataBinding().pregnancyphoto.setFactory(this);
		getDataBinding().pregnancyphoto.
                setInAnimation(AnimationUtils.loadAnimation(this,
				android.R.anim.fade_in));
		getDataBinding().pregnancyphoto.
                setOutAnimation(AnimationUtils.loadAnimation(this,
				android.R.anim.fade_out));
		getDataBinding().gallery.
                setOnItemSelectedListener(new AdapterView.
                        OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {
				// The cast assumes each gallery item view carries its Album as its tag.
				Album mAlbum = (Album) view.getTag();
				// A positive drawable id means a bundled image, decoded right away; otherwise the
				// image path is loaded with Glide and the drawable is set once it is ready.
				if(mAlbum.getDrawableId() > 0) {
					getDataBinding().pregnancyphoto.setImageDrawable(new BitmapDrawable(parent.getContext().getResources(), ImageUtils.
                            readBitmap(parent.getContext(),
							mAlbum.getDrawableId())));
				}
				else {
					GlideApp.with(getApplicationContext()).
							load(mAlbum.getImgPath()).
                            centerCrop().
                            dontAnimate().
                            into(new SimpleTarget<Drawable>() {
						@Override
						public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
							getDataBinding().
                                    pregnancyphoto.
                                    setImageDrawable(resource);
						}
					});
				}
				// A day of 0 shows only the week; e.g. week 12 day 3 uses the week-and-day format
				// instead.
				if(mAlbum.getDayInWeek() == 0) {
					getDataBinding().pregdate.setText(String.format(getString(R.string.pregnancy_week), mAlbum.getWeek()));
				}
				else {
					getDataBinding().pregdate.setText(String.format(getString(R.string.pregnancy_week_day), mAlbum.getWeek(), mAlbum.getDayInWeek()));
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		ViewClickHelper.durationDefault(getDataBinding().
                pregnancyphotoShare, v->{
			// Users who are not logged in go to the login screen and no share sheet is built.
			if(!UserController.instance().isLogin()){
				startActivity(new Intent(this, UserActivityLogin.class));
				return;
			}
			ShareEntity mShareEntity = new ShareEntity();
			mShareEntity.setTitle(getResources().
					getString(R.string.mypotbelliedmovie));
			mShareEntity.setSummary(getResources().
					getString(R.string.looktummy));
			// The shared link carries the user's bbs id, so each user shares their own page.
			mShareEntity.setTargetUrl("http://api.app-host.example/" +
					"pregnotice/yunphoto/share/index.php?" +
					"isandroid=1&user_id=" + UserController.instance().getBbsId());
			mShareEntity.setImageUrl("http://www." +
					"app-host.example/android/" +
					"pregnancy/images/pregnancy_actshare.png");
			mShareEntity.setShowRefresh(false);
			mShareEntity.setShowPaste(false);
			ShareFragment mShareFragment = ShareFragment.newInstance(mShareEntity);
			mShareFragment.show(getSupportFragmentManager(), "ShareFragment");
		});

		ViewClickHelper.durationDefault(getDataBinding().pregnancyphotoPlay, v->{
			// The icon depends on the new state and on whether any albums exist; message 1 then
			// lets the handler either start stepping or show the stopped state.
			isPlaying = !isPlaying;
			if(isPlaying) {
				if (data != null && data.size() > 0)
					getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_pause);
				else
					getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_pause_default);
			}
			else {
				if (data != null && data.size() > 0)
					getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_play);
				else
					getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_play_default);
			}
			mHandler.sendEmptyMessage(1);
		});

		ViewClickHelper.durationDefault(getDataBinding().
                pregnancybrowse, v->{
			// Browse always starts playback from the starting position rather than toggling, then
			// posts message 0 to begin stepping.
			isPlaying = true;
			getDataBinding().gallery.setSelection(data.size() * DEVIATE);
			if (data != null && data.size() > 0)
				getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_pause);
			else
				getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_pause_default);
			mHandler.sendEmptyMessage(0);
		});

		ViewClickHelper.durationDefault(getDataBinding().addphoto, v->{
			if(!UserController.instance().isLogin()){
				startActivity(new Intent(this, UserActivityLogin.class));
			}else {
				// Request code 2 must match @PermissionGrant(2), @PermissionDenied(2) and the
				// proxy's case 2, or neither result method runs.
				MPermissions.requestPermissions(this, 2, Manifest.permission.CAMERA);
			}

		});

		ViewClickHelper.durationDefault(getDataBinding().album, v->{
			if(!UserController.instance().isLogin()){
				startActivity(new Intent(this, UserActivityLogin.class));
			}else {
				UmengEvent.sendEvent(v.getContext(), UmengEvent.EventType.Photo_Movie_Album, null);
				startActivity(new Intent(this, MyAlbum.class));
			}
		});
		// Sizes are set before createData, so itemWidth is ready when the first adapter is built.
		setSize();
		createData();
	}

	/**
	 * Puts the screen in its empty state (browse overlay and shade shown, share hidden) before the
	 * presenter's results arrive through the refresh callbacks.
	 */
	void createData() {
		if (data == null)
			data = new ArrayList<>();
		else
			data.clear();
		getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_play_default);
		getDataBinding().pregnancybrowse.setVisibility(View.VISIBLE);
		getDataBinding().shade.setVisibility(View.VISIBLE);
		getDataBinding().pregnancyphotoShare.setVisibility(View.GONE);
		mIPresenter.loadDefaultPhoto();
		mIPresenter.loadSlideImgList();
	}

	public void onEventMainThread(EventDispatch event) {
		// Both added photos and a new login reload only the slide list; the default photo is not
		// reloaded here.
		if(event.getType() == EventDispatch.Type.ADD_PREGNANCY_PHOTO || event.getType() == EventDispatch.Type.LOGIN_SUCCESS) {
			Utils.Log("onEventMainThread ADD_PREGNANCY_PHOTO---____|||");
			mIPresenter.loadSlideImgList();
		}
	}

	@Deprecated
	void showToolTip(String content) {
		getDataBinding().pregnancyphotoTooltip.setText(content);
		ObjectAnimator oa = ObjectAnimator.
                ofFloat(getDataBinding().
                                pregnancyphotoTooltip, "alpha",
                        0.25f, 1f, 0.75f, 0.5f, 0.25f, 0.1f, 0f);
		oa.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				getDataBinding().
                        pregnancyphotoTooltip.
                        setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				getDataBinding().
                        pregnancyphotoTooltip.
                        setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		oa.setDuration(4000).start();
	}

	@PermissionGrant(2)
	public void requestCameraGranted() {
		UmengEvent.sendEvent(this, UmengEvent.EventType.Photo_Movie_Add, null);
		Intent intent = new Intent(this, CameraCapture.class);
		intent.putExtra("jumpToClass", "com.ci123.pregnancy.activity.AddPregnancyPhoto");
		startActivity(intent);
	}

	@PermissionDenied(2)
	public void requestCameraDenied() {
		// Only a short toast is shown; nothing else changes.
		ToastUtils.showShort( R.string.request_camera_permission);
	}

	// Advances the gallery every 2 seconds while playing; resets when stopped or finished
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Messages 0 and 1 are handled the same way; only isPlaying decides the branch.
			if(isPlaying){

				// A run stops after as many steps as there are albums, e.g. 3 albums advance three
				// times at 2 s intervals and the fourth message stops. With an empty list, 0 >= 0
				// stops at once and shows the replay overlay.
				if (count >= data.size()) {
					if (data != null && data.size() > 0)
						getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_play);
					else {
						getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_play_default);
						getDataBinding().pregnancybrowseBtn.setImageResource(R.drawable.pregnancy_replay);
						getDataBinding().
                                pregnancybrowseContent.
                                setText(CiApplication.
                                        getInstance().
                                        getString(R.string.playagain));
						getDataBinding().shade.setVisibility(View.VISIBLE);
						getDataBinding().
                                pregnancybrowse.
                                setVisibility(View.VISIBLE);
					}
					count = 0;
					// isPlaying is true here, so this turns playback off.
					isPlaying = !isPlaying;
				}else {
					getDataBinding().
                            pregnancybrowse.
                            setVisibility(View.GONE);
					getDataBinding().shade.setVisibility(View.GONE);
					int position;
					// Five or more albums step forward with no wrap, since selection starts far
					// in; fewer wrap by modulo, e.g. 3 albums at index 2 go to 0.
					if(data.size() >= 5){
						position = getDataBinding().
                                gallery.
                                getSelectedItemPosition() + 1;
						getDataBinding().
                                gallery.
                                setSelection(position, true);
					}else {
						position = (getDataBinding().
                                gallery.
                                getSelectedItemPosition() + 1) % data.size();
						getDataBinding().
                                gallery.
                                setSelection(position, true);
					}
					count ++;
					// Reposts the same message code 2 s later; the loop ends only when count
					// reaches the size or isPlaying becomes false.
					mHandler.sendEmptyMessageDelayed(msg.what, 2000);
				}
			}else {
				if (data != null && data.size() > 0)
					getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_play);
				else {
					getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_play_default);
					getDataBinding().pregnancybrowseBtn.setImageResource(R.drawable.pregnancy_replay);
					getDataBinding().
                            pregnancybrowseContent.
                            setText(CiApplication.
                                    getInstance().
                                    getString(R.string.playagain));
					getDataBinding().shade.setVisibility(View.VISIBLE);
					getDataBinding().
                            pregnancybrowse.
                            setVisibility(View.VISIBLE);
				}
				// Stopping resets count, so the next run starts from zero, and for five or more
				// albums the selection is moved back to its starting position.
				count = 0;
				if(data.size() >= 5)
					getDataBinding().
                            gallery.
                            setSelection(data.size() * DEVIATE, true);
			}
		}
	};

	@Override
	public void refreshDefaultAdapter(List<Album> data) {
		this.data = data;
		if(mPregnancyPhotoAdapter == null) {
			mPregnancyPhotoAdapter = new PregnancyPhotoAdapter(this.data, itemWidth);
			getDataBinding().gallery.setAdapter(mPregnancyPhotoAdapter);
		}else
			mPregnancyPhotoAdapter.refreshDataList(this.data);
		adjustPosition();
	}

	@Override
	public void refreshAdapter(List<Album> alba) {
		// A null or empty result restores the empty state and reloads the default photo; otherwise
		// data is replaced in place and the adapter refreshed.
		if(ListUtils.isEmpty(alba)){
			getDataBinding().pregnancybrowse.setVisibility(View.VISIBLE);
			getDataBinding().pregdate.setVisibility(View.GONE);
			getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_play_default);
			getDataBinding().shade.setVisibility(View.VISIBLE);
			getDataBinding().pregnancyphotoShare.setVisibility(View.GONE);
			mIPresenter.loadDefaultPhoto();
		}else {
			getDataBinding().pregnancybrowse.setVisibility(View.GONE);
			getDataBinding().pregdate.setVisibility(View.VISIBLE);
			getDataBinding().pregnancyphotoPlay.setImageResource(R.drawable.pregnancy_broese_play);
			getDataBinding().shade.setVisibility(View.GONE);
			getDataBinding().pregnancyphotoShare.setVisibility(View.VISIBLE);
			data.clear();
			data.addAll(alba);
			refreshDefaultAdapter(data);
		}
	}
}
