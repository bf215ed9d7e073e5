// SKELETON
package com.sunfusheng.marqueeview;

public class MarqueeView {
}
