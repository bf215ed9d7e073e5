// Stand-in for Fragmentation (me.yokeyword.fragmentation.SupportFragment): a support Fragment that tells when it becomes
// visible to the user or stops being so (resumed, not hidden, user-visible in a pager, and its parent visible too) —
// onSupportVisible / onSupportInvisible — calls onLazyInitView once, the first time it becomes visible, and takes part
// in back handling through onBackPressedSupport. Only the members the app uses.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import java.util.List;

public class SupportFragment extends Fragment {

    private boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedInstanceState;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    /** Called once, the first time the fragment is visible to the user: the place for a first load. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** The fragment has become visible to the user. */
    public void onSupportVisible() {
    }

    /** The fragment is no longer visible to the user. */
    public void onSupportInvisible() {
    }

    /** Back was pressed while this fragment is shown: return true to consume it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateSupportVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isAdded()) {
            updateSupportVisibility();
        }
    }

    @Override
    public void onDestroyView() {
        if (mSupportVisible) {
            mSupportVisible = false;
            onSupportInvisible();
        }
        super.onDestroyView();
    }

    private boolean computeVisible() {
        if (!isResumed() || isHidden() || !getUserVisibleHint()) {
            return false;
        }
        Fragment parent = getParentFragment();
        while (parent != null) {
            if (parent.isHidden() || !parent.getUserVisibleHint()) {
                return false;
            }
            if (parent instanceof SupportFragment) {
                return ((SupportFragment) parent).mSupportVisible;
            }
            parent = parent.getParentFragment();
        }
        return true;
    }

    void updateSupportVisibility() {
        boolean visible = computeVisible();
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            List<Fragment> children = getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof SupportFragment && child.isAdded()) {
                    ((SupportFragment) child).updateSupportVisibility();
                }
            }
        }
    }

    /** Offers back to the visible child fragments first (deepest first), then to this fragment. */
    boolean dispatchBackPressed() {
        if (isAdded()) {
            List<Fragment> children = getChildFragmentManager().getFragments();
            for (int i = children.size() - 1; i >= 0; i--) {
                Fragment child = children.get(i);
                if (child instanceof SupportFragment && ((SupportFragment) child).mSupportVisible
                        && ((SupportFragment) child).dispatchBackPressed()) {
                    return true;
                }
            }
        }
        return onBackPressedSupport();
    }
}
