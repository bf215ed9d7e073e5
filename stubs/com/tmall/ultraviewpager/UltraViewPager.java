// SKELETON
package com.tmall.ultraviewpager;

public class UltraViewPager {
}
