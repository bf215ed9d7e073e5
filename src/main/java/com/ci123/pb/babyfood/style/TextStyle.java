package com.ci123.pb.babyfood.style;

/**
 * Text colour as a hex string plus a font size.
 */
public class TextStyle {
    /**
     * Colour stays null and size stays 0 unless they are set.
     */
    public String color;
    public int size;
}
