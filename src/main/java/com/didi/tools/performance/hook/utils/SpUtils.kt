/*
 * Wraps one private SharedPreferences file in a process-wide singleton. init must run first: it
 * opens the file and keeps one editor that every put call writes through with apply, while get
 * calls read the file. Before init, puts do nothing and gets return the caller's default.
 */
package com.didi.tools.performance.hook.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import kotlin.LazyThreadSafetyMode

class SpUtils private constructor() {
    private val SHARED_PREFERENCE_NAME = "performance_tihook"

    private var mPref: SharedPreferences? = null

    private var mEditor: SharedPreferences.Editor? = null

    fun init(context: Context) {
        mPref = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        // This single editor is reused by every put and is also handed out by getEditor.
        mEditor = mPref?.edit()
    }

    fun putString(key: String?, value: String?) {
        // A null or empty value removes the key instead of storing it, so a later getString
        // returns defValue.
        if (!TextUtils.isEmpty(value)) {
            mEditor?.putString(key, value)?.apply()
        } else {
            mEditor?.remove(key)?.apply()
        }
    }


    fun getEditor(): SharedPreferences.Editor? = mEditor

    fun putBoolean(key: String?, value: Boolean) {
        mEditor?.putBoolean(key, value)?.apply()
    }

    fun clear() {
        mEditor?.clear()?.apply()
    }

    /**
     * Unlike the other readers, this throws if init has not run, because mPref is forced non-null.
     */
    fun containsKey(key: String?): Boolean = mPref!!.contains(key)

    fun getString(key: String?, defValue: String?): String? {
        return mPref?.getString(key, defValue) ?: defValue
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mPref?.getBoolean(key, defValue) ?: defValue
    }

    fun putInt(key: String?, value: Int) {
        mEditor?.putInt(key, value)?.apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        return mPref?.getInt(key, defValue) ?: defValue
    }

    fun putLong(key: String?, value: Long) {
        mEditor?.putLong(key, value)?.apply()
    }

    fun getLong(key: String?, defValue: Long): Long {
        return mPref?.getLong(key, defValue) ?: defValue
    }

    companion object {
        /**
         * Created once, on first access and under a lock, so all callers share the same
         * preferences and editor.
         */
        val instance: SpUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { SpUtils() }
        const val IS_INIT_SUCCESS = "is_init_success"
        const val IS_START_SUCCESS = "is_start_success"
        const val IS_REPORTED = "is_reported"
        const val IS_INIT_REPORTED = "is_init_reported"
        const val IO_THREAD_ENABLE = "io_thread_enable"
        const val IS_CHECK_START_ERROR = "is_check_start_error"
        const val IS_ALLOW_CHECK = "is_allow_check"
    }
}
