// SKELETON
package com.roughike.bottombar;

public interface OnTabSelectListener {
}
