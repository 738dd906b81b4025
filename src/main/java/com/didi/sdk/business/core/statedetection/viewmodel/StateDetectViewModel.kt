/*
 * Tracks a state-detection run and exposes it as three LiveData streams: the status, the detection
 * result that arrives by push, and the order and hot-map recommendation lists. startDetect posts a
 * timeout and fires the detection request, and a failed request turns the status to Fail.
 * handlePush decodes the pushed JSON into a StateDetectBean and cancels the timeout.
 * requestCyborgOrderAndHotMapRecommend fetches the two lists in parallel and sets Success only if
 * a detection result is already stored. The single mTimeoutRunnable is shared by these paths and
 * by onCleared, each of which removes it from HandlerUtils.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.data.PushMessage
import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.net.StateDetectNetRequest
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.HandlerUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * <p>description:本检测的状态管理类</p>
 */
class StateDetectViewModel : ViewModel() {
    // 当前的状态值
    private val _stateDetectStatus = MutableLiveData<StatusResult>()
    val stateDetectStatus: LiveData<StatusResult> = _stateDetectStatus

    // 订单和热点推荐数据
    private val _stateDetectCommonData = MutableLiveData<CommonDataBean>()
    val stateDetectCommonData: LiveData<CommonDataBean> = _stateDetectCommonData

    // 推送的检测结果数据
    private val _stateDetectData = MutableLiveData<StateDetectBean>()
    val stateDetectData: LiveData<StateDetectBean> = _stateDetectData

    // 检测超时后将状态置为超时
    private val mTimeoutRunnable: Runnable = object : Runnable {
        override fun run() {
            BusinessLogger.getInstance().info(TAG, "mTimeoutRunnable")
            _stateDetectStatus.value = StatusResult.Timeout
        }
    }

    // 请求状态检测
    fun startDetect() {
        // 超时处理
        BusinessLogger.getInstance().info(TAG, "startDetect")
        // The timeout is armed before the request goes out and is cancelled when the request fails,
        // when push data is parsed, or when the ViewModel is cleared. Until then the status turns
        // to Timeout after TIME_OUT.
        HandlerUtils.postDelayed(mTimeoutRunnable, TIME_OUT)
        StateDetectNetRequest().requestStateDetect(object : NetRequestCallback<BaseNetResponse> {
            // A response with errno 0 does nothing here, and the result then comes only from
            // handlePush or from the timeout.
            override fun onReceiveResponse(requestId: String?, response: BaseNetResponse?) {
                // 发起检测失败时置为失败
                if (response == null || response.errno != 0) {
                    HandlerUtils.removeCallbacks(mTimeoutRunnable)
                    _stateDetectStatus.value = StatusResult.Fail
                }
            }

            // Transport errors take the same path as a non-zero errno: the timeout is cancelled
            // and the status becomes Fail.
            override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                HandlerUtils.removeCallbacks(mTimeoutRunnable)
                _stateDetectStatus.value = StatusResult.Fail
            }

        })
    }

    // 设置本人状态管理为Loading
    fun startLoading() {
        _stateDetectStatus.value = StatusResult.Loading
    }

    // 设置本人状态管理为Success
    fun successStatus() {
        _stateDetectStatus.value = StatusResult.Success
    }

    /**
     * The push is decoded in two passes, because strongInfoJson and weakInfoJson are JSON strings
     * nested inside the outer message. Any exception is logged and swallowed, so a malformed push
     * leaves the previous result in place and the timeout still armed.
     */
    fun handlePush(msg: String) {
        try {
            BusinessLogger.getInstance().info(TAG, "handlePush msg: $msg")
            var gson = Gson()
            var pushMessage = gson.fromJson(msg, PushMessage::class.java)
            // Gson returns null for a null JSON string, so an absent field gives a null list
            // rather than an empty one.
            var strongInfos: List<StateDetectBean.StrongInfo>? = gson.fromJson(
                pushMessage.strongInfoJson,
                StrongInfoTypeToken().type
            )
            var weakInfos: List<StateDetectBean.WeakInfo>? = gson.fromJson(
                pushMessage.weakInfoJson,
                WeakInfoTypeToken().type
            )
            // A new bean is built on every push, so each push replaces the earlier result.
            _stateDetectData.value = StateDetectBean().update(
                pushMessage.status,
                pushMessage.code,
                pushMessage.type,
                strongInfos,
                pushMessage.score,
                pushMessage.title,
                weakInfos,
                pushMessage.extra
            )
            BusinessLogger.getInstance()
                .info(TAG, "handlePush _stateDetectData.value:" + _stateDetectData.value)
            // The timeout is removed only after a push has been decoded and stored, so a failed
            // parse can still end in Timeout.
            if (_stateDetectData.value != null) {
                HandlerUtils.removeCallbacks(mTimeoutRunnable)
                BusinessLogger.getInstance()
                    .info(TAG, "handlePush removeTimeoutRunnable")
            }
        } catch (e: Exception) {
            BusinessLogger.getInstance().info(TAG, "parse error")
            e.printStackTrace()
        }
    }

    // 请求派单和热点推荐数据
    fun requestCyborgOrderAndHotMapRecommend(needRequest: Boolean) {

        BusinessLogger.getInstance().info(TAG,"requestCyborgOrderAndHotMapRecommend needRequest:${needRequest}")
        // When needRequest is false, no network call is made and the status is only promoted to
        // Success if a detection result is present.
        if (needRequest) {
            viewModelScope.launch {
                // supervisorScope keeps one failing async from cancelling its sibling, and each
                // await is wrapped so that a failure yields null instead of aborting the block.
                supervisorScope {
                    // 启动并行任务
                    val cyBorgOrderJob = async {
                        StateDetectNetRequest().requestCyborgOrder()
                    }
                    val hotMapRecommendJob = async {
                        StateDetectNetRequest().requestHotMapRecommend()
                    }
                    // 派单
                    var cyBorgOrder = try {
                        cyBorgOrderJob.await()
                    } catch (e: Exception) {
                        BusinessLogger.getInstance().error(TAG, "cyBorgOrder:$e")
                        null
                    }
                    // 热点推荐
                    var hotMapRecommend = try {
                        hotMapRecommendJob.await()
                    } catch (e: Exception) {
                        BusinessLogger.getInstance().error(TAG, "hotMapRecommend:$e")
                        null
                    }
                    // Either list may be null when its request failed. For example, if the order
                    // call throws but the recommendation succeeds, the bean holds a null order
                    // list and the recommendation list.
                    _stateDetectCommonData.value = CommonDataBean().update(
                        cyBorgOrder?.orderList,
                        hotMapRecommend?.recommendList
                    )
                    BusinessLogger.getInstance()
                        .info(TAG, "handlePush _stateDetectCommonData.value:" + _stateDetectCommonData.value)
                    // Success depends on a push having already arrived, and otherwise the status
                    // is left unchanged.
                    if (_stateDetectData.value != null) {
                        _stateDetectStatus.value = StatusResult.Success
                    }
                }
            }
        } else {
            if (_stateDetectData.value != null) {
                _stateDetectStatus.value = StatusResult.Success
            }
        }

    }

    // 更新司机特征值
    fun requestUpdateDriverFeature(
        updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?,
        callback: NetRequestCallback<BaseNetResponse>
    ) {
        // Launching in viewModelScope cancels the update when the ViewModel is cleared, and the
        // outcome is reported only through the given callback.
        viewModelScope.launch {
            StateDetectNetRequest().updateDriverFeature(updateFeature, callback)
        }
    }

    /**
     * Removing the runnable stops a pending Timeout from being posted after the ViewModel is gone.
     */
    override fun onCleared() {
        HandlerUtils.removeCallbacks(mTimeoutRunnable)
    }

    /**
     * These subclasses capture the generic List element type, so Gson can build typed lists from
     * the nested JSON strings.
     */
    internal class WeakInfoTypeToken : TypeToken<List<StateDetectBean.WeakInfo>>()
    internal class StrongInfoTypeToken : TypeToken<List<StateDetectBean.StrongInfo>>()

    /**
     * TIME_OUT is in milliseconds, so the status turns to Timeout 20 seconds after startDetect
     * unless the timeout is cancelled first.
     */
    companion object {
        private const val TAG = "StateDetectViewModel"

        // 检测开启时候的超时时间
        private const val TIME_OUT = 20000L
    }
}
