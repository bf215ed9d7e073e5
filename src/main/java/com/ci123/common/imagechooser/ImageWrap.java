package com.ci123.common.imagechooser;

/**
 * One image of the device gallery (or a photo just taken): its file path and pixel size.
 */
public class ImageWrap {
    private String path;
    private int width;
    private int height;

    /**
     * Events and request codes of the image chooser. nativeInt is used as the camera/album request
     * code, so it stays below 0xffff.
     */
    public enum Type {
        Refresh(1), Camera(2), Album(3), Confirm(4);

        /**
         * Each constant has a fixed code rather than its ordinal, so reordering the constants
         * keeps the request codes.
         */
        private final int nativeInt;

        Type(int nativeInt) {
            this.nativeInt = nativeInt;
        }

        public int getNativeInt() {
            return nativeInt;
        }
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
