/*
 * Stops a scrolling parent from taking over a child's touch gesture once the finger moves mostly
 * along the child's own axis. Both public methods install the same touch listener, each with its
 * own axis flag. The listener records the press point, asks the parent not to intercept during a
 * move along the chosen axis, and lets the parent intercept again on release.
 */
package com.ci123.recons.view;

import android.view.MotionEvent;
import android.view.View;

public class ViewUtils {
    /**
     * 处理 view 与父容器之间的横向滑动冲突:
     * 触摸点移动的水平距离大于垂直距离时禁止父容器拦截 touch 事件
     */
    public static void dealSlidingHorConflict(View view){
        dealSlidingConflict(view,false);
    }

    /**
     * 处理 view 与父容器之间的竖直滑动冲突:
     * 触摸点移动的垂直距离大于水平距离时禁止父容器拦截 touch 事件
     */
    public static void dealSlidingVerConflict(View view){
        dealSlidingConflict(view,true);
    }

    private static void dealSlidingConflict(View view,boolean isVertical){

        // Without a view or an attached parent nothing is installed, so call this once the view is
        // inside its container.
        if(view == null || view.getParent() == null) return ;

        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {

            private float lastX ;
            private float lastY ;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Only the press point is stored, so each move is measured from where the
                        // finger went down, not from the previous move.
                        lastX = event.getX();
                        lastY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Release hands interception back to the parent for the next gesture.
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float distanceX = Math.abs(event.getX() - lastX);
                        float distanceY = Math.abs(event.getY() - lastY);

                        // Ties go to the parent, since equal distances never block interception.
                        if(isVertical){
                            if (distanceX < distanceY) {
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }else {
                            if (distanceX > distanceY) {
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        break;
                    default:break;
                }
                // Returning false leaves the event to the view's own touch handling.
                return false;
            }
        });

    }
}
