/*
 * Contract for footer parts that build their views before returning them.
 */
package com.ci123.recons.widget.footer;

import android.view.View;

public interface BaseInterface {
    BaseInterface dealEverything();
    View getView();
}
