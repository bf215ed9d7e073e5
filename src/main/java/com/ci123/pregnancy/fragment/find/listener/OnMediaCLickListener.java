package com.ci123.pregnancy.fragment.find.listener;

/**
 * A single callback with no arguments, for a click that carries no data.
 */
public interface OnMediaCLickListener {
    void onClick();
}
