// SKELETON
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenu {
}
