/*
 * Lets the user crop an image and routes the result by jumpToClass. The image comes from a path, a
 * Bitmap or a drawable resource id; the Bitmap and the resource are written to a temp file in
 * onCreate, so the clip layout always loads from a path. On confirm the cropped bitmap is encoded
 * as full-quality JPEG in memory. It is then either saved to a new temp file and handed to the
 * activity named by jumpToClass, or, when jumpToClass is "babyhead.jpg", written to the baby head
 * path with an UPDATE_BABYPIC event, and afterwards the dialog and the host activity close.
 */
package com.ci123.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.common.zhy.view.ClipImageLayout;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.IOUtils;
import com.ci123.pregnancy.core.util.ImageUtils;
import com.ci123.pregnancy.core.util.Utils;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class ClipImageDialog extends Dialog {

	@BindView(R.id.clipImageLayout)
	ClipImageLayout mClipImageLayout;
	private Activity act;
	private String imgPath;
	private Bitmap bm;
	private int resId;

	/**
	 * Either a fully qualified activity class name, recognised by a "com" prefix, or the literal
	 * "babyhead.jpg"; any other value writes nothing and just closes the dialog and activity.
	 */
	public String jumpToClass;
	
	@OnClick(R.id.cancle)  @Optional
	public void cancle (){
		cancel();
	}
	
	@OnClick(R.id.confirm)  @Optional
	public void confirm (){
		Bitmap bitmap = mClipImageLayout.clip(getWindow());

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
		if (jumpToClass.startsWith("com")) {
			// Taken from the source image before imgPath is pointed at the new temp file, since
			// the original path is lost after that.
			String picTime = ImageUtils.getImageDateTimeStr(imgPath);

			imgPath = Utils.getOutputMediaFile(Utils.getTempFileDirStr()).getPath();
			try {
				IOUtils.copy(isBm, new FileOutputStream(imgPath), true);
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				ExifInterface exif = new ExifInterface(imgPath);
				if (exif != null) {
					if (TextUtils.isEmpty(picTime)) {
						// Falls back to the current time in the EXIF date layout, colon-separated
						// date followed by time, so TAG_DATETIME gets the form the tag expects.
						picTime = DateTime.now().toString(DateTimeFormat.forPattern("yyyy:MM:dd HH:mm:ss"));
					}
					// 修改类型信息数据
					exif.setAttribute(ExifInterface.TAG_DATETIME, picTime);

					// 更新信息
					exif.saveAttributes();

				}
			} catch (IOException e) {
				e.printStackTrace();
			}

			Intent intent;
			try {
				// The class is resolved by name at runtime; if it does not exist the error is only
				// logged, and the dialog and activity still close below.
				intent = new Intent(act, Class.forName(jumpToClass));
				intent.putExtra("imgPath", imgPath);
				act.startActivity(intent);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		} else {
			if (jumpToClass.equals("babyhead.jpg")) {
				try {
					IOUtils.copy(isBm, new FileOutputStream(Utils.getBabyHeadPath(getContext())), true);
				} catch (IOException e) {
					e.printStackTrace();
				}
				EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.UPDATE_BABYPIC));
			}
		}
		cancel();
		act.finish();
	}

	/**
	 * Only this constructor sets imgPath; for the Bitmap and resource-id constructors onCreate
	 * writes the image to a temp file and passes that path to the clip layout.
	 */
	public ClipImageDialog(Activity act, String jumpToClass, int theme, String imgPath) {
		super(act, theme);
		this.jumpToClass = jumpToClass;
		this.imgPath = imgPath;
		this.act = act;
	}

	public ClipImageDialog(Activity act, String jumpToClass, int theme, Bitmap bm) {
		super(act, theme);
		this.jumpToClass = jumpToClass;
		this.bm = bm;
		this.act = act;
	}

	public ClipImageDialog(Activity act, String jumpToClass, int theme, int resId) {
		super(act, theme);
		this.jumpToClass = jumpToClass;
		this.resId = resId;
		this.act = act;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_clipimage);
		ButterKnife.bind(this);

		// A path given to the constructor wins: bm or resId are used only when imgPath is null,
		// and a resId of 0 counts as absent.
		if (imgPath == null && bm != null) {
			imgPath = saveToTempFile(bm);
		} else if (imgPath == null && resId != 0) {
			imgPath = saveToTempFile(BitmapFactory.decodeResource(act.getResources(), resId));
		}
		mClipImageLayout.setImageLocalPath(imgPath);
	}

	private String saveToTempFile(Bitmap source) {
		String path = Utils.getOutputMediaFile(Utils.getTempFileDirStr()).getPath();
		Utils.savePic(source, path);
		return path;
	}
}
