// SKELETON
package com.roughike.bottombar;

public class BottomBarTab {
}
