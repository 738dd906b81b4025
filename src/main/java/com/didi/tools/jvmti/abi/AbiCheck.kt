/*
 * Decides whether a feature may run on this device. permissionCheck requires the running SDK level
 * to lie within an inclusive range and the required ABI to be in the device's ABI list.
 * versionCheck adds a remote switch and rejects any app version name found in a blocked list.
 */
package com.didi.tools.jvmti.abi

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.didi.tools.jvmti.config.JvmtiSwitch
import com.didichuxing.security.safecollector.SystemInfo

@Suppress("DEPRECATION")
fun getSupportedAbis(): Array<String> {
    // SUPPORTED_ABIS only exists from API 21, and a null or empty list falls back to the older
    // CPU_ABI fields.
    return if (Build.VERSION.SDK_INT >= 21
        && !Build.SUPPORTED_ABIS.isNullOrEmpty()
    ) {
        Build.SUPPORTED_ABIS
    } else if (!TextUtils.isEmpty(Build.CPU_ABI2))
        arrayOf(Build.CPU_ABI, Build.CPU_ABI2)
    else
        arrayOf(Build.CPU_ABI)
}


/**
 * 权限校验
 */
fun permissionCheck(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    val sdk = Build.VERSION.SDK_INT
    // Both bounds are inclusive: with minSdk 21 and maxSdk 30, levels 21 and 30 both pass.
    return (minSdk <= sdk) && (sdk <= maxSdk) && getSupportedAbis().contains(requireAbi)
}

/**
 * 版本+权限 校验
 */
fun versionCheck(minSdk: Int, maxSdk: Int, requireAbi: String, context: Context) : Boolean{
    return permissionCheck(minSdk, maxSdk, requireAbi)
            //下发开关和安全包的开关
            && JvmtiSwitch.isEnabled()
            && !JvmtiSwitch.blockedList().contains(SystemInfo.getVersionName(context))
}
