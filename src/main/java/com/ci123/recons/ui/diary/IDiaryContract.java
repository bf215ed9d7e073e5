/*
 * Pairs the diary screen's callbacks for progress, toasts and closing with the presenter's submit
 * and delete entry points, which call back into View.
 */
package com.ci123.recons.ui.diary;

import android.content.Context;

import java.util.Date;

public interface IDiaryContract {

    interface View {

        Context getContext();

        void showProgressbar();

        void showToast(int resId);

        void dismissProgressbar();

        void finish();

        void showDeleteButton();
    }

    interface Presenter {

        void submit(int diaryId, Date date, String content, String isClean, String imagePath);

        void deleteDiary(int diaryId);
    }
}
