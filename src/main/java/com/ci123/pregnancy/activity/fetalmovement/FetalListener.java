/*
 * Callback that FetalCount invokes with the current event on start, on each tick and on each
 * movement.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import com.ci123.pregnancy.countdown.EventEntity;

public interface FetalListener {

    void onClick(EventEntity event);

}
