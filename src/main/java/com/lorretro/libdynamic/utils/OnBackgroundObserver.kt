package com.lorretro.libdynamic.utils

import android.util.SparseArray

/**
 *  后台状态回调函数接口
 */
interface OnBackgroundObserver {
    /**
     * activity 记录变化时回调, background 表示app是否处于后台
     */
    fun onActivityChanged(stack: SparseArray<String>, background: Boolean)
}
