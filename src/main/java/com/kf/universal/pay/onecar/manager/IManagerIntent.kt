package com.kf.universal.pay.onecar.manager

/**
 * IntentManager 对应的 Intent 的空接口
 */

interface IManagerIntent
