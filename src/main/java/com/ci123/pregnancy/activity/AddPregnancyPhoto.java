package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Album;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.pregnancy.core.util.zsyutils.DateModel;
import com.ci123.pregnancy.databinding.ActivityAddpregnancyphotoBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.ui.potbelied.IPotBelliedMovieContract;
import com.ci123.pregnancy.ui.potbelied.PotBelliedMoviePresenter;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import java.io.File;

/**
 * A belly photo just taken (its file comes from CameraCapture as extra "path"): shows it with the day it is from
 * (today unless the user picks another day of her pregnancy) and uploads it to her album; the album screens reload
 * on ADD_PREGNANCY_PHOTO.
 */
public class AddPregnancyPhoto extends BaseActivity<ActivityAddpregnancyphotoBinding> implements IPotBelliedMovieContract.IAddPhotoView {

	private IPotBelliedMovieContract.IAddPhotoPresenter mIPresenter;
	private String path;
	/**
	 * Today until the user picks another day.
	 */
	private DateTime uploadDate = DateTime.now();

	@Override
	protected int layoutId() {
		return R.layout.activity_addpregnancyphoto;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initToolBar(getDataBinding().toolBar);
		mIPresenter = new PotBelliedMoviePresenter(this);
		initData();
	}

	@Override
	protected void initData() {
		path = getIntent().getStringExtra("path");
		// The "path" extra is required; with none, new File(null) throws.
		GlideApp.with(this).load(new File(path)).centerCrop().dontAnimate().into(getDataBinding().photo);
		showDate();
		getDataBinding().datePickLayout.setOnClickListener(v -> {
			// a day of the pregnancy, from its first day to today
			DateTime due = DateTime.parse(UserController.instance().getBabyDate().get(), DateTimeFormat.forPattern("yyyy-MM-dd"));
			TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
			// The range runs from midnight of the first of the CYCLE_PREGNANT days ending on the
			// due date, up to now. No future day can be picked.
			pvTime.setDateRange(due.minusDays(Commons.StatusCycle.CYCLE_PREGNANT - 1).withTimeAtStartOfDay().getMillis(), DateTime.now().getMillis());
			// The picker opens on the day chosen so far.
			pvTime.setTime(uploadDate.toDate());
			pvTime.setCancelable(true);
			pvTime.setOnTimeSelectListener(date -> {
				uploadDate = new DateTime(date);
				showDate();
			});
			pvTime.show();
		});
	}

	/** The picked day and the pregnancy week and day it falls on. */
	private void showDate() {
		String day = uploadDate.toString("yyyy-MM-dd");
		getDataBinding().date.setText(day);
		// getDateModel may give null, and then the week text is blank.
		DateModel model = LaterUtils.getDateModel(day, null);
		getDataBinding().pregnancyDate.setText(model == null ? "" : model.getWeekAndDay());
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_addpregnancyphoto, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.save) {
			Album album = new Album();
			album.setImgPath(path);
			// Only the day is sent; the time of day is dropped.
			mIPresenter.uploadPhoto(album, uploadDate.toString("yyyy-MM-dd"));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
