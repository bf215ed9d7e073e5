// SKELETON
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuItem {
}
