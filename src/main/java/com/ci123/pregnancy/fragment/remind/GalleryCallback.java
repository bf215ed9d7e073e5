/*
 * Defines a callback type whose only operation is a no-argument reset.
 */
package com.ci123.pregnancy.fragment.remind;

public interface GalleryCallback {

    void reset();
}
