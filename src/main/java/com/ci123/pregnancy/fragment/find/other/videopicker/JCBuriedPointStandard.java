/*
 * Adds three event callbacks to JCBuriedPoint, each given a title plus any extra arguments.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

public interface JCBuriedPointStandard extends JCBuriedPoint {

    void onClickStartThumb(String title, Object... objects);

    void onClickBlank(String title, Object... objects);

    void onClickBlankFullscreen(String title, Object... objects);

}
