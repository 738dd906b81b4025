/*
 * Bundles what the business side hands to the recording service: an Android context, an optional
 * page, the feature flag and a set of optional business managers. Every manager in
 * AudioRecordBizManagers defaults to null, and the service reaches each one through a provider
 * that may return null, so any of them can be left out. The nested listener interfaces carry
 * login, online, order, serving and TTS events from the managers back to the service, which adds
 * and removes them in pairs.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * What the business side gives the recording service: context, page, feature flag and its managers.
 */
data class AudioRecordServiceConfig(
    val context: Context,
    val activity: FragmentActivity? = null,
    val isFlagEnabled: Boolean = true,
    val bizManagers: AudioRecordBizManagers? = null
) {
    /**
     * As a data class, two instances holding equal managers compare equal, and copy() can replace
     * a single manager.
     */
    data class AudioRecordBizManagers(
        val passportManager: BizPassportManager? = null,
        val onlineStateManager: BizOnlineStateManager? = null,
        val orderServingManager: BizOrderServingManager? = null,
        val ttsService: TtsService? = null,
        val eventTracker: BizEventTracker? = null,
        val logger: BizLogger? = null,
        val viewService: BizViewService? = null,
        val audioUploader: BizAudioUploader? = null
    ) {
        interface BizPassportManager {
            /**
             * Each add has a matching remove, and the listener hub removes exactly the instances
             * it added.
             */
            fun addLoginStateChangedListener(listener: LoginStateChangedListener)
            fun removeLoginStateChangedListener(listener: LoginStateChangedListener)

            interface LoginStateChangedListener {
                fun onLoginStateChanged(login: Boolean)
            }
        }

        interface BizOnlineStateManager {
            fun addOnlineStateChangedListener(listener: OnlineStateChangedListener)
            fun removeOnlineStateChangedListener(listener: OnlineStateChangedListener)

            interface OnlineStateChangedListener {
                fun onOnlineStateChanged(online: Boolean)
            }
        }

        interface BizOrderServingManager {
            fun addOrderOrStateChangedListener(listener: OrderOrStateChangedListener)
            fun removeOrderOrStateChangedListener(listener: OrderOrStateChangedListener)
            fun addTravelServingStateChangedListener(listener: TravelServingStateChangedListener)
            fun removeTravelServingStateChangedListener(listener: TravelServingStateChangedListener)

            /** The current order or its state changed. */
            interface OrderOrStateChangedListener {
                // The recorder responds to any call by slicing the current recording, whatever the
                // orderId is, including null.
                fun onOrderOrStateChanged(orderId: String?)
            }

            interface TravelServingStateChangedListener {
                /**
                 * A false value makes the recorder stop, and true is ignored.
                 */
                fun onTravelServingStateChanged(serving: Boolean)
            }
        }

        interface TtsService {
            fun addListener(listener: TtsListener)
            fun removeListener(listener: TtsListener)

            /** onTtsStart carries the PCM being played. */
            interface TtsListener {
                fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int)
                fun onTtsStop(taskId: Int)
            }
        }

        interface BizEventTracker {
            fun setContext(context: Context)
            fun init(context: Context)
            fun init(config: AudioRecordConfig)
        }

        interface BizLogger {
            fun log(msg: String)
        }

        /** The business side's views (the service shows none of its own). */
        interface BizViewService

        interface BizAudioUploader {
            fun resumeUploadTasks()
        }
    }
}
