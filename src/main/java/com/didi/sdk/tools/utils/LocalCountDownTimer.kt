package com.didi.sdk.tools.utils

import android.os.CountDownTimer

/**
 * A countdown on the creating thread's looper: onTick every interval, then onFinish.
 */
abstract class LocalCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
    CountDownTimer(millisInFuture, countDownInterval)
