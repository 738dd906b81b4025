/*
 * Keeps the audio recorder's shared services in one object: init swaps in the host's context and
 * flag providers, the logger, the listener dispatcher and the uploader, and the accessors read
 * whatever is current. The providers are lambdas evaluated on each call, so a changed flag or
 * context shows up without another init.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate

/**
 * The recording service's shared state, set by init: its log, context, feature flag, listener hub
 * and uploader. Before init it logs to BusinessLogger and uses the app context.
 */
object AudioLogger {

    private var logger = BizLoggerDelegate { null }
    private var appContextProvider: () -> Context? = { ContextProviderService.getInstance().getAppContext() }
    private var isFlagEnabledProvider: () -> Boolean = { false }
    /**
     * Both stay null until init, so callers must handle null.
     */
    private var listenerDispatcher: AudioRecordListenerDispatcher? = null
    private var audioUploader: BizAudioUploaderDelegate? = null

    /** The log in getLogger() form. */
    class Logger(private val delegate: () -> BizLoggerDelegate) {
        /**
         * The delegate is fetched on each call, so a Logger obtained before init writes to the
         * logger that init installs.
         */
        fun info(msg: String) = delegate().log(msg)
    }

    private val infoLogger = Logger { logger }

    fun init(
        appContextProvider: () -> Context,
        isFlagEnabledProvider: () -> Boolean,
        logger: BizLoggerDelegate,
        eventTracker: BizEventTrackerDelegate,
        listenerDispatcherDelegate: AudioRecordListenerDispatcher,
        config: AudioRecordConfig,
        bizPassportManager: BizPassportManagerDelegate,
        bizOrderServingManager: BizOrderServingManagerDelegate,
        bizAudioUploader: BizAudioUploaderDelegate
    ) {
        // Calling init again replaces every stored value.
        this.appContextProvider = appContextProvider
        this.isFlagEnabledProvider = isFlagEnabledProvider
        this.logger = logger
        this.listenerDispatcher = listenerDispatcherDelegate
        this.audioUploader = bizAudioUploader
    }

    @JvmStatic
    fun getLogger(): Logger = infoLogger

    @JvmStatic
    fun logger(): BizLoggerDelegate = logger

    /**
     * Evaluates the provider on each call; before init this is the app context from
     * ContextProviderService.
     */
    fun appContext(): Context? = appContextProvider()

    /** The business switch for recording; off before init. */
    fun isFlagEnabled(): Boolean = isFlagEnabledProvider()

    fun listenerDispatcher(): AudioRecordListenerDispatcher? = listenerDispatcher

    fun audioUploader(): BizAudioUploaderDelegate? = audioUploader
}
