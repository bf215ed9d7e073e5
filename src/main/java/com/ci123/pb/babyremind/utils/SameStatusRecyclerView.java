/*
 * A single shared broadcaster keeps several lists in step. Lists register and unregister
 * listeners. Each setter only forwards its value to every registered listener in the order they
 * were added; it does no work itself.
 */
package com.ci123.pb.babyremind.utils;

import java.util.ArrayList;
import java.util.List;

public class SameStatusRecyclerView {
    /**
     * The only instance. The private constructor blocks others.
     */
    public static final SameStatusRecyclerView sSameStatusRecyclerView = new SameStatusRecyclerView();
    private SameStatusRecyclerView(){
        mStateChangeListeners = new ArrayList<>();
    }
    /**
     * A plain list, so adding one listener twice makes it fire twice, and remove drops one
     * occurrence.
     */
    private List<StateChangeListener> mStateChangeListeners;
    /**
     * 只发消息，不做事
     * 通知每一个recyclerView需要同步滚动
     * */
    public void setCurrentState(int scrollerDx) {
        // A listener must not add or remove listeners inside a callback. The for-each over an
        // ArrayList would throw ConcurrentModificationException.
        for (StateChangeListener stateChangeListener : mStateChangeListeners) {
            stateChangeListener.onStateChanged(scrollerDx);
        }
    }

    /**
     * 只发消息，不做事
     * 通知每一个recyclerView需要同步展开那个item
     * */
    public void setCurrentClickedPosition(int clickedPosition) {
        for (StateChangeListener stateChangeListener : mStateChangeListeners) {
            stateChangeListener.onClickedPositionChanged(clickedPosition);
        }
    }

    /**
     * 注册需要同步recyclerView的listener
     * */
    public void addStateChangeListener(StateChangeListener stateChangeListener){
        mStateChangeListeners.add(stateChangeListener);
    }
    /**
     * 取消注册需要同步recyclerView的listener
     * */
    public void removeStateChangeListener(StateChangeListener stateChangeListener){
        mStateChangeListeners.remove(stateChangeListener);
    }

    /**
     * 同步
     * */
    public interface StateChangeListener {
        /**
         * Receives the scrollerDx value passed to setCurrentState.
         */
        void onStateChanged(int state);
        void onClickedPositionChanged(int clickedPosition);
    }

}
