/*
 * Runs the diary editor screen: it checks the input, optionally compresses an attached image, then
 * adds or edits a diary through the source, or deletes one. submit hands off to _submit, which
 * fills an EncryptDiaryBean, encrypts it and sends it with any image as multipart parts. The mode
 * comes from diaryId: add when it is zero or less, edit otherwise. Every path shows a progress
 * bar, then a result toast. On success it posts an UPDATE_DIARY event and finishes the view.
 * compressedImagePath is shared between the compression subscriber and the completion step in
 * submit.
 */
package com.ci123.recons.ui.diary;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.ui.diary.source.DiarySource;
import com.ci123.recons.util.pc.Luban;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.encrypt.AESEncryptUtils;
import com.ci123.recons.vo.user.encrypt.EncryptDiaryBean;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.joda.time.DateTime;

public class DiaryPresenter implements IDiaryContract.Presenter {

    private IDiaryContract.View view;

    private IDiarySource mIDiarySource;

    /**
     * Filled by the compression subscriber and read when compression completes. submit clears it
     * before each compression so a path from an earlier submit is not reused.
     */
    private String compressedImagePath;


    public DiaryPresenter(IDiaryContract.View view) {
        this.view = view;
        this.mIDiarySource = new DiarySource();
    }

    @Override
    @SuppressLint("CheckResult")
    public void submit(int diaryId, final Date date, final String content, final String isClean, final String imageUrl) {
        if (TextUtils.isEmpty(content)) {
            view.showToast(R.string.diary_content_not_empty);
            return;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            view.showProgressbar();
            compressedImagePath = null;
            compressImage(imageUrl)
                    .doOnComplete(() -> {
                        if (compressedImagePath == null) {
                            view.dismissProgressbar();
                            view.showToast(isAddMode(diaryId) ? R.string.add_diary_failure : R.string.edit_diary_failure);
                            return;
                        }
                        _submit(diaryId, date, content, isClean, compressedImagePath);
                    })
                    .subscribe(e -> {
                        compressedImagePath = e.getAbsolutePath();
                    });
        } else {
            view.showProgressbar();
            _submit(diaryId, date, content, isClean, null);
        }
    }

    @Override
    public void deleteDiary(int diaryId) {
        view.showProgressbar();

        // The millisecond timestamp goes both into the request and into the key, so both must use
        // this same value.
        final String timeString = "" + DateTime.now().getMillis();
        String uid = UserController.instance().getUserId();
        String plat = Utils.getVersionName(CiApplication.getInstance());
        // The key is the MD5 of uid, then the salt constant, then the timestamp concatenated in
        // that order; for uid 42 and time t it hashes "42" + SALT + t.
        String key = Utils.MD5(uid + Utils.SALT + timeString);

        mIDiarySource.deleteDiary(Utils.PLAT, plat, String.valueOf(diaryId), uid, timeString, key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleResultBean simpleResultBean) {
                        // On a failed result only the toast shows here; the progress bar then
                        // stays up until onComplete hides it.
                        view.showToast(simpleResultBean.isSuccess() ? R.string.delete_diary_success : R.string.delete_diary_failure);
                        if (simpleResultBean.isSuccess()) {
                            view.dismissProgressbar();
                            noticeUpdate();
                            view.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError hides the progress bar itself, because onComplete is not called
                        // after an error.
                        view.dismissProgressbar();
                        view.showToast(R.string.delete_diary_failure);
                    }

                    @Override
                    public void onComplete() {
                        view.dismissProgressbar();
                    }
                });
    }

    /**
     * Both branches fill the same signed fields (timestamp, platform, formatted day, app version,
     * uid, MD5 key). The bean is then encrypted into an IV and a parameter string, and the image
     * map goes with it.
     */
    private void _submit(int diaryId, final Date date, final String content, final String isClean, final String imagePath) {
        // Formats the diary date as year-month-day, for example 2 March becomes a yyyy-MM-dd
        // string with zero-padded month and day.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);
        final String timeString = "" + DateTime.now().getMillis();
        String uid = UserController.instance().getUserId();
        String plat = Utils.getVersionName(CiApplication.getInstance());
        String key = Utils.MD5(uid + Utils.SALT + timeString);

        if (isAddMode(diaryId)) {
            EncryptDiaryBean encryptDiaryBean = new EncryptDiaryBean();
            encryptDiaryBean.content = content;
            encryptDiaryBean.time = timeString;
            encryptDiaryBean.plat = Utils.PLAT;
            encryptDiaryBean.day = sdf.format(date);
            encryptDiaryBean.version = plat;
            encryptDiaryBean.user_id = uid;
            encryptDiaryBean.key = key;
            // In add mode this is the non-positive diaryId as text, for example 0 becomes "0".
            encryptDiaryBean.local_diary_id = String.valueOf(diaryId);


            // Encryption happens after every field is set, so any field added later must be
            // assigned above this line.
            AESEncryptUtils.AESEncryptWrapper wrapper = encryptDiaryBean.encrypt();

            mIDiarySource.addDiary(wrapper.encryptedIv, wrapper.encryptedParams, wrapperImage(imagePath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SimpleResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(SimpleResultBean simpleResultBean) {
                            view.showToast(simpleResultBean.isSuccess() ? R.string.add_diary_success : R.string.add_diary_failure);
                            if (simpleResultBean.isSuccess()) {
                                view.dismissProgressbar();
                                noticeUpdate();
                                view.finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The progress bar is hidden here after an add error, since onComplete
                            // is not reached.
                            view.dismissProgressbar();
                            view.showToast(R.string.add_diary_failure);
                        }

                        @Override
                        public void onComplete() {
                            view.dismissProgressbar();
                        }
                    });
        } else {
            EncryptDiaryBean encryptDiaryBean = new EncryptDiaryBean();
            encryptDiaryBean.content = content;
            encryptDiaryBean.time = timeString;
            encryptDiaryBean.plat = Utils.PLAT;
            encryptDiaryBean.day = sdf.format(date);
            encryptDiaryBean.version = plat;
            encryptDiaryBean.user_id = uid;
            encryptDiaryBean.key = key;
            encryptDiaryBean.local_diary_id = String.valueOf(diaryId);

            // In edit mode the server-side diary id is the same number as the local id.
            encryptDiaryBean.diary_id = encryptDiaryBean.local_diary_id;
            // Only the edit request carries the isClean flag; add mode leaves it unset.
            encryptDiaryBean.is_clean = isClean;

            AESEncryptUtils.AESEncryptWrapper wrapper = encryptDiaryBean.encrypt();
            mIDiarySource.editDiary(wrapper.encryptedIv, wrapper.encryptedParams, wrapperImage(imagePath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SimpleResultBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(SimpleResultBean simpleResultBean) {
                            view.showToast(simpleResultBean.isSuccess() ? R.string.edit_diary_success : R.string.edit_diary_failure);
                            if (simpleResultBean.isSuccess()) {
                                view.dismissProgressbar();
                                noticeUpdate();
                                view.finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.dismissProgressbar();
                            view.showToast(R.string.edit_diary_failure);
                        }

                        @Override
                        public void onComplete() {
                            view.dismissProgressbar();
                        }
                    });
        }
    }


    /**
     * 判断当前是否为新建日记模式
     *
     * @return true 表示新建日记
     */
    private boolean isAddMode(int diaryId) {
        // Zero or negative ids mean a new diary; any positive id is an edit.
        return diaryId <= 0;
    }


    /**
     * Returns an empty map when the path is empty or the file does not exist, so the request then
     * has no image part.
     */
    private Map<String, RequestBody> wrapperImage(String imagePath) {
        Map<String, RequestBody> params = new HashMap<>();
        if (!TextUtils.isEmpty(imagePath)) {
            File file = new File(imagePath);
            if (file.exists()) {
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
                // The map key puts the file name into the part's name header; for a.jpg the key is
                // image[]"; filename="a.jpg.
                params.put("image[]\"; filename=\"" + file.getName(), imageBody);
            }
        }
        return params;
    }


    /**
     * Broadcasts UPDATE_DIARY on the default EventBus to any subscriber of that event type.
     */
    private void noticeUpdate() {
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.UPDATE_DIARY));
    }

    /**
     * Compresses the image on an io thread with Luban, using gear 3 and maxSize 3 * 1024. Results
     * are delivered on the main thread. Errors are printed and replaced by an empty stream, so
     * callers see completion with no file instead of onError.
     */
    private Observable<File> compressImage(String imagePath) {
        return Observable.just(imagePath)
                .flatMap(imagePath1 -> Luban.get(view.getContext())
                        .load(new File(imagePath1))
                        .putGear(3)
                        .maxSize(3 * 1024)
                        .asObservable())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(error -> error.printStackTrace())
                .onErrorResumeNext(Observable.<File>empty());
    }
}
