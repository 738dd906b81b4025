/*
 * Wraps Android logging with one shared, settable tag prefix and a debug flag. Verbose, debug and
 * info output appears only when the flag is on, while warnings and errors always log.
 */
package com.didi.speech.res.utils

import android.util.Log

object LogUtils {

    /**
     * Prepended to every tag; it stays empty until setTagPrefix is called.
     */
    private var TAG_PREFIX = ""

    private const val DEFAULT_TAG = "SpeechRes"

    private var isDebug = false

    fun setTagPrefix(tagPrefix: String) {
        TAG_PREFIX = tagPrefix
    }

    fun setDebug(debug: Boolean){
        isDebug = debug
    }

    fun verbose(tag: String, msg: String?){
        if (!isDebug){
            return
        }
        // msg must be non-null here, since !! throws NullPointerException on null.
        Log.v(TAG_PREFIX + tag, msg!!)
    }

    fun debug(tag: String, msg: String?) {
        if (!isDebug){
            return
        }
        Log.d(TAG_PREFIX + tag, msg!!)
    }

    fun debugDefault(msg: String?) {
        if (!isDebug){
            return
        }
        Log.d(TAG_PREFIX + DEFAULT_TAG, msg!!)
    }

    fun info(tag: String, msg: String?) {
        if (!isDebug){
            return
        }
        Log.i(TAG_PREFIX + tag, msg!!)
    }

    fun warn(tag: String, msg: String?) {
        Log.w(TAG_PREFIX + tag, msg!!)
    }

    fun errorDefault( msg: String?) {
        Log.e(TAG_PREFIX + DEFAULT_TAG , msg!!)
    }

    fun error(tag: String, msg: String?) {
        Log.e(TAG_PREFIX + tag , msg!!)
    }

    fun errorWithThrowable(tag: String, msg: String?, e: Throwable?) {
        // Unlike the other methods, msg and e are passed on without !!.
        Log.e(TAG_PREFIX + tag , msg, e)
    }
}
