package com.peltelin.driver.order_serving.voiceassistant.task

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for blocking reads: Dispatchers.IO. */
fun Dispatchers.hundredthirtyninelhcjxnfo(): CoroutineDispatcher = IO
