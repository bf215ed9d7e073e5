/*
 * Drives a user profile screen. On creation it loads the profile for the given user id on an I/O
 * thread and hands it to the view on the main thread. It then installs a tab pager whose tabs
 * depend on whether that id equals the signed-in forum id. The view supplies the activity, used
 * for both the fragment manager and the tab titles, and receives the loaded data. Every page
 * fragment gets the same user id and height and differs only in its content kind string.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.UserInfo;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserPresenterImpl implements UserPresenter, onGetUserInfoListener {

    private UserView mUserView;
    private String user_id;
    private int height;
    public static final String POST = "post";
    public static final String COLLECT = "collect";
    public static final String REPLY = "reply";
    /**
     * Tab title resources. The array's length sets the tab count, so another user's profile gets
     * two tabs and the owner's gets three.
     */
    private static final int[] OTHER_CONTENTS_ID = {R.string.other_post, R.string.other_reply};
    private static final int[] ME_CONTENTS_ID = {R.string.me_post, R.string.me_reply, R.string.me_collect};
    /**
     * Built only when the constructor gets a non-empty user id. onCreate calls it directly, so it
     * expects such an id.
     */
    private GetUserInfoInteractor mGetUserInfoInteractor;

    public UserPresenterImpl(UserView mUserView, String user_id, int height) {
        this.mUserView = mUserView;
        this.user_id = user_id;
        this.height = height;
        if (!TextUtils.isEmpty(user_id)) {
            mGetUserInfoInteractor = new GetUserInfoInteractorImpl(user_id);
        }
    }


    @Override
    public void onCreate() {
        // The fetch runs on the I/O scheduler and onNext is delivered on the Android main thread,
        // so updateUserInfo can touch views. Errors and completion leave the view unchanged.
        mGetUserInfoInteractor.getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<com.ci123.pregnancy.bean.UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(com.ci123.pregnancy.bean.UserInfo userInfo) {
                        mUserView.updateUserInfo(userInfo);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // A null forum id takes the other-user branch. The match is an exact string comparison, so
        // "12" and "012" count as different users.
        String bbs_id = UserController.instance().getBbsId();
        if (bbs_id != null && bbs_id.equals(user_id)) {
            mUserView.setAdapter(new UserPostAdapter(mUserView.getActivity().getSupportFragmentManager(), ME_CONTENTS_ID));
        } else {
            mUserView.setAdapter(new UserPostAdapter(mUserView.getActivity().getSupportFragmentManager(), OTHER_CONTENTS_ID));

        }
    }

    @Override
    public void setUserInfo(UserInfo mUserInfo) {

    }


    @Override
    public void onGetUserInfo(UserInfo mUserInfo) {
        setUserInfo(mUserInfo);
    }


    /**
     * Pager adapter whose page count and titles come from the id array it is given. Pages are
     * built by position and read the presenter's user_id and height at the moment each page is
     * created.
     */
    class UserPostAdapter extends FragmentPagerAdapter {

        private int[] CONTENTS_ID;

        public UserPostAdapter(FragmentManager fm, int[] ids) {
            super(fm);
            this.CONTENTS_ID = ids;
        }

        @Override
        public Fragment getItem(int position) {
            // Position picks the content kind: 0 is POST, 1 is REPLY and 2 is COLLECT. With the
            // two-entry array getCount is 2, so position 2 is requested only for the owner's three
            // tabs.
            return position == 0 ? PostFragment.newInstance(user_id, POST, height) : 1 == position ? PostFragment.newInstance(user_id, REPLY, height) : 2 == position ? PostFragment.newInstance(user_id, COLLECT, height) : null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is indexed into the same array, so position must stay below its length.
            return mUserView.getActivity().getString(CONTENTS_ID[position]);
        }

        @Override
        public int getCount() {
            return CONTENTS_ID.length;
        }
    }


}
