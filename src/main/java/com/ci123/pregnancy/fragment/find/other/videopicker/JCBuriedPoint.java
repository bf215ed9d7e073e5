package com.ci123.pregnancy.fragment.find.other.videopicker;

/**
 * Tracking hooks of the video player; JCBuriedPointStandard adds the hooks of the standard
 * player's thumbnail and blank-area taps.
 */
public interface JCBuriedPoint {
}
