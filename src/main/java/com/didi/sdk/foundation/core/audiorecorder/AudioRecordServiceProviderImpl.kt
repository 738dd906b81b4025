/*
 * Implements the audio recording service behind AudioRecordServiceProvider. Every business
 * dependency is wrapped in a delegate whose provider lambda reads curServiceConfig each time it is
 * used, so a config swap in init redirects all delegates without rebuilding them. init stores the
 * config, refreshes AudioLogger and the event tracker, clears the dispatcher, then resets and
 * prepares the recorder before setting the init flag. Other calls go to the lazily built recorder,
 * the listener dispatcher or the permission checker. Only the permission calls and startRecord
 * check isInitialized first.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import com.didi.sdk.foundation.core.audiorecorder.api.SceneType
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOnlineStateManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizViewServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.mic_permission.MicPermissionChecker
import com.didi.sdk.foundation.core.audiorecorder.recorder.AudioRecorderController
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.atomic.AtomicBoolean

// 注册为 AudioRecordServiceProvider 的服务实现
@ServiceProvider(AudioRecordServiceProvider::class)
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    /**
     * 业务侧配置（可多次初始化，以最后一次初始化配置为准）
     */
    private var curServiceConfig: AudioRecordServiceConfig? = null

    /**
     * The dispatcher gets lambdas rather than managers, so it always sees the managers of the
     * current config. Before the first init those lambdas yield null.
     */
    private val listenerDispatcherDelegate by lazy {
        AudioRecordListenerDispatcher(
            bizPassportManagerProvider = { curServiceConfig?.bizManagers?.passportManager },
            bizOnlineStateManagerProvider = { curServiceConfig?.bizManagers?.onlineStateManager },
            bizOrderServingManagerProvider = { curServiceConfig?.bizManagers?.orderServingManager },
            bizTtsServiceProvider = { curServiceConfig?.bizManagers?.ttsService }
        )
    }

    /**
     * This delegate and the ones below share one pattern: the provider lambda is re-read on every
     * use, so a later init changes the backing manager while the delegate instance stays the same.
     */
    private val eventTracker: BizEventTrackerDelegate = BizEventTrackerDelegate(
        eventTrackerProvider = { curServiceConfig?.bizManagers?.eventTracker }
    )

    private val logger: BizLoggerDelegate = BizLoggerDelegate(
        loggerProvider = { curServiceConfig?.bizManagers?.logger }
    )

    private val passportManager: BizPassportManagerDelegate =
        BizPassportManagerDelegate(
            passportManagerProvider = { curServiceConfig?.bizManagers?.passportManager }
        )

    private val onlineStateManager: BizOnlineStateManagerDelegate =
        BizOnlineStateManagerDelegate(
            onlineStateManagerProvider = { curServiceConfig?.bizManagers?.onlineStateManager }
        )

    private val orderServingManager: BizOrderServingManagerDelegate =
        BizOrderServingManagerDelegate(
            orderServingManagerProvider = { curServiceConfig?.bizManagers?.orderServingManager }
        )

    private val bizViewService: BizViewServiceDelegate =
        BizViewServiceDelegate(
            viewServiceProvider = { curServiceConfig?.bizManagers?.viewService }
        )

    private val ttsService: BizTtsServiceDelegate =
        BizTtsServiceDelegate(
            ttsServiceProvider = { curServiceConfig?.bizManagers?.ttsService }
        )

    private val audioUploader: BizAudioUploaderDelegate =
        BizAudioUploaderDelegate(
            audioUploaderProvider = { curServiceConfig?.bizManagers?.audioUploader }
        )

    /**
     * Built lazily. The same delegate instances are shared with the recorder, so both follow a
     * config change together. The activity is also read from the current config on each call.
     */
    private val permissionChecker by lazy {
        MicPermissionChecker(
            activityProvider = { curServiceConfig?.activity },
            bizPassportManager = passportManager,
            bizOnlineStateManager = onlineStateManager,
            bizOrderServingManager = orderServingManager,
            bizViewService = bizViewService
        )
    }

    /**
     * Taking permissionChecker here means building the recorder also builds the checker. The lazy
     * block reads no config directly, so it can run before any init.
     */
    private val recorder by lazy {
        AudioRecorderController(
            permissionChecker = permissionChecker,
            bizPassportManager = passportManager,
            bizOnlineStateManager = onlineStateManager,
            bizOrderServingManager = orderServingManager,
            bizTtsService = ttsService
        )
    }

    /**
     * Set only at the end of a successful init and never cleared. It is atomic because
     * isInitialized reads it without the lock that init holds.
     */
    private val initFlag: AtomicBoolean = AtomicBoolean(false)

    /**
     * 如果serviceConfig没有变化，不刷新配置
     */
    @Synchronized
    override fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        // A config equal by == to the stored one returns here. In that case a different
        // recordConfig passed in the same call is not applied.
        if (curServiceConfig == serviceConfig) {
            // 已初始化，不重复初始化
            return
        }

        // Assigned before the steps below, so each delegate lambda already returns the new
        // managers. The log line that follows goes to the new config's logger.
        curServiceConfig = serviceConfig

        logger.log("录音服务初始化：配置刷新开始：$recordConfig")

        /**
         * 刷新全局配置与依赖
         */
        AudioLogger.init(
            appContextProvider = { serviceConfig.context },
            isFlagEnabledProvider = { serviceConfig.isFlagEnabled },
            logger = logger,
            eventTracker = eventTracker,
            listenerDispatcherDelegate = listenerDispatcherDelegate,
            config = recordConfig,
            bizPassportManager = passportManager,
            bizOrderServingManager = orderServingManager,
            bizAudioUploader = audioUploader
        )

        // 刷新埋点
        eventTracker.setContext(serviceConfig.context)
        eventTracker.init(serviceConfig.context)

        // 刷新监听
        listenerDispatcherDelegate.clear()
        // Both clears run on every accepted config change. The lazy dispatcher is already built by
        // this point, because passing it to AudioLogger.init reads the property.
        listenerDispatcherDelegate.clearUploadState()

        // 刷新recorder实例配置
        // On the first init this line builds the recorder, and with it the permission checker.
        recorder.reset()
        // reset runs before prepare on every config change, so a recorder used under an earlier
        // config is reset before being prepared again.
        recorder.prepare()

        // 刷新录音埋点
        eventTracker.init(recordConfig)

        logger.log("录音服务初始化：配置刷新结束")

        // Set last, so isInitialized reports true only once the recorder is prepared. A concurrent
        // caller during init still sees false.
        initFlag.set(true)
    }

    override fun isInitialized(): Boolean {
        return initFlag.get()
    }

    override fun isRecording(): Boolean {
        return recorder.isRecording()
    }

    override fun startRecord() {
        // Forwards a duration of 0. What 0 means is decided by the controller's startRecord.
        startRecord(0)
    }

    override fun startRecord(durationInMillis: Long) {
        // 在无麦克风权限情况下，拦截开始录音操作
        if (!isMicPermissionGranted()) {
            // Before init, isMicPermissionGranted returns false, so this branch also covers calls
            // made too early. The log then goes through a logger delegate whose provider yields
            // null.
            logger.log("触发开始录音失败（无麦克风权限）")
            return
        }

        // Reached only when init is done and the checker reports permission, so the controller
        // never gets a start request from here without both.
        recorder.startRecord(durationInMillis)
    }

    override fun pauseRecord() {
        // Unlike startRecord, pause, stop and isRecording have no init check. Calling one before
        // init builds the recorder and the checker with delegates whose providers return null.
        recorder.pauseRecord()
    }

    override fun stopRecord() {
        recorder.stopRecord()
    }

    override fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        listenerDispatcherDelegate.registerRecordDurationListener(listener)
    }

    override fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        listenerDispatcherDelegate.unregisterRecordDurationListener(listener)
    }

    override fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        listenerDispatcherDelegate.registerRecordErrorListener(listener)
    }

    override fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        listenerDispatcherDelegate.unregisterRecordErrorListener(listener)
    }

    override fun registerRecordStateListener(listener: AudioRecordStateListener) {
        listenerDispatcherDelegate.registerRecordStateListener(listener)
    }

    override fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        listenerDispatcherDelegate.unregisterRecordStateListener(listener)
    }

    override fun registerRecordUploadListener(listener: AudioRecordUploadListener) {
        listenerDispatcherDelegate.registerRecordUploadListener(listener)
    }

    override fun unregisterRecordUploadListener(listener: AudioRecordUploadListener) {
        listenerDispatcherDelegate.unregisterRecordUploadListener(listener)
    }

    override fun resumeUploadTasks() {
        // Forwarded without an init check, like sliceAudioFile below.
        recorder.resumeUploadTasks()
    }

    override fun sliceAudioFile() {
        recorder.sliceAudioFile()
    }

    override fun isMicPermissionGranted(): Boolean {
        // Returning before touching permissionChecker keeps the lazy checker unbuilt when this is
        // called before init.
        if (!isInitialized()) return false
        return permissionChecker.isPermissionGranted()
    }

    override fun checkMicPermission(@SceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        // Before init this returns without calling the callback, so a caller waiting on it gets no
        // answer. requestMicPermission below behaves the same way.
        if (!isInitialized()) return
        permissionChecker.checkPermission(scene, curPage, callback)
    }

    override fun requestMicPermission(@SceneType scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        if (!isInitialized()) return
        permissionChecker.requestPermission(scene, curPage, callback)
    }
}
