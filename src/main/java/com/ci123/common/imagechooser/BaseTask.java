package com.ci123.common.imagechooser;

import android.os.AsyncTask;

import com.ci123.common.imagechooser.listener.OnTaskResultListener;

import java.util.ArrayList;

/**
 * Base of the image chooser's background tasks. Holds the chooser's shared state: the gallery images
 * (gruopList, newest first) and the paths chosen so far (selectedList, in the order chosen).
 */
public abstract class BaseTask extends AsyncTask<Void, Void, Boolean> {
    /**
     * Static, so both lists outlive each task and are shared by every task in the process.
     */
    public static final ArrayList<ImageWrap> gruopList = new ArrayList<>();
    public static ArrayList<String> selectedList = new ArrayList<>();

    protected final OnTaskResultListener listener;
    protected String errorMsg;

    protected BaseTask(OnTaskResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (listener != null) {
            // The listener gets a copy, so later scans don't change the list it holds. A null
            // result counts as failure.
            listener.onResult(success != null && success, errorMsg, new ArrayList<>(gruopList));
        }
    }
}
