/*
 * Contract for the fetal movement counter. The public methods are user actions, onTick and
 * onFinish receive FetalCountDownTimer callbacks, and the protected save, create and reset steps
 * are implemented by CountdownHelper.
 */
package com.ci123.pregnancy.countdown;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;

/**
 * 胎动计数器
 */

public abstract class CountDownPresenter {
    public abstract void start();
    public abstract void onFetal();  // onClick
    public abstract void forceSave();
    public abstract void confirmTerminate();
    public abstract void terminate();

    protected abstract void onTick(long millisUntilFinished);  // CountDownTimer
    protected abstract void onFinish(long millisUntilFinished);  // CountDownTimer
    protected abstract void addFetal();

    protected abstract void saveEntity(SmallToolEntity smallToolEntity);
    protected abstract SmallToolEntity createEntity();
    protected abstract void reset();
 }
