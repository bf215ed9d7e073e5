package com.ci123.pb.babyfood.style;

/**
 * Display style of a module header: title/subtitle text styles, padding and background.
 */
public class HeaderStyle {
    /**
     * Each reference field stays null until set, so check before use.
     */
    public TextStyle titleStyle;
    public TextStyle subtitleStyle;
    public Padding padding;
    public Background background;
}
